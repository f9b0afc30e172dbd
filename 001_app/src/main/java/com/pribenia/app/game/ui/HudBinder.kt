/*
 * Fills HUD data-binding views from a HUDModel, one component type per call, and returns the view
 * to show. It returns null when the map has no binding of the expected class. Callers inflate the
 * bindings beforehand and pass them in a map keyed by HUDComponentType, so bindHudComponent only
 * writes values and never inflates. Theme colors come from HUDTheme, with fixed hex fallbacks
 * parsed by Color.parseColor. The round components rebuild their icon row through renderRounds and
 * createIconView. They also write the best-score label on the header binding and reveal its title
 * view with an animation the first time.
 */
package com.pribenia.app.game.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.config.RemoteConfigProvider
import app.databinding.HudClockRoundsBinding
import app.databinding.HudComponentBinding
import app.databinding.ProfileHeaderBinding3
import app.databinding.OpponentHudBinding
import app.databinding.PlayInfoBinding
import app.databinding.RankHudBinding
import com.google.android.flexbox.FlexboxLayout
import com.pribenia.app.R
import com.pribenia.games.support.multiplay.cf.HUDComponentType
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDPlayerState
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.cf.RoundsInfo

object HudBinder {
    /**
     * Read once, when HudBinder is first used, so later remote config changes do not reach this
     * prefix.
     */
    private val bestScoreText = RemoteConfigProvider.getInstance().getString("hud_best_score_text")


