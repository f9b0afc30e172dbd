/*
 * Maps invite card and player component data to icons, colors and text, and parses color strings
 * with fallbacks. Most helpers accept a nullable receiver and return a default when the data is
 * missing.
 */
package com.pribenia.app.ui.ugc

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.components.Components
import com.pribenia.app.ktextensions.formatString
import app.connect.InviteCard
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb

/**
 * A null card or an unknown type yields null, so no icon is chosen.
 */
@DrawableRes
fun InviteCard?.iconForType(): Int? = when (this?.type) {
    "JOIN" -> R.drawable.ic_play_button
    "HOST" -> R.drawable.ic_game_controller_new
    "ADD" -> R.drawable.ic_add_friend
    else -> null
}

/**
 * Missing or blank button text falls back to the localized host label.
 */
fun InviteCard?.getButtonText(): String = if (!this?.buttonUi?.text.isNullOrBlank()) {
    this?.buttonUi?.text!!
} else {
    formatString(R.string.label_host)
}

@ColorRes
fun Components.Player?.colorForState(): Int = when (this?.ui?.state) {
    Components.Player.UI.State.ONLINE, Components.Player.UI.State.PLAYING -> R.color.light_green
    Components.Player.UI.State.RECENTLY_PLAYED -> R.color.charcoal_grey
    Components.Player.UI.State.NEARBY -> R.color.yellow_dark
    else -> R.color.transparent
}

/**
 * Returns the subtitle first, then the name, and null when neither is set.
 */
fun Components.Player?.getPlayerSubtitle(): String? = this?.ui?.subtitle ?: this?.ui?.name

fun InviteCard.hasButtonUi() = this.buttonUi != null

/**
 * A card counts as not actionable when it is null, its type is NONE or blank, or it has no button
 * UI.
 */
fun InviteCard?.isNotActionable(): Boolean {
    return this == null
        || this.type == "NONE"
        || this.type.isNullOrBlank()
        || !this.hasButtonUi()
}

fun Components.ClickAction.hasAction() = this.type != Components.ClickAction.Type.NONE && !isBlocked

@ColorInt
fun String?.parseColorOr(fallback: Int = 0): Int = try {
    Color.parseColor(this)
} catch (e: Exception) {
    fallback
}

/**
 * Converts the Long fallback to an ARGB int for parsing, then wraps the result in a Compose Color
 * and returns its packed value as a Long. By default the fallback is transparent.
 */
fun String.parseColorLongOr(fallback: Long = ComposeColor.Transparent.value.toLong()): Long =
    ComposeColor(parseColorOr(ComposeColor(fallback.toULong()).toArgb())).value.toLong()
