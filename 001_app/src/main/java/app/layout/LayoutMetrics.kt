/*
 * Holds the pixel sizes used to lay out the table screen, each derived from the game's virtual
 * width. Every size field stays 0 until recalculate runs. recalculate then reads virtualWidth
 * again and sets each field to a fixed reference value times virtualWidth / 360. The getters only
 * return the values cached by the last recalculate, so callers must run recalculate first and
 * again after the virtual width changes.
 */
package app.layout

import app.core.GameData
import app.core.GameDiModule
import app.di.DiContainer
import kotlin.math.sqrt

/**
 * gameData defaults to the instance resolved from the DI container; passing another one makes
 * recalculate read that instance's virtualWidth instead.
 */
class LayoutMetrics(di: DiContainer, private val gameData: GameData = GameDiModule.getGameData2(di)) {
    /**
     * Holds the raw virtual width rather than a ratio; the division by 360 happens in each
     * formula.
     */
    private var scale = gameData.virtualWidth
    private var avatarRadius: Float = 0f
    private var baseBadgeRadius: Float = 0f
    private var timeoutRingSize: Float = 0f
    private var nameLabelWidth: Float = 0f
    private var betChipSize: Float = 0f
    private var potLabelWidth: Float = 0f
    private var seatPanelWidth: Float = 0f
    private var statusIconSize: Float = 0f
    private var dealerCardWidth: Float = 0f
    private var sidePotWidth: Float = 0f
    private var avatarInset: Float = 0f
    private var foldedCardWidth: Float = 0f
    private var playerCardInset: Float = 0f
    private var actionButtonWidth: Float = 0f
    private var actionButtonHeight: Float = 0f
    private var bannerWidth: Float = 0f
    private var bannerPadding: Float = 0f
    private var chipCountHeight: Float = 0f
    private var chipCountWidth: Float = 0f
    private var chipStackGap: Float = 0f
    private var timerWidth: Float = 0f
    private var winnerBadgeWidth: Float = 0f
    private var winnerBadgeHeight: Float = 0f
    private var handDisplayGap: Float = 0f
    private var communityCardHeight: Float = 0f
    private var communityCardWidth: Float = 0f
    private var communityCardGap: Float = 0f
    private var timerHeight: Float = 0f
    private var potFontHeight: Float = 0f
    private var pillLabelHeight: Float = 0f
    private var seatTextRowHeight: Float = 0f
    private var winnerHighlightSize: Float = 0f
    /**
     * Unlike the other sizes, this is a fixed ratio set in recalculate and does not depend on the
     * width.
     */
    private var aspectRatio: Float = 0f
    private var dealerButtonSize: Float = 0f
    private var bubbleOffset = 0.0f
    private var buttonInset: Float = 0f
    private var bubbleWidth: Float = 0f
    /**
     * The only size writable from outside; any value set here is overwritten by the next
     * recalculate.
     */
    var bubbleHeight: Float = 0f
    private var bubblePadding: Float = 0f
    private var rotatedFontSize: Float = 0f
    private var bubbleInset: Float = 0f
    private var avatarIconSize = 0.0f
    private var buttonPadding = 0.0f
    private var labelHeight = 0.0f
    private var buttonHeight = 0.0f
    private var betHeight: Float = 0f
    private var buttonWidth: Float = 0f
    private var nameFontSize: Float = 0f
    private var buttonSpacing: Float = 0f
    private var cardSpacing: Float = 0f
    private var potSpacing: Float = 0f
    private var baseTimerWidth: Float = 0f
    private var barHeight: Float = 0f
    private var potWidth: Float = 0f
    private var baseDealerSize: Float = 0f
    private var baseHandWidth: Float = 0f
    private var hiddenCardWidth: Float = 0f
    private var chipStackInset1: Float = 0f
    private var chipIconSize: Float = 0f
    private var tableCardHeight: Float = 0f
    private var seatBorder: Float = 0f
    private var seatGap: Float = 0f
    private var stackBadgeWidth: Float = 0f
    private var pillWidth: Float = 0f
    private var baseStackWidth: Float = 0f
    private var pillHeight: Float = 0f
    private var baseNameWidth: Float = 0f

    private var tableCardWidth: Float = 0f

    private var baseAvatarSize: Float = 0f
    private var basePotWidth: Float = 0f
    private var baseBetWidth: Float = 0f
    private var baseChipWidth: Float = 0f
    private var baseChipSize: Float = 0f

    private var timerSize: Float = 0f
    private var avatarSize: Float = 0f
    private var stackOffset: Float = 0f
    private var chipGap: Float = 0f

