package theme

import androidx.compose.ui.graphics.Color

/** The learn-to-play (LMS) module dialogs: error and no-internet titles, the retry buttons and the loading bar's track. */
val ErrorTitleColor = Color(0xFFDF3F57)
val NoInternetTitleColor = Color(0xFFF2C94C)
val GreyColor = Color(0xFF686868)
val RetryButtonColor = Color(0xFFFFFFFF)
val RetryTextColor = Color(0xFF111111)
val ProgressTrackColor = Color(0xFF444444)
