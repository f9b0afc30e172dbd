/*
 * Holds one color theme in which every color and the dark flag sits in its own Compose
 * MutableState, so a composable that reads a color through its getter recomposes when that color
 * changes. After construction, values change only through copyFrom, which pushes another theme's
 * values into this instance's existing states one by one through the private setters. copy instead
 * builds a new instance whose new states hold the current values, so a later copyFrom on either
 * object leaves the other alone.
 */
package app.compose.colors

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * The constructor values only seed the states. The parameter order differs from the field order,
 * so callers such as copy pass them by name.
 */
class ThemeColors(
    primary: Color,
    secondary: Color,
    error: Color,
    success: Color,
    divider: Color,
    primaryBG: Color,
    bottomSheetBG: Color,
    footerBg: Color,
    cardBG: Color,
    elevatedCardBG: Color,
    topNavBG: Color,
    topNavContent: Color,
    bottomNavBG: Color,
    bottomNavContent: Color,
    pillBG: Color,
    placeholderImageBG: Color,
    textPrimary: Color,
    textSubHeader: Color,
    textHint: Color,
    textClickable: Color,
    textDisabled: Color,
    textSuccess: Color,
    textError: Color,
    bgRowDark: Color,
    bgHighlight: Color,
    buttonBgDisabled: Color,
    buttonTextDisabled: Color,
    buttonBgComplete: Color,
    isDark: Boolean,

    ) {
    /**
     * One state per color means that reading primary during composition subscribes only to
     * primary, so writing cardBG does not invalidate a reader that used only primary.
     */
    private val primary = mutableStateOf(primary)
    private val secondary = mutableStateOf(secondary)
    private val error = mutableStateOf(error)
    private val success = mutableStateOf(success)
    private val divider = mutableStateOf(divider)
    private val primaryBG = mutableStateOf(primaryBG)
    private val bottomSheetBG = mutableStateOf(bottomSheetBG)
    private val cardBG = mutableStateOf(cardBG)
    private val elevatedCardBG = mutableStateOf(elevatedCardBG)
    private val topNavBG = mutableStateOf(topNavBG)
    private val topNavContent = mutableStateOf(topNavContent)
    private val bottomNavBG = mutableStateOf(bottomNavBG)
    private val bottomNavContent = mutableStateOf(bottomNavContent)
    private val pillBG = mutableStateOf(pillBG)
    private val placeholderImageBG = mutableStateOf(placeholderImageBG)
    private val textPrimary = mutableStateOf(textPrimary)
    private val textSubHeader = mutableStateOf(textSubHeader)
    private val textHint = mutableStateOf(textHint)
    private val textClickable = mutableStateOf(textClickable)
    private val textDisabled = mutableStateOf(textDisabled)
    private val textSuccess = mutableStateOf(textSuccess)
    private val textError = mutableStateOf(textError)
    private val buttonBgDisabled = mutableStateOf(buttonBgDisabled)
    private val buttonTextDisabled = mutableStateOf(buttonTextDisabled)
    private val buttonBgComplete = mutableStateOf(buttonBgComplete)
    /**
     * footerBg, bgRowDark and bgHighlight are declared in a different order than the parameter
     * list; each field is set only from its own parameter, so declaration order has no effect.
     */
    private val footerBg = mutableStateOf(footerBg)
    private val bgRowDark = mutableStateOf(bgRowDark)
    private val bgHighlight = mutableStateOf(bgHighlight)
    /**
     * Stored as dark and read back through isDark(); copy and copyFrom carry it along with the
     * colors.
     */
    private val dark = mutableStateOf(isDark)

    /**
     * Each getter reads the state's current value, so calling it during composition registers a
     * read and the caller recomposes on the next write; outside composition it simply returns the
     * value.
     */
    fun getPrimary() = primary.value

    fun getSecondary() = secondary.value

    fun getError() = error.value

    fun getSuccess() = success.value

    fun getDivider() = divider.value

    fun getPrimaryBG() = primaryBG.value

    fun getBottomSheetBG() = bottomSheetBG.value

    fun getCardBG() = cardBG.value

    fun getElevatedCardBG() = elevatedCardBG.value

    fun getTopNavBG() = topNavBG.value

    fun getTopNavContent() = topNavContent.value

    fun getBottomNavBG() = bottomNavBG.value

    fun getBottomNavContent() = bottomNavContent.value

    fun getPillBG() = pillBG.value

    fun getPlaceholderImageBG() = placeholderImageBG.value

    fun getTextPrimary() = textPrimary.value

    fun getTextSubHeader() = textSubHeader.value

    fun getTextHint() = textHint.value

    fun getTextClickable() = textClickable.value

    fun getTextDisabled() = textDisabled.value

    fun getTextSuccess() = textSuccess.value

    fun getTextError() = textError.value

    fun getButtonBgDisabled() = buttonBgDisabled.value

    fun getButtonTextDisabled() = buttonTextDisabled.value

    fun getButtonBgComplete() = buttonBgComplete.value

    fun getFooterBg() = footerBg.value

    fun getBgRowDark() = bgRowDark.value

    fun getBgHighlight() = bgHighlight.value

    /**
     * Returns the flag passed as isDark, or the last one written by copyFrom.
     */
    fun isDark() = dark.value

    // region SETTERS
    private fun setPrimary(value: Color) {
        // The setters are private, so copyFrom is the only path that changes a ThemeColors once it
        // is built; each setter writes a single state.
        primary.value = value
    }

    private fun setSecondary(value: Color) {
        secondary.value = value
    }

    private fun setError(value: Color) {
        error.value = value
    }

    private fun setSuccess(value: Color) {
        success.value = value
    }

    private fun setDivider(value: Color) {
        divider.value = value
    }

    private fun setPrimaryBG(value: Color) {
        primaryBG.value = value
    }

    private fun setBottomSheetBG(value: Color) {
        bottomSheetBG.value = value
    }

    private fun setCardBG(value: Color) {
        cardBG.value = value
    }

    private fun setElevatedCardBG(value: Color) {
        elevatedCardBG.value = value
    }

    private fun setTopNavBG(value: Color) {
        topNavBG.value = value
    }

    private fun setTopNavContent(value: Color) {
        topNavContent.value = value
    }

    private fun setBottomNavBG(value: Color) {
        bottomNavBG.value = value
    }

    private fun setBottomNavContent(value: Color) {
        bottomNavContent.value = value
    }

    private fun setPillBG(value: Color) {
        pillBG.value = value
    }

    private fun setTextPrimary(value: Color) {
        textPrimary.value = value
    }

    private fun setTextSubHeader(value: Color) {
        textSubHeader.value = value
    }

    private fun setTextHint(value: Color) {
        textHint.value = value
    }

    private fun setTextClickable(value: Color) {
        textClickable.value = value
    }

    private fun setTextDisabled(value: Color) {
        textDisabled.value = value
    }

    private fun setTextSuccess(value: Color) {
        textSuccess.value = value
    }

    private fun setTextError(value: Color) {
        textError.value = value
    }

    private fun setButtonBgDisabled(value: Color) {
        buttonBgDisabled.value = value
    }

    private fun setButtonTextDisabled(value: Color) {
        buttonTextDisabled.value = value
    }

    private fun setButtonBgComplete(value: Color) {
        buttonBgComplete.value = value
    }

    private fun setFooterBg(value: Color) {
        footerBg.value = value
    }

    private fun setBgRowDark(value: Color) {
        bgRowDark.value = value
    }

    private fun setBgHighlight(value: Color) {
        bgHighlight.value = value
    }

    private fun setDark(value: Boolean) {
        dark.value = value
    }
// endregion SETTERS

    fun copy() = ThemeColors(
        primary = getPrimary(),
        secondary = getSecondary(),
        error = getError(),
        success = getSuccess(),
        divider = getDivider(),
        primaryBG = getPrimaryBG(),
        bottomSheetBG = getBottomSheetBG(),
        footerBg = getFooterBg(),
        cardBG = getCardBG(),
        elevatedCardBG = getElevatedCardBG(),
        topNavBG = getTopNavBG(),
        topNavContent = getTopNavContent(),
        bottomNavBG = getBottomNavBG(),
        bottomNavContent = getBottomNavContent(),
        pillBG = getPillBG(),
        placeholderImageBG = getPlaceholderImageBG(),
        textPrimary = getTextPrimary(),
        textSubHeader = getTextSubHeader(),
        textHint = getTextHint(),
        textClickable = getTextClickable(),
        textDisabled =getTextDisabled(),
        textSuccess = getTextSuccess(),
        textError = getTextError(),
        bgRowDark = getBgRowDark(),
        bgHighlight = getBgHighlight(),
        buttonBgDisabled = getButtonBgDisabled(),
        buttonTextDisabled = getButtonTextDisabled(),
        buttonBgComplete = getButtonBgComplete(),
        isDark = isDark(),
    )

    /**
     * Overwrites this instance's states in place rather than replacing them, so every composable
     * holding this object sees the new values; for example, copying another theme into the
     * instance a screen reads repaints that screen and updates isDark(). The source theme is only
     * read and stays unchanged.
     */
    fun copyFrom(theme: ThemeColors) {
        // Values are read through theme's getters, so passing this same instance rewrites every
        // state with its own value.
        setPrimary(theme.getPrimary())
        setSecondary(theme.getSecondary())
        setError(theme.getError())
        setSuccess(theme.getSuccess())
        setDivider(theme.getDivider())
        setPrimaryBG(theme.getPrimaryBG())
        setBottomSheetBG(theme.getBottomSheetBG())

        setFooterBg(theme.getFooterBg())

        setCardBG(theme.getCardBG())
        setElevatedCardBG(theme.getElevatedCardBG())
        setTopNavBG(theme.getTopNavBG())
        setTopNavContent(theme.getTopNavContent())
        setBottomNavBG(theme.getBottomNavBG())
        setBottomNavContent(theme.getBottomNavContent())
        setPillBG(theme.getPillBG())
        // placeholderImageBG has no private setter, so its state is written directly, with the
        // same effect as the setter calls.
        placeholderImageBG.value = theme.getPlaceholderImageBG()
        setTextPrimary(theme.getTextPrimary())
        setTextSubHeader(theme.getTextSubHeader())
        setTextHint(theme.getTextHint())
        setTextClickable(theme.getTextClickable())
        setTextDisabled(theme.getTextDisabled())
        setTextSuccess(theme.getTextSuccess())
        setTextError(theme.getTextError())
        setButtonBgDisabled(theme.getButtonBgDisabled())
        setButtonTextDisabled(theme.getButtonTextDisabled())
        setButtonBgComplete(theme.getButtonBgComplete())
        setBgRowDark(theme.getBgRowDark())
        setBgHighlight(theme.getBgHighlight())
        // isDark() follows the copied theme too, so code branching on it stays matched with the
        // colors just written.
        setDark(theme.isDark())
    }
}