    // All sizes scale with the virtual width against a 360-unit reference width.
    fun recalculate() {
        // Re-reads the width so that a second call after a resize refreshes every value; until
        // then the getters return sizes for the old width.
        scale = gameData.virtualWidth

        // Example: with virtualWidth 720 the factor is 720 / 360 = 2, so avatarSize = 20 * 720 /
        // 360 = 40.
        avatarSize = 20f * scale / 360f
        // The operand order varies between lines (scale * 60 / 360 versus 60 * scale / 360); both
        // give the same value up to float rounding.
        timerSize = scale * 60f / 360f
        chipGap = 20f * scale / 360f
        stackOffset = 40f * scale / 360f
        chipStackGap = 11f * scale / 360f
        buttonInset = 8f * scale / 360f
        barHeight = 20f * scale / 360f
        avatarIconSize = 20f * scale / 360f
        avatarRadius = 16f * scale / 360f
        potLabelWidth = 15f * scale / 360f
        labelHeight = 26f * scale / 360f
        betChipSize = 18f * scale / 360f
        statusIconSize = 4f * scale / 360f
        betHeight = 18f * scale / 360f
        foldedCardWidth = 40f * scale / 360f
        nameFontSize = 24f * scale / 360f
        nameLabelWidth = 10f * scale / 360f
        potWidth = 44f * scale / 360f
        timerHeight = scale * 15f / 360f
        bubbleInset = 5f * scale / 360f
        avatarInset = 10f * scale / 360f
        playerCardInset = 16f * scale / 360f
        bannerWidth = 15f * scale / 360f
        winnerBadgeHeight = 15f * scale / 360f
        chipCountHeight = 13f * scale / 360f
        winnerBadgeWidth = 10f * scale / 360f
        handDisplayGap = 15f * scale / 360f
        bubbleHeight = 67f * scale / 360f
        bubblePadding = 8f * scale / 360f
        cardSpacing = scale * 16f / 360f
        buttonPadding = 16f * scale / 360f
        timeoutRingSize = scale * 14f / 360f
        buttonSpacing = 26f * scale / 360f
        communityCardGap = 7f * scale / 360f
        bubbleOffset = scale * 60f / 360f
        bubbleWidth = 24f * scale / 360f
        bannerPadding = 12f * scale / 360f
        dealerButtonSize = 12f * scale / 360f
        // 360.0f is the same divisor as 360f elsewhere.
        pillHeight = scale * 20f / 360.0f
        seatPanelWidth = scale * 15f / 360f
        // Stays 2/3 (about 0.667) at every width.
        aspectRatio = 2f / 3f
        hiddenCardWidth = 56f * scale / 360f
        buttonWidth = 12f * scale / 360f
        seatBorder = 18f * scale / 360f
        seatTextRowHeight = scale * 20f / 360f
        pillWidth = scale * 40f / 360f
        sidePotWidth = scale * 15f / 360f
        timerWidth = 6f * scale / 360f
        pillLabelHeight = 26f * scale / 360f
        dealerCardWidth = scale * 110f / 360f
        buttonHeight = 10f * scale / 360f
        chipStackInset1 = 10f * scale / 360f
        seatGap = 5f * scale / 360f
        potFontHeight = 14f * scale / 360f
        stackBadgeWidth = scale * 15f / 360f
        tableCardWidth = scale * 47f / 360f
        tableCardHeight = scale * 52f / 360f
        actionButtonWidth = 26f * scale / 360f
        actionButtonHeight = 6f * scale / 360f
        potSpacing = scale * 14f / 360f
        communityCardHeight = 13f * scale / 360f
        winnerHighlightSize = scale * 32f / 360f
        chipCountWidth = 7f * scale / 360f
        chipIconSize = 18f * scale / 360f
        communityCardWidth = 47f * scale / 360f
        // Derived from bubbleOffset rather than directly from the width. At width 360,
        // bubbleOffset is 60, and 60 / (2 + 1.414) ≈ 17.57.
        rotatedFontSize = bubbleOffset / (2f + sqrt(2.0).toFloat())

        // The base group uses the same scaling. At width 360, baseAvatarSize, baseBadgeRadius and
        // avatarRadius are all 16.
        baseAvatarSize = scale * 16f / 360f
        baseNameWidth = scale * 15f / 360f
        baseStackWidth = scale * 15f / 360f
        basePotWidth = scale * 32f / 360f
        baseDealerSize = scale * 24f / 360f
        baseBetWidth = scale * 20f / 360f
        baseChipWidth = scale * 10f / 360f
        // At width 360 this is 4; at width 720 it is 8.
        baseChipSize = scale * 4f / 360f
        baseHandWidth = scale * 8f / 360f
        baseTimerWidth = scale * 15f / 360f
        baseBadgeRadius = scale * 16f / 360f
    }

    /**
     * Like every getter below, this returns the cached value and gives 0 if recalculate has never
     * run.
     */
    fun getButtonPadding(): Float = buttonPadding

    fun getBaseAvatarSize(): Float = baseAvatarSize

    fun getBubbleOffset(): Float = bubbleOffset

