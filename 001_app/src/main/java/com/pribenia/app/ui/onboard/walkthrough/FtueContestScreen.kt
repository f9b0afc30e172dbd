/*
 * Shows a first-time user one tournament taken from the navigation arguments, with its game art,
 * prize, entry fee, player range, badges and a repeating countdown, and lets them join it.
 * onCreateView fills the data binding and starts observing the app clock ticker. The join click
 * calls joinAndRequestRoom, which observes the repository's join result and either shows a joining
 * label, saves a preference flag and moves to matchmaking, or reports the error. Both lateinit
 * fields are set in onCreateView, so the click handler and every join callback depend on it having
 * run first. The ticker observer is removed again in onDestroy.
 */
package com.pribenia.app.ui.onboard.walkthrough

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import app.config.RemoteConfigProvider
import com.pribenia.app.databinding.FragmentFtueContestBinding
import com.pribenia.app.datalayer.TournamentRepository
import com.pribenia.app.datalayer.model.Badge
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.util.LiveDataUtils
import com.pribenia.app.logging.Logger
import com.pribenia.app.time.AppClock
import com.pribenia.app.ui.DialogUtils
import com.pribenia.app.ui.custom.base.BaseFragment
import com.pribenia.app.ui.main.APIErrorViewModel
import com.pribenia.app.ui.matchmaking.MatchmakingArgs
import com.pribenia.app.utils.FragmentHelper
import com.pribenia.app.utils.LifecycleScopes
import com.pribenia.app.utils.NavigationHelper
import com.userexperior.UserExperior

/**
 * Screen offering a first-time user a contest to join.
 */
class FtueContestScreen : BaseFragment() {

    private lateinit var ftueContestBinding: FragmentFtueContestBinding
    private val apiErrorViewModel: APIErrorViewModel by activityViewModels()

