/*
 * Builds the Epoxy list for the referral screen from a ReferralState: first a passes card, then
 * optional invite and contact upload cards, then a referral history list. Every click is reported
 * through the lambdas given to the constructor, so the controller keeps no screen state of its
 * own. Each new state passed to setData runs buildModels again and rebuilds the list.
 */
package com.pribenia.app.ui.player.referral

import app.analytics.AnalyticsTracker
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import app.config.RemoteConfigProvider
import app.game.ActivityFeedItem
import logging.Logger
import models.rowDividerDark
import models.rowHeaderRobotoMediumTextview
import models.rowProfileActivities
import models.rowReferralInvitedCard
import models.rowReferralPassesCard
import models.tellContactsCard

class ReferralScreenController(
    private val onInviteCLick: () -> Unit,
    private val inviteHowItWorks: () -> Unit,
    private val onTellUsCLick: () -> Unit,
    private val activityClick: (ActivityFeedItem) -> Unit,
    private val tellContactsClick: () -> Unit,
    private val animateFooter : (View) -> Unit,
) : TypedEpoxyController<ReferralState>() {
    companion object {
        /**
         * The log tag is the canonical class name, computed the first time it is used.
         */
        private val TAG by lazy {
            ReferralScreenController::class.java.canonicalName
        }
    }

    override fun buildModels(referralUIModel: ReferralState) {
        // This card is added for every state, and always first.
        rowReferralPassesCard {
            id("rowReferralPassesCard")
            text(referralUIModel.passesCount)
            clickListener { _ ->
                onInviteCLick()
            }
            secondaryClickListener { _ ->
                inviteHowItWorks()
            }
        }
        // The non-null assertion means a null canInviteReferrer throws while the models are being
        // built.
        if (referralUIModel.canInviteReferrer!!) {
            rowReferralInvitedCard {
                id("rowReferralInvitedCard")
                title("Tell us and get free passes")
                onClickListener { _ ->
                    onTellUsCLick()
                }
            }
        }
        // Both the state flag and the remote config flag show_contact_upload_card must be true,
        // and because the left side runs first, a null flag throws even when the config flag is
        // off.
        if (referralUIModel.canShowTellContactsCard!! &&
            RemoteConfigProvider.getInstance().getBoolean("show_contact_upload_card")
        ) {
            tellContactsCard {
                id("tellContactsCard")
                buttonText("Get free passes")
                maxCount(referralUIModel.contactsProgress)
                headerTitle(referralUIModel.contactsUploadState)
                // Any state other than these four sets no description.
                when (referralUIModel.contactsUploadState) {
                    "Processing", "Uploaded" -> {
                        // For example, progress 40 gives "Uploading Details  40%", and the double
                        // space is part of the literal.
                        description("Uploading Details  ${referralUIModel.contactsProgress}%")
                    }
                    "Completed" -> {
                        description("Upload Complete  100%")
                    }
                    "Failed" -> {
                        // Falls back to a fixed message when the state carries no upload message.
                        description(
                            referralUIModel.contactsUploadMessage
                                ?: "Error in Uploading Contacts"
                        )
                    }
                }
                clickListener { _ ->
                    AnalyticsTracker.logTellContactsCardClicked()
                    tellContactsClick()
                }
                subtitle("Free passes credited to your account")
                // A Completed card uses credit_color for its icon, and every other state uses
                // white.
                if (referralUIModel.contactsUploadState == "Completed") {
                    iconRes(R.color.credit_color)
                } else {
                    iconRes(R.color.white)
                }
                // This runs on every bind, so a Completed card starts the footer animation again
                // each time it is bound.
                onBind { model, view, position ->
                    if (referralUIModel.contactsUploadState == "Completed") {
                        animateFooter(view.dataBinding.root)
                    }
                }
            }
        }
        val activities = referralUIModel.activities
        // The header and the rows are skipped when activities is null or empty.
        if (!activities.isNullOrEmpty()) {
            rowHeaderRobotoMediumTextview {
                id("yourReferralID")
                text("Referral History")
            }
            activities.forEach { activity ->
                Logger.d(TAG, "About Activity : $activity")
                val item = activity.displayActivity
                rowProfileActivities {
                    // Each ID is built from the activity id, so activity ids must be unique within
                    // the list.
                    id("referral_${activity.id}")
                    description(item.title)
                    // The fields are mapped crosswise: subtitle goes to title, title goes to
                    // description, and icon goes to subtitle.
                    title(item.subtitle)
                    subtitle(item.icon)
                    boundListener { _, _, _, _ ->
                        activityClick(activity)
                    }
                }
                rowDividerDark { id("referral_divider_${activity.id}") }
            }
        }
    }
}
