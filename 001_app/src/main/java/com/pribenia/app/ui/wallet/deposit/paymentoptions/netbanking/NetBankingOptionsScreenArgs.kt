/*
 * Rebuilds the net-banking options screen's arguments from a navigation Bundle. fromBundle first
 * sets the class loader, then reads each key in turn, using defaults for optional keys and
 * throwing IllegalArgumentException when selectedPaymentModeName or depositAmount is missing or
 * null. The result is immutable. Only depositAmount, sourceId and isForCashFormat are exposed
 * through getters, while equals, hashCode and toString cover all nine fields.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.netbanking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * The fields without getters take part only in equality, hashing and toString.
 */
class NetBankingOptionsScreenArgs(
    private val offer: Offer?,
    private val offerIds: String?,
    private val sourceId: Int,
    private val selectedPaymentMode: Int,
    private val selectedPaymentModeName: String,
    private val purchaseIntent: Int,
    private val depositAmount: DepositAmount,
    private val isForCashFormat: Boolean,
    private val successCallbackLink: String?
) : NavArgs {
    fun getDepositAmount(): DepositAmount {
        return depositAmount
    }

    fun getSourceId(): Int {
        return sourceId
    }

    fun isForCashFormat(): Boolean {
        return isForCashFormat
    }

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NetBankingOptionsScreenArgs {
            // Parcelable/Serializable arguments must be read with this module's class loader
            bundle.setClassLoader(NetBankingOptionsScreenArgs::class.java.classLoader)
            // Each local is a val assigned on exactly one branch, so Kotlin's definite-assignment
            // check forces every path to set it before the constructor call.
            val offer: Offer?
            val offerIds: String?
            val sourceId: Int
            val selectedPaymentMode: Int
            val selectedPaymentModeName: String?
            val purchaseIntent: Int
            val depositAmount: DepositAmount?
            val isForCashFormat: Boolean
            val successCallbackLink: String?
            if (bundle.containsKey("offer")) {
                // Offer is read with the untyped get and then cast. A value of another type stored
                // under "offer" would fail the cast with ClassCastException, and a missing key
                // leaves offer null.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) || Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(
                        Offer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                offer = null
            }
            if (bundle.containsKey("offerIds")) {
                offerIds = bundle.getString("offerIds")
            } else {
                offerIds = null
            }
            // Absent keys fall back to sourceId 0, selectedPaymentMode 0 and purchaseIntent 1,
            // which are the same defaults NetBankingDirections.toPaymentScreen uses.
            if (bundle.containsKey("sourceId")) {
                sourceId = bundle.getInt("sourceId")
            } else {
                sourceId = 0
            }
            if (bundle.containsKey("selectedPaymentMode")) {
                selectedPaymentMode = bundle.getInt("selectedPaymentMode")
            } else {
                selectedPaymentMode = 0
            }
            // A missing key and a key present with a null value are rejected separately, and each
            // has its own message.
            if (!bundle.containsKey("selectedPaymentModeName")) {
                throw IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
            }
            selectedPaymentModeName = bundle.getString("selectedPaymentModeName")
            if (selectedPaymentModeName == null) {
                throw IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
            }
            if (bundle.containsKey("purchaseIntent")) {
                purchaseIntent = bundle.getInt("purchaseIntent")
            } else {
                purchaseIntent = 1
            }
            // depositAmount has no default, so a Bundle without it can never produce an instance.
            if (!bundle.containsKey("depositAmount")) {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
                Serializable::class.java.isAssignableFrom(DepositAmount::class.java)
            ) {
                // The cast accepts null, and the next check then rejects it, so a constructed
                // instance never holds a null depositAmount.
                depositAmount = bundle.get("depositAmount") as DepositAmount?
                if (depositAmount == null) {
                    throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("isForCashFormat")) {
                    isForCashFormat = bundle.getBoolean("isForCashFormat")
                } else {
                    isForCashFormat = false
                }
                if (bundle.containsKey("successCallbackLink")) {
                    successCallbackLink = bundle.getString("successCallbackLink")
                } else {
                    successCallbackLink = null
                }
                // The instance is built only inside the supported-type branch. Every successful
                // return has therefore passed the depositAmount checks.
                return NetBankingOptionsScreenArgs(
                    offer,
                    offerIds,
                    sourceId,
                    selectedPaymentMode,
                    selectedPaymentModeName,
                    purchaseIntent,
                    depositAmount,
                    isForCashFormat,
                    successCallbackLink
                )
            } else {
                throw UnsupportedOperationException(
                    DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    /**
     * Equal only for the exact same runtime class with all nine fields matching under ==.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || NetBankingOptionsScreenArgs::class.java != other::class.java) {
            return false
        }
        val netBankingOptionsScreenArgs = other as NetBankingOptionsScreenArgs
        return offer == netBankingOptionsScreenArgs.offer && offerIds == netBankingOptionsScreenArgs.offerIds && sourceId == netBankingOptionsScreenArgs.sourceId && selectedPaymentMode == netBankingOptionsScreenArgs.selectedPaymentMode && selectedPaymentModeName == netBankingOptionsScreenArgs.selectedPaymentModeName && purchaseIntent == netBankingOptionsScreenArgs.purchaseIntent && depositAmount == netBankingOptionsScreenArgs.depositAmount && isForCashFormat == netBankingOptionsScreenArgs.isForCashFormat && successCallbackLink == netBankingOptionsScreenArgs.successCallbackLink
    }

    /**
     * The same 31-multiplier fold as the directions class, in equals order, with null and false
     * adding 0. Example: offer null, offerIds null and sourceId 4 give ((0*31+0)*31+4) = 4 before
     * the remaining fields.
     */
    public override fun hashCode(): Int {
        var result = offer?.hashCode() ?: 0
        result = result * 31 + (offerIds?.hashCode() ?: 0)
        result = result * 31 + sourceId
        result = result * 31 + selectedPaymentMode
        result = result * 31 + selectedPaymentModeName.hashCode()
        result = result * 31 + purchaseIntent
        result = result * 31 + depositAmount.hashCode()
        result = result * 31 + (if (isForCashFormat) 1 else 0)
        result = result * 31 + (successCallbackLink?.hashCode() ?: 0)
        return result
    }

    /**
     * successCallbackLink is appended last, followed by the closing parenthesis.
     */
    public override fun toString(): String {
        val str =
            "NetBankingOptionsScreenArgs(offer=" + offer + ", offerIds=" + offerIds + ", sourceId=" + sourceId + ", selectedPaymentMode=" + selectedPaymentMode + ", selectedPaymentModeName=" + selectedPaymentModeName + ", purchaseIntent=" + purchaseIntent + ", depositAmount=" + depositAmount + ", isForCashFormat=" + isForCashFormat + ", successCallbackLink="
        return str + successCallbackLink + ')'
    }
}
