package theme

import androidx.compose.ui.graphics.Color

/** Fixed colors of buttons that keep their look whatever the app theme. */
val DarkGray = Color(0xFF333333)
val FacebookBlue = Color(0xFF1877F2)
val Green = Color(0xFF3CC5A2)
val GreenContent = Color(0xFF111111)
val White = Color(0xFFFFFFFF)

/** The phone-number screen's background and the disc behind its clear-field icon. */
val screenBackground = Color(0xFF111111)
val closeButtonBackground = Color(0x33FFFFFF)

/** The contact-sync screens' text: headings, body text and the text on their yellow buttons. */
val headingColor = White
val bodyTextColor = Color(0xFFBDBDBD)
val buttonContentColor = GreenContent
