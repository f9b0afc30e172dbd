package app.ui7

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Assigns a semantic content description to a composable for accessibility purposes.
 *
 * This extension function wraps the [semantics] modifier and sets the
 * content description to the provided [description].
 *
 * ### Example:
 * ```kotlin
 * Image(
 *     painter = painterResource(R.drawable.ic_profile),
 *     contentDescription = null,
 *     modifier = Modifier.contentDescription("Profile picture")
 * )
 * ```
 *
 * @param description A descriptive label for accessibility services.
 * @return The modified [Modifier] with semantic content description applied.
 */
fun Modifier.contentDescription(
    description: String
): Modifier = semantics {
    // semantics is used without mergeDescendants, so the description sits on this node alone and
    // children keep their own semantics.
    contentDescription = description
}