    /**
     * Each branch casts the mapped binding with as?, so a missing entry or a binding of another
     * generated class yields null instead of throwing. A theme color string that is not a valid
     * color makes Color.parseColor throw IllegalArgumentException.
     */
    fun bindHudComponent(
        hudContainerBinding: ProfileHeaderBinding3, hudModel: HUDModel,
        scoreModel: ScoreModel, hudTheme: HUDTheme?,
        hudComponentType: HUDComponentType, hudBindingsMap: Map<HUDComponentType, ViewDataBinding>
    ): View? {
        return when (hudComponentType) {
            HUDComponentType.RANK -> {
                val binding = (hudBindingsMap[hudComponentType] as? RankHudBinding)
                if (binding != null) {
                    // Reads like "3/10"; with no rankInfo it becomes "null/null", because string
                    // templates print null.
                    binding.rankName = "${hudModel.rankInfo?.rank}/${hudModel.rankInfo?.totalPlayers}"
                    // Only rank 1 gets the highlight color; any other rank, including an unknown
                    // one, gets the error color.
                    binding.rankPosition = if (hudModel.rankInfo?.rank == 1) {
                        val c = hudTheme?.infoHightlightTextColor ?: ("#3CC5A2")
                        Color.parseColor(c)
                    } else {
                        val color = hudTheme?.infoErrorTextColor ?: ("#DF3F57")
                        Color.parseColor(color)
                    }

                    binding.root
                } else {
                    null
                }
            }
            HUDComponentType.CLOCK_ROUNDS -> {
                val binding = (hudBindingsMap[hudComponentType] as? HudClockRoundsBinding)
                if (binding != null) {
                    // CLOCK_ROUNDS sets highlighted and selected to true, CLOCK sets highlighted
                    // only, and ROUNDS sets selected only.
                    binding.roundsLabel = hudModel.timeLeft
                    binding.setRound(Color.parseColor(hudTheme?.infoTextColor ?: ("#FFFFFF")))
                    binding.highlighted = true
                    binding.selected = true
                    // Icons and the best-score header are updated only when roundsInfo is present;
                    // otherwise the flexbox keeps the icons it already had.
                    hudModel.roundsInfo?.let { roundsInfo ->
                        renderRounds(
                            hudContainerBinding.root.context, roundsInfo, binding.flexbox
                        )
                        // The best score is truncated with toInt, e.g. 41.9 shows as 41; a null
                        // score prints "null" after the prefix.
                        hudContainerBinding.label = "$bestScoreText${hudModel.bestScore?.toInt()}"
                        // The slide-down animation runs only on the switch from GONE to VISIBLE,
                        // so later binds do not replay it.
                        if (hudContainerBinding.titleView.visibility == View.GONE) {
                            val anim = AnimationUtils.loadAnimation(
                                hudContainerBinding.root.context,
                                R.anim.slide_down_with_fade
                            )
                            hudContainerBinding.titleView.startAnimation(anim)
                            hudContainerBinding.titleView.visibility = View.VISIBLE
                        }
                    }
                    binding.root
                } else {
                    null
                }
            }
            HUDComponentType.ROUNDS -> {
                val binding = (hudBindingsMap[hudComponentType] as? HudClockRoundsBinding)
                if (binding != null) {
                    binding.highlighted = false
                    binding.selected = true
                    hudModel.roundsInfo?.let { roundsInfo ->
                        renderRounds(
                            hudContainerBinding.root.context, roundsInfo, binding.flexbox
                        )
                        // Here the Double is printed without toInt, so 41.0 appears as "41.0".
                        hudContainerBinding.label = "$bestScoreText${hudModel.bestScore}"
                        if (hudContainerBinding.titleView.visibility == View.GONE) {
                            val anim = AnimationUtils.loadAnimation(
                                hudContainerBinding.root.context,
                                R.anim.slide_down_with_fade
                            )
                            hudContainerBinding.titleView.startAnimation(anim)
                            hudContainerBinding.titleView.visibility = View.VISIBLE
                        }
                    }
                    binding.root
                } else {
                    null
                }
            }

            HUDComponentType.CLOCK -> {
                val binding = (hudBindingsMap[hudComponentType] as? HudClockRoundsBinding)
                if (binding != null) {
                    binding.roundsLabel = hudModel.timeLeft
                    binding.setRound(Color.parseColor(hudTheme?.infoTextColor ?: ("#FFFFFF")))
                    binding.highlighted = true
                    binding.selected = false
                    // CLOCK shows no rounds, so any round icons already in this flexbox are
                    // removed.
                    binding.flexbox.removeAllViews()
                    binding.root
                } else {
                    null
                }
            }
            HUDComponentType.SELF -> {
                val binding = (hudBindingsMap[hudComponentType] as? HudComponentBinding)
                if (binding != null) {
                    // States in which the player's state is shown instead of the score
                    val stateAllowed = setOf(
                        HUDPlayerState.JOINED,
                        HUDPlayerState.VIEWING_TABLE,
                        HUDPlayerState.SEAT_RESERVED,
                        HUDPlayerState.SITTING_OUT
                    )
                    // subtitle carries the player's picture URL.
                    binding.subtitle = hudModel.self?.picUrl
                    // In the listed states, name shows the state's value text; otherwise it shows
                    // the score picked by ScoreModel, truncated, e.g. 128.7 shows as "128".
                    binding.name =
                        if (stateAllowed.contains(hudModel.self?.state)) {
                            hudModel.self?.state?.value
                        } else {
                            scoreModel.getScore().toInt().toString()
                        }


                    // The count color follows the same split: info text color for state text,
                    // winning score color for a number.
                    val countColor = if (stateAllowed.contains(hudModel.self?.state)){
                        val c = hudTheme?.infoTextColor ?: ("#FFFFFF")
                        Color.parseColor(c)
                    }else{
                        val c = hudTheme?.winningScoreColor ?: ("#3CC5A2")
                        Color.parseColor(c)
                    }
                    binding.setCount(countColor)
                    // DISCONNECTED overrides the values above: name shows the enum constant's
                    // name, count uses the info text color and label shows the state's value.
                    // Every other state clears label.
                    if (hudModel.self?.state == HUDPlayerState.DISCONNECTED) {
                        binding.name = hudModel.self?.state?.name
                        binding.count = Color.parseColor(hudTheme?.infoTextColor ?: ("#FFFFFF"))
                        binding.label = hudModel.self?.state?.value
                    } else {
                        binding.label = ""
                    }
                    binding.root
                } else {
                    null
                }
            }
            HUDComponentType.PLAY_INFO -> {
                val binding = (hudBindingsMap[hudComponentType] as? PlayInfoBinding)
                if (binding != null) {
                    // The play info title goes to the binding's subtitle and the detail to its
                    // title.
                    binding.subtitle = hudModel.playInfo?.title
                    binding.title = hudModel.playInfo?.detail
                    binding.root
                } else {
                    null
                }
            }
            else -> {
                // All remaining component types are bound as an OpponentHudBinding and read
                // hudModel.opponent.
                val binding = hudBindingsMap[hudComponentType] as? OpponentHudBinding
                if (binding != null) {
                    binding.setSubtitle(hudModel.opponent?.picUrl)
                    // With no opponent or no score this shows "null", since toString is called on
                    // a nullable Int.
                    binding.title = hudModel.opponent?.score?.toInt().toString()
                    // These defaults are set first, and BUSTED and AWAY then override score; rank
                    // keeps this fixed color in every case.
                    binding.rank = Color.parseColor("#3CC5A2")
                    binding.score = R.drawable.ic_place_holder
                    // With no opponent the when never runs, so badge text and progress keep their
                    // earlier values.
                    hudModel.opponent?.let { opponent ->
                        when (opponent.state) {
                            HUDPlayerState.BUSTED -> {
                                binding.setBadgeText(opponent.state?.value)
                                binding.setProgress(Color.parseColor(hudTheme?.infoErrorTextColor ?: ("#DF3F57")))
                                binding.score = R.drawable.ic_circle_error_red
                            }
                            HUDPlayerState.AWAY -> {
                                binding.setBadgeText(opponent.state?.value)
                                binding.setProgress(
                                    Color.parseColor(hudTheme?.infoEmphasisTextColor ?: ("#FBD058"))
                                )
                                binding.score = R.drawable.ic_circle_text_emphasis
                            }
                            else -> {
                                // For other states the badge is cleared, while progress keeps
                                // whatever value it had before.
                                binding.setBadgeText("")
                            }
                        }
                    }
                    binding.root
                } else {
                    null
                }
            }
        }
    }

