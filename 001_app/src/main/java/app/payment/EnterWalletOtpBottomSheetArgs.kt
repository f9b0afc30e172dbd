/*
 * Holds the arguments of the wallet OTP bottom sheet and rebuilds them from a Bundle. fromBundle
 * sets the class loader, then reads each key in declaration order, so the first missing or null
 * argument is the one reported. Most keys are required and throw IllegalArgumentException when
 * absent, but roomId and gameName fall back to fixed strings. The two object-valued arguments are
 * read with an untyped get and then cast. equals and hashCode compare and mix all ten properties.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.DortarixWallet
import java.io.Serializable

/**
 * Every property is non-null. fromBundle enforces this for bundle input, so a Bundle holding null
 * under any key is rejected instead of producing an instance.
 */
data class EnterWalletOtpBottomSheetArgs(
  val sourceId: Int,
  val entryPoint: String,
  val isForCashFormat: Boolean,
  val roomId: String,
  val gameName: String,
  val purchaseIntent: Int,
  @Suppress("UNCHECKED_CAST")
  val dortarixWalletInfo: DortarixWallet.DortarixWalletInfo,
  val walletId: String,
  val mobileNumber: String,
  @Suppress("UNCHECKED_CAST")
  val depositAmount: DepositAmount
) : NavArgs {
  /**
   * Compares all ten properties in declaration order and stops at the first difference. The
   * javaClass check makes null, or an object of any other class, unequal before the cast runs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as EnterWalletOtpBottomSheetArgs

    if (sourceId != other.sourceId) return false
    if (entryPoint != other.entryPoint) return false
    if (isForCashFormat != other.isForCashFormat) return false
    if (roomId != other.roomId) return false
    if (gameName != other.gameName) return false
    if (purchaseIntent != other.purchaseIntent) return false
    if (dortarixWalletInfo != other.dortarixWalletInfo) return false
    if (walletId != other.walletId) return false
    if (mobileNumber != other.mobileNumber) return false
    if (depositAmount != other.depositAmount) return false

    return true
  }

  /**
   * Starts from sourceId, then for each later property multiplies the running value by 31 and adds
   * that property's hash, letting Int overflow wrap. For example, sourceId 3 gives 93 plus the
   * entryPoint hash after the second step. isForCashFormat adds 1 or 0, and that amount is then
   * multiplied by 31 seven more times, so flipping it alone still changes the result.
   */
  override fun hashCode(): Int {
    var result = sourceId
    result = 31 * result + entryPoint.hashCode()
    result = 31 * result + (if (isForCashFormat) 1 else 0)
    result = 31 * result + roomId.hashCode()
    result = 31 * result + gameName.hashCode()
    result = 31 * result + purchaseIntent
    result = 31 * result + dortarixWalletInfo.hashCode()
    result = 31 * result + walletId.hashCode()
    result = 31 * result + mobileNumber.hashCode()
    result = 31 * result + depositAmount.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterWalletOtpBottomSheetArgs {
      // Sets the class loader before any read so that the DortarixWalletInfo and DepositAmount
      // values can be rebuilt from a parcelled bundle; without it, unmarshalling can fail to find
      // these app classes.
      bundle.setClassLoader(EnterWalletOtpBottomSheetArgs::class.java.classLoader)
      // Int and Boolean reads only check that the key exists. Bundle.getInt returns 0 when the
      // stored value is not an Int, so a mistyped value is not reported.
      val __sourceId : Int
      if (bundle.containsKey("sourceId")) {
        __sourceId = bundle.getInt("sourceId")
      } else {
        throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
      }
      val __entryPoint : String?
      if (bundle.containsKey("entryPoint")) {
        // getString returns null both for a stored null and for a value that is not a String, so
        // either case ends in the non-null error below.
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
      val __roomId : String
      // Unlike the required keys, roomId is optional: when absent it becomes "no room id", but an
      // explicit null under the key still throws.
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId") ?: throw
            IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
      } else {
        __roomId = "no room id"
      }
      val __gameName : String
      // Follows the same rule as roomId, with "no game" as the fallback.
      if (bundle.containsKey("gameName")) {
        __gameName = bundle.getString("gameName") ?: throw
            IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
      } else {
        __gameName = "no game"
      }
      val __purchaseIntent : Int
      if (bundle.containsKey("purchaseIntent")) {
        __purchaseIntent = bundle.getInt("purchaseIntent")
      } else {
        throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
      }
      val __dortarixWalletInfo : DortarixWallet.DortarixWalletInfo?
      if (bundle.containsKey("dortarixWalletInfo")) {
        // This check depends only on the declared type, so every call takes the same branch; the
        // throw is only reached if DortarixWalletInfo stops being Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java)) {
          // The cast lets null through to the check below. A value of some other type under this
          // key makes the cast throw ClassCastException instead.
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
      val __depositAmount : DepositAmount?
      if (bundle.containsKey("depositAmount")) {
        if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
          // Uses the same untyped read and cast as dortarixWalletInfo, so only a non-null
          // DepositAmount passes.
          __depositAmount = bundle.get("depositAmount") as DepositAmount?
        } else {
          throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__depositAmount == null) {
          throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after all ten values pass their checks, so a returned instance
      // never holds a null.
      return EnterWalletOtpBottomSheetArgs(__sourceId, __entryPoint, __isForCashFormat, __roomId,
          __gameName, __purchaseIntent, __dortarixWalletInfo, __walletId, __mobileNumber,
          __depositAmount)
    }
  }
}
