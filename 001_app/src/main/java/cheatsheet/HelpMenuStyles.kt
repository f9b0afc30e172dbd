package cheatsheet

import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import com.pribenia.games.engine.asset.DefaultFont

/**
 * Shared label styles used across the `cheatsheet` package.
 *
 * Lazy delegates defer font style construction until first access.
 */
internal object HelpMenuStyles {

    private val referenceWidth = 360f

    /** Medium 12, default color. */
    val captionStyle by lazy {
        // Kotlin's default lazy is synchronized, so each style is built once, on first read, even
        // with concurrent readers.
        FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, 12)
    }

    /** Book 10, 0x666666. */
    val bodyStyle by lazy {
        FontStyleFactory.createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_BOOK, 10, ColorUtils.fromRgb888(0x666666, 1.0f),
        )
    }

    /** Book 10, default color. */
    val smallBookStyle by lazy {
        FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 10)
    }

    /** Medium 12, default color. */
    val smallMediumStyle by lazy {
        // Same font and size as captionStyle, but declared as its own lazy property.
        FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, 12)
    }

    /** Medium 14, 0x666666. */
    val titleGrayStyle by lazy {
        FontStyleFactory.createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM, 14, ColorUtils.fromRgb888(0x666666, 1.0f),
        )
    }

    /** Medium 14, white. */
    val titleWhiteStyle by lazy {
        FontStyleFactory.createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM, 14, ColorUtils.fromRgb888(0xFFFFFF, 1.0f),
        )
    }
}