    /**
     * iconSize and horizontalMargin are dimension resource ids, not pixels, and are resolved with
     * getDimensionPixelSize. Passing -1 as horizontalMargin skips the left and right margins. The
     * drawable is set as the background, so it fills the square icon bounds.
     */
    fun createIconView(
        context: Context, drawable: Drawable,
        iconSize: Int,
        horizontalMargin: Int
    ): View {
        val iconImageView = ImageView(context)
        val marginPx = ViewGroup.MarginLayoutParams(
            context.resources.getDimensionPixelSize(iconSize),
            context.resources.getDimensionPixelSize(iconSize)
        )
        if (horizontalMargin != -1) {
            marginPx.leftMargin = context.resources.getDimensionPixelSize(horizontalMargin)
            marginPx.rightMargin = context.resources.getDimensionPixelSize(horizontalMargin)
        }
        iconImageView.background = drawable
        iconImageView.layoutParams = marginPx
        return iconImageView
    }

    // Active icons for the rounds played so far, inactive icons for the remaining ones
    fun renderRounds(
        context: Context, roundsInfo: RoundsInfo,
        rootContainer: FlexboxLayout
    ) {
        // Clearing first lets repeated calls rebuild the row rather than append to it. For
        // example, currentRound 2 and totalRound 5 give 2 active then 3 inactive icons. If
        // currentRound is above totalRound, only currentRound active icons appear.
        rootContainer.removeAllViews()
        for (i in 0 until roundsInfo.currentRound) {
            val roundIcon =
                (ContextCompat.getDrawable(context, R.drawable.ic_round_active)) as Drawable
            val iconView =
                createIconView(context, roundIcon, R.dimen.round_hud_size, R.dimen.margin_tiny)
            rootContainer.addView(iconView)
        }
        for (i in roundsInfo.currentRound until roundsInfo.totalRound) {
            val roundIcon =
                (ContextCompat.getDrawable(context, R.drawable.ic_round_inactive)) as Drawable
            val iconView =
                createIconView(context, roundIcon, R.dimen.round_hud_size, R.dimen.margin_tiny)
            rootContainer.addView(iconView)
        }
    }
}
