package app.lowbalance

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The low-balance alert's arguments: where the join came from, the amount the player is short of
 * (the contest's minimum buy-in) and whether that amount is bonus money.
 */
data class LowBalanceScreenArgs(
    val entrySection: String,
    val amount: Int,
    val isBonus: Boolean,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("entrySection", entrySection)
        putInt("amount", amount)
        putBoolean("isBonus", isBonus)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LowBalanceScreenArgs = LowBalanceScreenArgs(
            bundle.getString("entrySection") ?: "",
            bundle.getInt("amount"),
            bundle.getBoolean("isBonus"),
        )
    }
}