    /** Tournament data passed in navarguments from previous screen */
    private val ftueContestScreenArgs: FtueContestScreenArgs by navArgs()
    /**
     * Assigned from the navigation arguments in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tournament: Tournament

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentHelper.initialize(this)
        //Tournament passed in args
        tournament = ftueContestScreenArgs.tournament
        // Inflated without attaching to the container; the binding's root is what onCreateView
        // returns.
        ftueContestBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ftue_contest, container, false)
        ftueContestBinding.apply {
            gameImage = tournament.game.previewImage()
            backgroundRes = R.drawable.bg_grey_corner_semi_rounded
            primaryTextColor = R.color.white
            secondaryTextColor = R.color.txt_light_grey
            accentColor = R.color.debit_color
            minLeftLabel = getString(R.string.min_left_label)
            posterImage = tournament.game.iPosterImage()
            backgroundRes = R.drawable.bg_white_corner_semi_rounded
            primaryTextColor = R.color.black
            // Builds the prize label from maxWinningPool, so a pool of 500 gives "Prize
            // <money>INR500</money>*".
            prizeText = "Prize <money>INR${tournament.maxWinningPool}</money>*"
            entryFeeAmount = tournament.entryFeeAmount()
            entryFeeCurrency = tournament.entryFeeCurrency()
            // The join button label is read from remote config under a fixed key rather than from
            // string resources.
            joinButtonText = RemoteConfigProvider.getInstance().getString("ftue_contest_join_button_text")

            // A range is shown only when the limits differ, so min 2 and max 4 gives "2-4", while
            // min 2 and max 2 gives "2".
            if(tournament.maxPlayers != tournament.minPlayers)
                playerCount = "${tournament.minPlayers}-${tournament.maxPlayers}"
            else
                playerCount = "${tournament.minPlayers}"

            accentColor =  R.color.debit_color
            val flBadge = layoutTournament.flBadge
            // The container is cleared first so it holds only this tournament's badges; a null
            // badges list then adds nothing.
            flBadge.removeAllViews()
            //Add the badges
            tournament.badges?.forEach {

                flBadge.addView(createBadgeView(flBadge.context, it))
            }

            onJoinClickListener = View.OnClickListener {
                // The click is logged as "Upcoming" when the tournament is open and as "Play"
                // otherwise, before the join request starts.
                Analytics.logClick(
                    tournament.id,
                    category = if (tournament.isOpen) "Upcoming" else "Play",
                    "FtueContest",
                    tournament.gameCategory,
                    tournament.passAllowed
                )
                joinAndRequestRoom()
            }
        }
        // The countdown target starts five minutes (300000 ms) ahead. Once a tick passes it, it
        // moves to five minutes after that tick, so the display keeps looping. Starting at 0, the
        // target is 300000; a tick at 300001 moves it to 600001. Seconds are passed to the
        // formatter.
        var nextEndTime = AppClock.currentTime() +5*60*1000
        LiveDataUtils.observe(AppClock.ticker(), LifecycleScopes.lifecycleOwner(this), { resCurrentTime ->
            if( nextEndTime < resCurrentTime)
                nextEndTime = resCurrentTime+(5*60*1000)
            ftueContestBinding.timeRemaining = tournament.customTimeToFormatted(nextEndTime/1000)
        })
        return ftueContestBinding.root
    }

    /**
     * Each click starts a new observation of a fresh join request. Its callback decides the next
     * state from the result's flags.
     */
    private fun joinAndRequestRoom(){
        val tournamentRepository = TournamentRepository

        LiveDataUtils.observe(tournamentRepository.joinTournament(
            tournament.id,
            tournament.productId(),
            ftueContestScreenArgs.passInfo.passId
        ), this, { matchMakingRes ->
            when {
                // Returning here keeps a loading result from reaching the failure handling below.
                matchMakingRes.isLoading -> {
                    Logger.log(TAG, "joinAndRequestRoom request inProcess\n")
                    setJoiningState(1)
                    return@observe
                }

                matchMakingRes.isSuccess -> {
                    Logger.log(TAG, "joinAndRequestRoom request success\n")
                    Analytics.logJoin(
                        tournament.id,
                        "Walkthrough",
                        tournament.gameCategory,
                        "Play",
                        null,
                        tournament.t2TimestampInJavaDate,
                        firstJoin = true
                    )
                    // The flag goes into the default shared preferences, and apply writes it in
                    // the background. context!! throws if the fragment is no longer attached.
                    val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context!!)
                    val sharedPreferences = sharedPref.edit()
                    sharedPreferences.putBoolean("mega_identity_ftue_contest_joined", true)
                    sharedPreferences.apply()
                    // The same matchmaking values are given twice, as directions and as a bundle.
                    // mmWaitTimeoutSecs falls back to 30 when the data or the field is null.
                    NavigationHelper.navigate(
                        this,
                        R.id.ftueContestScreen,
                        FtueContestDirections.matchmakingDirections(
                            partnerUserId = tournament.id,
                            mmConfig = matchMakingRes.data?.mmConfig,
                            mmWaitTimeoutSecs = matchMakingRes.data?.mmWaitTimeoutSecs ?:30,
                            mmSchedule = matchMakingRes.data?.mmSchedule?.toTypedArray(),
                            mmScheduleType = matchMakingRes.data?.mmScheduleType,
                            waitTimeContent = matchMakingRes.data?.waitTimeContent
                        ),
                        MatchmakingArgs(
                            partnerUserId = tournament.id,
                            mmConfig = matchMakingRes.data?.mmConfig,
                            mmWaitTimeoutSecs = matchMakingRes.data?.mmWaitTimeoutSecs ?:30,
                            mmSchedule = matchMakingRes.data?.mmSchedule?.toTypedArray(),
                            mmScheduleType = matchMakingRes.data?.mmScheduleType,
                            waitTimeContent = matchMakingRes.data?.waitTimeContent
                        ).toBundle()
                    )
                    return@observe
                }
            }
            // Any result that is neither loading nor success ends up here: the joining label is
            // cleared and the failure is logged to analytics.
            setJoiningState(0)
            Analytics.logJoinFailed(
                tournament.id,
                category = if (tournament.isOpen) "Upcoming" else "Play",
                "FtueContest",
                tournament.gameCategory,
                tournament.passAllowed
            )


            // When the result carries no message, a generic internet error string is used.
            val message: String = matchMakingRes.message ?: getString(R.string.internet_error_generic)
            // ApiErrors whose meta errorType is one of these three are posted to the
            // activity-scoped error view model. All other failures, including errors that are not
            // ApiError, get a simple dialog with one button.
            if (matchMakingRes.error is ApiError && setOf(
                    "forceUpdate",
                    "kycRequired",
                    "tournamentJoinFailed",
                ).contains((matchMakingRes.error as ApiError).meta?.errorType)) {
                apiErrorViewModel.errorEvent.post(matchMakingRes.error as ApiError)
            } else
                DialogUtils.showDialog(
                    context!!,
                    message,
                    positiveButtonText = getString(R.string.btn_okay)
                )

            Logger.log(TAG, "joinAndRequestRoom request failed\n$message")
        })
    }

    /**
     * Returns true for every back press; what that value does is decided by the BaseFragment
     * caller.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the ticker observers registered for this fragment's lifecycle owner, which
        // onCreateView added.
        LiveDataUtils.removeObservers(AppClock.ticker(), LifecycleScopes.lifecycleOwner(this))
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to UserExperior on every resume, not only on first display.
        UserExperior.startScreen("FTUE Contest Screen")

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * A value of 1 shows the joining label, and any other value clears it to null.
     */
    private fun setJoiningState(joiningState: Int) {
        ftueContestBinding.joiningText = if (joiningState == 1) "Joining Contest..." else null
    }

    /**
     * Builds one styled TextView for a badge, using the badge's text, text colour and card colour.
     */
    private fun createBadgeView(context: Context, badge: Badge): TextView {
        return TextView(context, null, 0, R.style.DefaultText).also {
            it.setTextColor(badge.textColor)
            it.text = badge.text
            // mutate gives this view its own drawable state, so setColor does not tint other views
            // that share the same badge background resource.
            val drawable = context.getDrawable(R.drawable.bg_tournament_badge_normal)!!.mutate() as GradientDrawable
            drawable.setColor(badge.cardColor)
            it.background = drawable
            // for font scale
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            it.letterSpacing = -0.04f
            it.typeface = ResourcesCompat.getFont(context, R.font.gothamrounded_normal)
            // Horizontal padding uses the small margin and vertical padding the extra-small
            // margin, both converted to pixels.
            val paddingH = context.resources.getDimensionPixelSize(R.dimen.margin_small)
            val paddingV = context.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
            it.setPadding(paddingH, paddingV, paddingH ,paddingV)
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

    }

    companion object {

        /**
         * Inside the companion object, javaClass is the companion's class, so the tag is the
         * canonical name ending in ".Companion". It is computed once, on first use.
         */
        private val TAG by lazy { javaClass.canonicalName }

    }
}
