/*
 * Builds navigation actions for the payment flow. One action opens the wallet OTP bottom sheet
 * with its arguments packed into a Bundle, and the other reuses the graph-wide failure sheet. The
 * outer class cannot be instantiated, so callers reach both through the companion's shared
 * factory, whose createAction hides the private NavDirections implementation. The Bundle keys
 * written here are the contract the destination reads, so renaming one on only one side breaks the
 * handoff.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.DortarixWallet
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory as the only entry point.
 */
class PaymentDirections private constructor() {
    /**
     * Private, so instances come only from createAction; as a data class, two actions with equal
     * fields compare equal.
     */
    private data class ToEnterWalletOtpBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val roomId: String = "no room id",
        val gameName: String = "no game",
        val purchaseIntent: Int,
        val dortarixWalletInfo: DortarixWallet.DortarixWalletInfo,
        val walletId: String,
        val mobileNumber: String,
        val depositAmount: DepositAmount
    ) : NavDirections {
        /**
         * Destination action id that the NavController resolves in the navigation graph.
         */
        override val actionId: Int get() = R.id.to_enterWalletOtpBottomSheet

        /**
         * A fresh Bundle is built on every read, and every key is written, including roomId and
         * gameName when they still hold their defaults.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("sourceId", this.sourceId)
            result.putString("entryPoint", this.entryPoint)
            result.putBoolean("isForCashFormat", this.isForCashFormat)
            result.putString("roomId", this.roomId)
            result.putString("gameName", this.gameName)
            result.putInt("purchaseIntent", this.purchaseIntent)
            // DortarixWalletInfo is stored as Parcelable when it implements it, and as Serializable
            // otherwise. A type that is neither throws here, when the arguments are built. Key
            // names must match the ones the destination reads back.
            if (Parcelable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java)) {
                result.putParcelable("dortarixWalletInfo", this.dortarixWalletInfo as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java)) {
                    throw UnsupportedOperationException("""${DortarixWallet.DortarixWalletInfo::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.""")
                }
                result.putSerializable("dortarixWalletInfo", this.dortarixWalletInfo as Serializable)
            }
            result.putString("walletId", this.walletId)
            result.putString("mobileNumber", this.mobileNumber)
            // Parcelable is tried before Serializable, so a type implementing both is stored as
            // Parcelable; the check is on the declared class, not on the runtime value.
            if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putParcelable("depositAmount", this.depositAmount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putSerializable("depositAmount", this.depositAmount as Serializable)
            } else {
                throw UnsupportedOperationException("""${DepositAmount::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.""")
            }
            return result
        }
    }

    class WalletOtpDirectionsFactory {
        // Delegates to the shared titled sheet action.
        fun toTitledSheet(title: String?, subtitle: String?, showSubtitle: Boolean): NavDirections {
            return NavGraphDirections.actionGlobalFailureBottomSheet(title, subtitle, showSubtitle)
        }

        /**
         * Defaults for roomId and gameName mirror the data class's, so omitting them yields the
         * same Bundle values.
         */
        fun createAction(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int,
            dortarixWalletInfo: DortarixWallet.DortarixWalletInfo,
            walletId: String,
            mobileNumber: String,
            depositAmount: DepositAmount
        ): NavDirections {
            return PaymentDirections.ToEnterWalletOtpBottomSheet(
                sourceId,
                entryPoint,
                isForCashFormat,
                roomId,
                gameName,
                purchaseIntent,
                dortarixWalletInfo,
                walletId,
                mobileNumber,
                depositAmount
            )
        }
    }

    companion object {
        /**
         * Single shared instance created with the companion; the factory holds no state.
         */
        val factory = WalletOtpDirectionsFactory()
    }
}
