/*
 * Builds the list of Epoxy models for a profile screen from three inputs: an activity list, a
 * private profile and a profile state. Each build starts with a profile card. When there are
 * activities, a header follows, then the visible activities grouped by day label. A time stamp
 * opens each run of entries that share a label, and dividers separate the entries within a run.
 * Clicks go out through the two constructor callbacks, and the dateTime field carries the last day
 * label from one loop step to the next.
 */
package com.pribenia.app.ui.player.profile

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.Typed3EpoxyController
import core.app.base.ActivityModel_
import core.app.base.DividerModel_
import core.app.base.HeaderModel_
import core.app.base.PrivateProfileModel_
import core.app.base.TimeStampModel_
import core.app.base.data.profile.PrivateProfile
import core.app.base.data.profile.ProfileState
import core.app.base.data.profile.UserActivity
import logging.Logger as AppLogger
import app.util2.DateFormatter

/**
 * The onActivityClick arguments are, in order, a URL, a title and a deeplink; each click sends
 * only one of the URL and the deeplink, and the other is null.
 */
class ProfileScreenController(
    private val onActivityClick: (String?, String, String?) -> Unit,
    private val onLocationClick: () -> Unit,
) :
    Typed3EpoxyController<List<UserActivity>, PrivateProfile, ProfileState>() {

    companion object {
        /**
         * Computed once on first use and used only as the log tag when a background color cannot
         * be parsed.
         */
        val TAG: String by lazy {
            ProfileScreenController::class.java.canonicalName
        }

    }

    /**
     * Day label of the last time stamp added. It is reset at the start of each buildModels
     * call, so every build begins with a time stamp.
     */
    var dateTime: String? = null

    /**
     * Any of the three inputs may be null; the profile card is still added, and null profile
     * fields are passed to it as null.
     */
    override fun buildModels(
        activities: List<UserActivity>?,
        profile: PrivateProfile?,
        profileState: ProfileState?
    ) {
        // Without this reset, a label left over from the previous build could make the first entry
        // show a divider in place of its time stamp.
        dateTime = null
        PrivateProfileModel_()
            .id("private_profile_ui")
            .displayName(profile?.displayName)
            .photoUrl(profile?.photoURL)
            .phone(profile?.phone)
            .state(profileState?.state)
            .onClick(View.OnClickListener {
                onLocationClick.invoke()
            })
            .addTo(this)

        // A null or empty list adds neither the header nor any entries, so the screen shows only
        // the profile card.
        activities?.takeIf { it.isNotEmpty() }
            ?.run {
                HeaderModel_()
                    .id("yourActivityID")
                    .text("Your Activity")
                    .addTo(this@ProfileScreenController)

                // Hidden activities are skipped before the day comparison, so they never change
                // dateTime or split a run of same-day entries.
                this.forEach forEach@{ activity ->

                    if (activity.displayActivity.isVisible.not()) return@forEach

                    // The value is converted from seconds to milliseconds, so 1,700,000,000
                    // becomes 1,700,000,000,000. Two entries that share a label give: time stamp,
                    // first activity, divider, second activity.
                    val dateTimeToCompare =
                        DateFormatter.formatToYesterdayOrToday(activity.updatedInSeconds() * 1000)

                    // Same day as the previous entry: a divider instead of a new time stamp
                    if (dateTime != null && dateTime == dateTimeToCompare) {
                        // Grouping only compares each entry with the last one shown, so an
                        // unsorted list can show the same day label more than once.
                        DividerModel_()
                            .id("divider_${activity.id}")
                            .addTo(this@ProfileScreenController)
                    } else {
                        dateTime = dateTimeToCompare
                        TimeStampModel_()
                            .id("time_stamp_${activity.id}")
                            .timeStamp(dateTime)
                            .addTo(this@ProfileScreenController)
                    }

                    ActivityModel_()
                        .id("activity_${activity.id}")
                        .title(activity.displayActivity.title)
                        .icon(activity.displayActivity.icon)
                        .apply {
                            // The event type chooses which subtitle and right-hand text are shown.
                            when (activity.displayActivity.eventType) {
                                "TournamentJoin" -> {
                                    text("")
                                    // The "time_left" placeholder in the subtitle is replaced with
                                    // the formatted time until the start.
                                    subtitle(
                                        activity.displayActivity.subtitle.replace(
                                            "time_left",
                                            activity.displayActivity.timeToStartFormatted()
                                        )
                                    )
                                }
                                "TourMembershipStart"  -> {

                                    // If parseColor rejects bgColor, both color calls are skipped
                                    // and the default colors stay, but the subtitle and the "Now"
                                    // text below are still set.
                                    try {
                                        backgroundColor(Color.parseColor(activity.displayActivity.bgColor))
                                        textColor(Color.parseColor("#CCCCCC"))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        AppLogger.log(
                                            TAG,
                                            "Something is wrong with Activity bgColor ${Unit}"
                                        )
                                    }
                                    subtitle(activity.displayActivity.subtitle)
                                    text("Now")
                                }
                                else                    -> {

                                    subtitle(activity.displayActivity.subtitle)
                                    text(DateFormatter.formatDateOrNull(activity.updatedInSeconds() * 1000))
                                }
                            }
                            // The click listener is added only when the activity is marked
                            // clickable.
                            if (activity.displayActivity.isClickable) onClick(View.OnClickListener {

                                // A non-blank deeplink is used first; otherwise ctaUrl is sent and
                                // must not be null.
                                if (activity.displayActivity.ctaDeeplink.isNullOrBlank().not()) {

                                    onActivityClick.invoke(
                                        null,
                                        activity.displayActivity.title,
                                        activity.displayActivity.ctaDeeplink
                                    )
                                } else {
                                    onActivityClick.invoke(
                                        activity.displayActivity.ctaUrl!!,
                                        activity.displayActivity.title,
                                        null
                                    )
                                }
                            })
                        }
                        .addTo(this@ProfileScreenController)
                }
            }
    }
}
