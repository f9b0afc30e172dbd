/*
 * Holds the app's fixed color palette as numbered Compose colors, then gives screen roles names
 * that point at those swatches, so a role changes color only when its swatch entry changes. All
 * values are built once, when the object is first accessed.
 */
package app.compose.colors

import androidx.compose.ui.graphics.Color

object BrandColors {
    val swatch1 = Color(0xFF0066FF)
    val swatch2 = Color(0xFFFBD058)
    val swatch3 = Color(0xFFDF3F57)
    val swatch4 = Color(0xFFDC5A4E)
    val swatch5 = Color(0xFF3CC5A2)
    val swatch6 = Color(0xFFFFFFFF)
    /**
     * Each literal is ARGB with alpha in the high byte, so swatch7 to swatch10 and swatch15 are
     * translucent, and infoBackground and dividerColor inherit swatch7's transparency.
     */
    val swatch7 = Color(0x1AFFFFFF)
    val swatch8 = Color(0x66FFFFFF)
    private val swatch9 = Color(0x99FFFFFF)
    private val swatch10 = Color(0xCCFFFFFF)
    val swatch11 = Color(0xFF111111)
    val swatch12 = Color(0xFF222222)
    val swatch13 = Color(0xFF1E1E1E)
    val swatch14 = Color(0xFF181818)
    val swatch15 = Color(0xF2181818)
    val swatch16 = Color(0xFF212121)
    val swatch17 = Color(0xFFCCCCCC)
    /**
     * swatch19, swatch24 and swatch27 share one value, as do swatch17 and swatch26, and swatch36
     * and swatch41; editing one leaves the others unchanged, so each role follows only the
     * numbered entry it names.
     */
    val swatch18 = Color(0xFF333333)
    val swatch19 = Color(0xFF444444)
    val swatch20 = Color(0xFF1A1A1A)
    val swatch21 = Color(0xFF666666)
    val swatch22 = Color(0xFF8E8E95)
    val swatch23 = Color(0xFF454545)
    val swatch24 = Color(0xFF444444)
    val swatch25 = Color(0xFF999999)
    val swatch26 = Color(0xFFCCCCCC)
    val swatch27 = Color(0xFF444444)
    val swatch28 = Color(0xFFEAEAEA)
    private val swatch29 = Color(0xFF020314)
    val swatch30 = Color(0xFF32E0C7)
    val swatch31 = Color(0xFF6EDDC8)
    val swatch32 = Color(0xFF000000)
    private val swatch33 = Color(0xFF343434)
    val swatch34 = Color(0xFF246BFD)
    private val swatch35 = Color(0xFF3E3E3E)
    val swatch36 = Color(0xFFFDECBA)
    val swatch37 = Color(0xFF262B34)
    val swatch38 = Color(0xFF675524)
    val swatch39 = Color(0xFFFBD64A)
    val swatch40 = Color(0xFFFDE194)
    val swatch41 = Color(0xFFFDECBA)
    val swatch42 = Color(0xFFCDE7FF)
    val swatch43 = Color(0xFFC1E1FF)
    val swatch44 = Color(0xFFFFF138)
    val swatch45 = Color(0xFFFFA800)
    private val swatch46 = Color(0xFF878787)
    private val swatch47 = Color(0xFF2B5876)
    private val swatch48 = Color(0xFF4E4376)
    private val swatch49 = Color(0xFF001787)
    val swatch50 = Color(0xFFA5C3FD)

    /**
     * Names for the roles that screens give the swatches above.
     */
    val background = swatch11
    /**
     * background and screenBackground both resolve to swatch11, so they stay identical unless one
     * of them is repointed.
     */
    val screenBackground = swatch11
    val cardBackground = swatch12
    val activeCardBackground = swatch18
    val infoBackground = swatch7
    val buttonBackground = swatch1
    val outline = swatch19
    val dividerColor = swatch7
    val unselectedTab = swatch25
    val textSecondary = swatch25
    val textMuted = swatch21
    val tagText = swatch32
    val iconTint = swatch6
    val progressColor = swatch5
    val grantedBackground = swatch5
    val deniedBackground = swatch3
    val requiredBackground = swatch45
    val gradientStart = swatch1
    val gradientEnd = swatch34
    val openModuleBorder = swatch30
    val lockedTitle = swatch25
}
