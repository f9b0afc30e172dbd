/*
 * Defines the app's named Compose text styles. Every style is built by one private helper from a
 * size in sp and a font weight, with the line height derived from the size unless one is passed
 * in.
 */
package app.compose.colors

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The default line height is 1.4 times the size, so size 14 gives 19.6.sp and 24 gives 33.6.sp. No
 * style in this file passes its own lineHeight, so every style keeps that ratio.
 */
private fun style(size: Int, weight: FontWeight, lineHeight: TextUnit = (size * 1.4f).sp) =
    TextStyle(fontSize = size.sp, fontWeight = weight, lineHeight = lineHeight)

/**
 * The text styles that screens name by their role. Colors come from the screen or the theme, so a
 * style sets only size, weight and line height.
 */
object AppTypography {
    val greeting = style(24, FontWeight.Bold)
    val dialogTitleLarge = style(20, FontWeight.Bold)
    val titleLarge = style(20, FontWeight.Medium)
    val toolbarTitle = style(18, FontWeight.Medium)
    val dialogTitle = style(18, FontWeight.Medium)
    val noInternetTitle = style(18, FontWeight.Bold)
    val errorTitle = style(18, FontWeight.Bold)
    val moduleTitle = style(16, FontWeight.Bold)
    val cardHeader = style(16, FontWeight.Medium)
    val cardTitle = style(14, FontWeight.Medium)
    val subtitle = style(14, FontWeight.Medium)
    val bodyLarge = style(16, FontWeight.Normal)
    // bodyText, bodyRegular, dialogBody, searchText, emptyStateText, errorDescription and
    // noInternetDescription are equal styles: 14sp, Normal, 19.6sp line height.
    val bodyText = style(14, FontWeight.Normal)
    val bodyRegular = style(14, FontWeight.Normal)
    val bodyBold = style(14, FontWeight.Bold)
    val dialogBody = style(14, FontWeight.Normal)
    val fieldText = style(16, FontWeight.Medium)
    val searchText = style(14, FontWeight.Normal)
    val snackbarText = style(14, FontWeight.Medium)
    val emptyStateText = style(14, FontWeight.Normal)
    val errorDescription = style(14, FontWeight.Normal)
    val noInternetDescription = style(14, FontWeight.Normal)
    val valueMedium = style(14, FontWeight.Medium)
    // button and buttonText are both 16sp and differ only in weight: Bold against Medium.
    val button = style(16, FontWeight.Bold)
    val buttonText = style(16, FontWeight.Medium)
    val buttonLabel = style(14, FontWeight.Medium)
    val ctaText = style(14, FontWeight.Bold)
    val caption = style(12, FontWeight.Normal)
    // The 10sp styles here get a 14sp line height from the helper.
    val captionSmall = style(10, FontWeight.Normal)
    val hintMedium = style(12, FontWeight.Normal)
    val navLabel = style(10, FontWeight.Medium)
    val tag = style(10, FontWeight.Bold)
    val badge = style(10, FontWeight.Bold)
    val badgeLabel = style(10, FontWeight.Medium)
    val walletChipText = style(12, FontWeight.Medium)
}
