/*
 * Builds the navigation action to the wallet link success bottom sheet together with its
 * arguments. The outer class cannot be instantiated, so callers go through the companion's
 * factory. The factory wraps the eleven values in a private NavDirections whose actionId and
 * arguments the navigation component reads. The arguments getter writes each value into a Bundle
 * under the same key names that the argument classes in this package read back.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.DortarixWallet
import java.io.Serializable

class ToWalletLinkSuccessBottomSheetDirections private constructor() {
  /**
   * All eleven properties are non-null, and each reaches the Bundle unchanged under its own
   * property name.
   */
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  private data class ToWalletLinkSuccessBottomSheet(
    val sourceId: Int,
    val entryPoint: String,
    val isForCashFormat: Boolean,
    val roomId: String,
    val gameName: String,
    val purchaseIntent: Int,
    val dortarixWalletInfo: DortarixWallet.DortarixWalletInfo,
    val walletBalance: Float,
    val depositAmount: DepositAmount,
    val walletId: String,
    val mobileNumber: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.to_walletLinkSuccessBottomSheet

    /**
     * Creates a new Bundle on every access, so edits to a returned Bundle do not carry over to the
     * next read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("sourceId", this.sourceId)
      result.putString("entryPoint", this.entryPoint)
      result.putBoolean("isForCashFormat", this.isForCashFormat)
      result.putString("roomId", this.roomId)
      result.putString("gameName", this.gameName)
      result.putInt("purchaseIntent", this.purchaseIntent)
      // Parcelable is tried before Serializable, so a type implementing both is stored with
      // putParcelable. The checks use only declared types, so every call takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java)) {
        result.putParcelable("dortarixWalletInfo", this.dortarixWalletInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DortarixWallet.DortarixWalletInfo::class.java)) {
        result.putSerializable("dortarixWalletInfo", this.dortarixWalletInfo as Serializable)
      } else {
        throw UnsupportedOperationException(DortarixWallet.DortarixWalletInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // walletBalance is stored as a Float; neither argument class in this package reads this key.
      result.putFloat("walletBalance", this.walletBalance)
      if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
        result.putParcelable("depositAmount", this.depositAmount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
        result.putSerializable("depositAmount", this.depositAmount as Serializable)
      } else {
        throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("walletId", this.walletId)
      result.putString("mobileNumber", this.mobileNumber)
      return result
    }
  }

  companion object {
    /**
     * Returns the interface type so the private implementation stays hidden, and passes the
     * arguments through in declaration order.
     */
    fun toWalletLinkSuccessBottomSheet(
      sourceId: Int,
      entryPoint: String,
      isForCashFormat: Boolean,
      roomId: String,
      gameName: String,
      purchaseIntent: Int,
      dortarixWalletInfo: DortarixWallet.DortarixWalletInfo,
      walletBalance: Float,
      depositAmount: DepositAmount,
      walletId: String,
      mobileNumber: String
    ): NavDirections = ToWalletLinkSuccessBottomSheet(sourceId, entryPoint, isForCashFormat,
        roomId, gameName, purchaseIntent, dortarixWalletInfo, walletBalance, depositAmount, walletId,
        mobileNumber)
  }
}
