package app.ui4

import units.DpUnits

object AvatarOffsets {
    /**
     * Adds 24 per extra user for 2 or 3 users and caps at 72 from 4 up; 0 or fewer gives 0.
     */
    fun calculateOffset(numberOfUsers: Int): Float {
        return when {
            numberOfUsers == 1 -> DpUnits.dp(32f)
            2 <= numberOfUsers && numberOfUsers < 4 -> DpUnits.dp(DpUnits.dp(32f) + DpUnits.dp(((numberOfUsers - 1) * 24).toFloat()))
            numberOfUsers >= 4 -> DpUnits.dp(DpUnits.dp(32f) + DpUnits.dp(72f))
            else -> DpUnits.dp(0f)
        }
    }
}
