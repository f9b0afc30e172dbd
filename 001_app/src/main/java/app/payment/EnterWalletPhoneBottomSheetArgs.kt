/*
 * Carries the eight arguments of the wallet phone-entry bottom sheet and rebuilds them from a
 * Bundle. fromBundle follows the same steps as the OTP sheet's version: it sets the class loader
 * first, then reads each key in declaration order, failing with IllegalArgumentException on a
 * missing required key or a null value. It takes no walletId or mobileNumber. roomId and gameName
 * again fall back to fixed strings when absent. equals and hashCode cover all eight properties.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.DortarixWallet
import java.io.Serializable

data class EnterWalletPhoneBottomSheetArgs(
  val sourceId: Int,
  val entryPoint: String,
  val isForCashFormat: Boolean,
  val roomId: String,
  val gameName: String,
  val purchaseIntent: Int,
  @Suppress("UNCHECKED_CAST")
  val depositAmount: DepositAmount,
  @Suppress("UNCHECKED_CAST")
  val dortarixWalletInfo: DortarixWallet.DortarixWalletInfo
) : NavArgs {
  /**
   * Returns false at the first of the eight properties that differs. The javaClass comparison
   * rejects null and any other class before the cast.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as EnterWalletPhoneBottomSheetArgs

    if (sourceId != other.sourceId) return false
    if (entryPoint != other.entryPoint) return false
    if (isForCashFormat != other.isForCashFormat) return false
    if (roomId != other.roomId) return false
    if (gameName != other.gameName) return false
    if (purchaseIntent != other.purchaseIntent) return false
    if (depositAmount != other.depositAmount) return false
    if (dortarixWalletInfo != other.dortarixWalletInfo) return false

    return true
  }

  /**
   * Mixes the properties in declaration order with a factor of 31 per step, so depositAmount is
   * mixed before dortarixWalletInfo here. With sourceId 1, the value after the entryPoint step is
   * 31 plus the entryPoint hash. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = sourceId
    result = 31 * result + entryPoint.hashCode()
    result = 31 * result + (if (isForCashFormat) 1 else 0)
    result = 31 * result + roomId.hashCode()
    result = 31 * result + gameName.hashCode()
    result = 31 * result + purchaseIntent
    result = 31 * result + depositAmount.hashCode()
    result = 31 * result + dortarixWalletInfo.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterWalletPhoneBottomSheetArgs {
      // The class loader is set up front so the parcelled DepositAmount and DortarixWalletInfo can
      // be resolved when bundle.get unmarshals them.
      bundle.setClassLoader(EnterWalletPhoneBottomSheetArgs::class.java.classLoader)
      val __sourceId : Int
      if (bundle.containsKey("sourceId")) {
        // A present key holding a non-Int value reads as 0 rather than failing.
        __sourceId = bundle.getInt("sourceId")
      } else {
        throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
      }
      val __entryPoint : String?
      if (bundle.containsKey("entryPoint")) {
        // A non-String value under this key reads as null and so hits the non-null error.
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
      // An absent roomId yields "no room id"; only an explicit null under the key is an error.
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId") ?: throw
            IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
      } else {
        __roomId = "no room id"
      }
      val __gameName : String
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
      val __depositAmount : DepositAmount?
      if (bundle.containsKey("depositAmount")) {
        if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
          // Reads the value untyped. The cast lets null through to the check below, while a value
          // of another type throws ClassCastException.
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
      val __dortarixWalletInfo : DortarixWallet.DortarixWalletInfo?
      if (bundle.containsKey("dortarixWalletInfo")) {
        if (Parcelable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java)) {
          // Uses the same read as depositAmount. Presence is checked one key at a time, so a
          // bundle missing both object values reports depositAmount.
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
      // Here depositAmount comes before dortarixWalletInfo, which is the reverse of the OTP sheet's
      // arguments. Constructor order must follow the declaration, not the bundle.
      return EnterWalletPhoneBottomSheetArgs(__sourceId, __entryPoint, __isForCashFormat, __roomId,
          __gameName, __purchaseIntent, __depositAmount, __dortarixWalletInfo)
    }
  }
}
