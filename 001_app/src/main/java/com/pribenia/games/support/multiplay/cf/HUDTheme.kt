/*
 * Holds a HUD skin as a key-to-value map that setColor and setLayoutParams fill and getColor and
 * the named getters read. The setters silently drop values that fail their check: colours must be
 * hex strings, and layout params must be Doubles. Each getter returns the stored value or a
 * built-in default, and some defaults chain to other getters.
 */
package com.pribenia.games.support.multiplay.cf

import java.util.regex.Pattern

class HUDTheme {

    object ColorType {
    }

    object LayoutParamsType {
    }

    /**
     * Colour and layout entries share this insertion-ordered map, and the getters cast on read, so
     * a Double stored under a colour key would throw ClassCastException.
     */
    private val skinMap: MutableMap<String, Any> = LinkedHashMap()

    private fun isValidColor(color: Any?): Boolean {
        if(color is String) {
            // Only hex with 3, 6 or 8 digits, in either case, matches, and the whole string must match,
            // so "#FFFFFF" is accepted.
            return Pattern.compile("#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})").matcher(color).matches()
        }
        return false
    }


    /**
     * An invalid colour is ignored and leaves any earlier value for that key in place; for
     * example, "red" changes nothing.
     */
    fun setColor(fieldType: String, color: Any) {
        if(isValidColor(color)) {
            skinMap[fieldType] = color
        }
    }

    /**
     * Only Double values are kept, so an Int such as 1 is ignored.
     */
    fun setLayoutParams(fieldType: String, params: Any) {
        if(params is Double)
            skinMap[fieldType] = params
    }

    /**
     * An unknown key yields an empty string rather than a default colour.
     */
    fun getColor(fieldType: String): String {
        return (skinMap[fieldType] ?: "") as String
    }

    //////// convenience getters
    val infoTextColor: String
        get() = (skinMap["InfoText"]?: "#FFFFFF") as String
    val infoHightlightTextColor: String
        get() = (skinMap["InfoHighlightText"]?: "#3CC5A2") as String
    val infoErrorTextColor: String
        get() = (skinMap["InfoErrorText"]?: "#DF3F57") as String
    val infoEmphasisTextColor: String
        get() = (skinMap["InfoEmphasisText"]?: "#FBD058") as String
    /**
     * With no WinningScore entry this follows infoHightlightTextColor, so setting
     * InfoHighlightText also recolours winning scores.
     */
    val winningScoreColor: String
        get() = (skinMap["WinningScore"]?: infoHightlightTextColor) as String

    val losingScoreColor: String
        get() = (skinMap["LosingScore"]?: infoErrorTextColor) as String

    val scoreColor: String
        get() = (skinMap["Score"]?: infoTextColor) as String

    val timerColor: String
        get() = (skinMap["Timer"]?: "#FFFFFF") as String
    val disconnectTimerColor: String
        get() = (skinMap["DisconnectTimer"]?: "#FFFFFF") as String

    val playerStateColor: String
        get() = (skinMap["PlayerState"]?: "#FFFFFF") as String

    val BGColor: String
        get() = (skinMap["Bg"]?: "#1C1D33") as String

    val menuBgTintColor: String
        get() = (skinMap["MenuBgTint"]?: "#1C1C34") as String
    val menuIconTintColor: String
        get() = (skinMap["MenuIconTint"]?: "#728EE3") as String

    val hudWidthRatio: Double
        get() = (skinMap["hudWidthRatio"]?: 0.0) as Double

    val hudRightMarginRatio: Double
        get() = (skinMap["hudRightMarginRatio"]?: 0.0) as Double


}
