/*
 * Sorts a border width into scale steps from 0 to 3 and returns the matching border drawable, or
 * null for step 0, or the step doubled as an integer level.
 */
package app.ui4

import com.pribenia.app.R

object AvatarBorders {
    /**
     * For example, 1.3 gives 1.5; null or at most 0.25 gives 0; anything above 2.25 gives 3.
     */
    private fun Float?.toScale(): Float = when {
        this == null || this <= 0.25f -> 0f
        this <= 0.75 -> 0.5f
        this <= 1.25 -> 1f
        this <= 1.75 -> 1.5f
        this <= 2.25 -> 2f
        else -> 3f
    }

    fun getBorderDrawable(width: Float?): Int? {
        val r = width.toScale()
        return when {
            r == 0f -> null
            r == 0.5f -> R.drawable.ugc_player_icon_border_05
            r == 1.0f -> R.drawable.ugc_player_icon_border_1
            r == 1.5f -> R.drawable.ugc_player_icon_border_1_5
            r == 2.0f -> R.drawable.ugc_player_icon_border_2
            else -> R.drawable.ugc_player_icon_border_3
        }
    }

    fun getBorderLevel(width: Float?) = (width.toScale() * 2).toInt()
}
