/*
 * Rebuilds the arguments for a wallet-link success sheet from a navigation Bundle and holds them
 * as immutable values. fromBundle reads each key in turn. A missing required key, or a null stored
 * under a non-null key, throws IllegalArgumentException. roomId and gameName fall back to
 * placeholder strings when absent. The rebuilt object compares, hashes and prints by value across
 * all eleven fields.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.DortarixWallet
import java.io.Serializable

/**
 * gameName and mobileNumber are private, so outside code cannot read them. They still take part in
 * equals, hashCode and toString.
 */
class WalletLinkSuccessBottomSheetArgs(
    val sourceId: Int,
    val entryPoint: String,
    val isForCashFormat: Boolean,
    val roomId: String,
    private val gameName: String,
    val purchaseIntent: Int,
    val dortarixWalletInfo: DortarixWallet.DortarixWalletInfo,
    val walletBalance: Float,
    val depositAmount: DepositAmount,
    val walletId: String,
    private val mobileNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletLinkSuccessBottomSheetArgs {
            // Points the bundle at the app's class loader before any read. This lets the
            // Parcelable or Serializable values under "dortarixWalletInfo" and "depositAmount" be
            // rebuilt from app classes; without it, unmarshalling can fail because a class is not
            // found.
            bundle.classLoader = WalletLinkSuccessBottomSheetArgs::class.java.classLoader
            // containsKey is checked first because getInt returns 0 for an absent key. Without
            // this check, a missing sourceId could not be told apart from a real 0.
            val __sourceId : Int
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getInt("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            // For non-null String arguments, an absent key and a key stored with null both throw,
            // each with its own message.
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val __isForCashFormat : Boolean
            if (bundle.containsKey("isForCashFormat")) {
                __isForCashFormat = bundle.getBoolean("isForCashFormat")
            } else {
                throw IllegalArgumentException("Required argument \"isForCashFormat\" is missing and does not have an android:defaultValue")
            }
            // roomId is optional: absent means "no room id", the same placeholder createAction
            // uses. A key that is present but holds null still throws.
            val __roomId : String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __roomId = "no room id"
            }
            val __gameName : String?
            if (bundle.containsKey("gameName")) {
                __gameName = bundle.getString("gameName")
                if (__gameName == null) {
                    throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The "no game" placeholder matches the default gameName in createAction.
                __gameName = "no game"
            }
            val __purchaseIntent : Int
            if (bundle.containsKey("purchaseIntent")) {
                __purchaseIntent = bundle.getInt("purchaseIntent")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
            }
            // The interface check runs on the declared class, not the stored value. bundle.get
            // returns an untyped object that is then cast, so a value of some other type stored
            // under this key fails with ClassCastException rather than IllegalArgumentException.
            val __dortarixWalletInfo : DortarixWallet.DortarixWalletInfo?
            if (bundle.containsKey("dortarixWalletInfo")) {
                if (Parcelable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java)) {
                    __dortarixWalletInfo = bundle.get("dortarixWalletInfo") as DortarixWallet.DortarixWalletInfo?
                } else {
                    throw UnsupportedOperationException(DortarixWallet.DortarixWalletInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dortarixWalletInfo == null) {
                    throw IllegalArgumentException("Argument \"dortarixWalletInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dortarixWalletInfo\" is missing and does not have an android:defaultValue")
            }
            val __walletBalance : Float
            if (bundle.containsKey("walletBalance")) {
                // Like the Int reads, getFloat would return 0.0 for an absent key, which is why
                // the containsKey guard comes first.
                __walletBalance = bundle.getFloat("walletBalance")
            } else {
                throw IllegalArgumentException("Required argument \"walletBalance\" is missing and does not have an android:defaultValue")
            }
            // This follows the same read-and-cast pattern as the wallet info, with the same null
            // and missing-key failures.
            val __depositAmount : DepositAmount?
            if (bundle.containsKey("depositAmount")) {
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
                        Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    __depositAmount = bundle.get("depositAmount") as DepositAmount?
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__depositAmount == null) {
                    throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }
            val __walletId : String?
            if (bundle.containsKey("walletId")) {
                __walletId = bundle.getString("walletId")
                if (__walletId == null) {
                    throw IllegalArgumentException("Argument \"walletId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletId\" is missing and does not have an android:defaultValue")
            }
            val __mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                __mobileNumber = bundle.getString("mobileNumber")
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so this order must match the constructor's
            // parameter order. Several are String and would not be caught by the compiler if
            // swapped.
            return WalletLinkSuccessBottomSheetArgs(__sourceId, __entryPoint, __isForCashFormat,
                    __roomId, __gameName, __purchaseIntent, __dortarixWalletInfo, __walletBalance,
                    __depositAmount, __walletId, __mobileNumber)
        }
    }

    /**
     * Equality compares all eleven fields, private ones included. Object fields rely on their own
     * equals implementations.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletLinkSuccessBottomSheetArgs) return false
        if (sourceId != other.sourceId) return false
        if (entryPoint != other.entryPoint) return false
        if (isForCashFormat != other.isForCashFormat) return false
        if (roomId != other.roomId) return false
        if (gameName != other.gameName) return false
        if (purchaseIntent != other.purchaseIntent) return false
        if (dortarixWalletInfo != other.dortarixWalletInfo) return false
        // Boxed float comparison: NaN equals NaN, 0.0 differs from -0.0
        if (walletBalance.compareTo(other.walletBalance) != 0) return false
        if (depositAmount != other.depositAmount) return false
        if (walletId != other.walletId) return false
        if (mobileNumber != other.mobileNumber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + sourceId
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + (if (isForCashFormat) 1 else 0)
        result = 31 * result + roomId.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + purchaseIntent
        result = 31 * result + dortarixWalletInfo.hashCode()
        // Float.hashCode is based on the value's bit pattern. That agrees with the compareTo check
        // in equals: NaN always hashes the same, while 0.0 and -0.0 hash differently.
        result = 31 * result + walletBalance.hashCode()
        result = 31 * result + depositAmount.hashCode()
        result = 31 * result + walletId.hashCode()
        result = 31 * result + mobileNumber.hashCode()
        return result
    }

    /**
     * All eleven fields are printed, including the private gameName and mobileNumber.
     */
    override fun toString(): String {
        return "WalletLinkSuccessBottomSheetArgs(" +
            "sourceId=$sourceId, " +
            "entryPoint=$entryPoint, " +
            "isForCashFormat=$isForCashFormat, " +
            "roomId=$roomId, " +
            "gameName=$gameName, " +
            "purchaseIntent=$purchaseIntent, " +
            "dortarixWalletInfo=$dortarixWalletInfo, " +
            "walletBalance=$walletBalance, " +
            "depositAmount=$depositAmount, " +
            "walletId=$walletId, " +
            "mobileNumber=$mobileNumber" +
        ")"
    }
}