    fun getRotatedFontSize(): Float = rotatedFontSize

    fun getBaseNameWidth(): Float = baseNameWidth
    fun getPillLabelHeight(): Float {
        return pillLabelHeight
    }

    fun getPotFontHeight(): Float {
        return potFontHeight
    }

    fun getTimerWidth(): Float {
        return timerWidth
    }

    fun getTimerHeight(): Float {
        return timerHeight
    }

    fun getWinnerBadgeHeight(): Float {
        return winnerBadgeHeight
    }

    fun getWinnerBadgeWidth(): Float {
        return winnerBadgeWidth
    }

    fun getChipStackGap(): Float {
        return chipStackGap
    }

    fun getChipCountWidth(): Float {
        return chipCountWidth
    }

    fun getHandDisplayGap(): Float {
        return handDisplayGap
    }

    fun getChipCountHeight(): Float {
        return chipCountHeight
    }

    fun getFoldedCardWidth(): Float {
        return foldedCardWidth
    }

    /**
     * The return type is inferred as Float from the field.
     */
    fun getBaseChipSize() = baseChipSize

    fun getBaseBetWidth(): Float = baseBetWidth

    fun getBaseStackWidth(): Float = baseStackWidth

    fun getBaseDealerSize(): Float = baseDealerSize

    fun getBasePotWidth(): Float = basePotWidth

    /**
     * Returns the field chipStackInset1, which recalculate sets to 10 * scale / 360.
     */
    fun getChipStackInset(): Float {
        return chipStackInset1
    }

    fun getAvatarIconSize(): Float {
        return avatarIconSize
    }

    fun getBarHeight(): Float {
        return barHeight
    }

    fun getButtonInset(): Float {
        return buttonInset
    }

    fun getStackOffset(): Float {
        return stackOffset
    }

    fun getTableCardWidth(): Float {
        return tableCardWidth
    }

    fun getChipGap(): Float {
        return chipGap
    }

    fun getTableCardHeight(): Float {
        return tableCardHeight
    }

    fun getAvatarSize(): Float {
        return avatarSize
    }

    fun getChipIconSize(): Float {
        return chipIconSize
    }

    /**
     * At width 360 this is 110, the largest of the computed sizes.
     */
    fun getDealerCardWidth() : Float {
        return dealerCardWidth
    }

    fun getWinnerHighlightSize(): Float {
        return winnerHighlightSize
    }

    fun getCardSpacing(): Float {
        return cardSpacing
    }

    /**
     * At width 360 this is 56.
     */
    fun getHiddenCardWidth() : Float {
        return hiddenCardWidth
    }

    fun getBaseTimerWidth(): Float {
        return baseTimerWidth
    }

    fun getPotWidth() : Float {
        return potWidth
    }

    fun getBaseHandWidth(): Float {
        return baseHandWidth
    }

    fun getPotSpacing(): Float {
        return potSpacing
    }

    fun getStatusIconSize(): Float {
        return statusIconSize
    }

    fun getActionButtonHeight(): Float {
        return actionButtonHeight
    }

    fun getNameLabelWidth(): Float {
        return nameLabelWidth
    }

    fun getBannerWidth(): Float {
        return bannerWidth
    }

    fun getPlayerCardInset(): Float {
        return playerCardInset
    }

    fun getAvatarInset(): Float {
        return avatarInset
    }

    fun getSeatTextRowHeight(): Float {
        return seatTextRowHeight
    }

    /**
     * Computed as 47 * scale / 360, the same value as getTableCardWidth.
     */
    fun getCommunityCardWidth(): Float {
        return communityCardWidth
    }

    fun getCommunityCardHeight(): Float {
        return communityCardHeight
    }

    fun getCommunityCardGap(): Float {
        return communityCardGap
    }

    fun getDealerButtonSize(): Float {
        return dealerButtonSize
    }

    fun getBannerPadding(): Float {
        return bannerPadding
    }

    fun getBetHeight(): Float {
        return betHeight
    }

    /**
     * Numerically equal to getAvatarRadius and getBaseAvatarSize, since all three use the factor
     * 16.
     */
    fun getBaseBadgeRadius(): Float {
        return baseBadgeRadius
    }

    fun getActionButtonWidth(): Float {
        return actionButtonWidth
    }

    fun getPotLabelWidth() : Float {
        return potLabelWidth
    }

    /**
     * At width 720 this is 32.
     */
    fun getAvatarRadius(): Float {
        return avatarRadius
    }

    fun getSeatPanelWidth(): Float {
        return seatPanelWidth
    }

    fun getNameFontSize(): Float {
        return nameFontSize
    }

    fun getLabelHeight(): Float {
        return labelHeight
    }

    /**
     * At width 360 this is 18, equal to getChipIconSize and getBetHeight.
     */
    fun getBetChipSize(): Float = betChipSize
}
