package app.ui.navbar

import androidx.compose.ui.graphics.Color
import app.compose.colors.AppColors

// The bars' colours, by the roles that the top app bar and the bottom navigation name.
internal val AppColors.topBarBackground get() = actionBarBackground
internal val AppColors.topBarContent get() = actionBarContent
internal val AppColors.navBarBackground get() = actionBarBackground
internal val AppColors.infoIconTint get() = textSecondary
internal val AppColors.profileBorder get() = accent
internal val AppColors.accentBorder get() = accent
internal val AppColors.badgeBackground get() = error
internal val AppColors.badgeContent get() = Color.White
