/*
 * Offset in dp by user count: 32 for one user, plus 24 per extra user, reaching 104 at four or
 * more users; otherwise 0.
 */
package app.ui4

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AvatarOffsets {
    fun calculateOffset(numberOfUsers: Int): Dp {
        return when {
            numberOfUsers == 1 -> 32f.dp
            2 <= numberOfUsers && numberOfUsers < 4 -> 32f.dp + ((numberOfUsers - 1) * 24).toFloat().dp
            numberOfUsers >= 4 -> 32f.dp + 72f.dp
            else -> 0f.dp
        }
    }
}
