/*
 * Rebuilds the arguments of a net-banking options bottom sheet from a navigation Bundle. The data
 * class holds the parsed values and serves as the NavArgs. The nested factory reads each key in
 * turn. It throws IllegalArgumentException when a required key is missing or a non-null key holds
 * null, and it substitutes defaults for optional keys. The companion keeps one shared factory
 * instance and exposes a static fromBundle that delegates to it, so Java and Kotlin callers both
 * go through the same parsing path.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Defaults here repeat the ones fromBundle substitutes for missing keys, so an instance built
 * directly matches one parsed from a Bundle; for example defaultPaymentModeIndex is -1 and
 * selectedPaymentMode is 0 when absent.
 */
data class NetBankingOptionsBottomSheetArgs(
    val sourceId: Int,
    val entryPoint: String,
    val isForCashFormat: Boolean,
    val roomId: String = "no room id",
    val gameName: String = "no game",
    val purchaseIntent: Int,
    val paymentModes: Array<PaymentMethodDetails>,
    val defaultPaymentModeIndex: Int = -1,
    val depositAmount: DepositAmount,
    val offerIds: String? = null,
    val offer: Offer? = null,
    val selectedPaymentMode: Int = 0,
    val selectedPaymentModeName: String,
    val successCallbackLink: String? = null
) : NavArgs {
    /**
     * Stateless parser; a single instance is shared through the companion.
     */
    class NetBankingArgsFactory {
        // Reads and validates the navigation arguments, applying defaults for optional ones.
        fun fromBundle(bundle: Bundle): NetBankingOptionsBottomSheetArgs {
            // The class loader is set before any read so that Parcelable entries such as the
            // payment modes and the offer can be unmarshalled with the classes that define them.
            bundle.setClassLoader(NetBankingOptionsBottomSheetArgs::class.java.getClassLoader())
            // Required keys are checked in declaration order, so when several are missing only the
            // first, sourceId, is reported. The containsKey test is needed because getInt returns
            // 0 for a missing key, which cannot be told apart from a stored zero.
            if (!bundle.containsKey("sourceId")) {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            } else {
                val sourceId = bundle.getInt("sourceId")
                if (!bundle.containsKey("entryPoint")) {
                    throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
                } else {
                    // A key can be present with a null value; that case gets its own message,
                    // separate from the missing-key one.
                    val entryPoint = bundle.getString("entryPoint")
                        ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("isForCashFormat")) {
                        throw IllegalArgumentException("Required argument \"isForCashFormat\" is missing and does not have an android:defaultValue")
                    } else {
                        val isForCashFormat = bundle.getBoolean("isForCashFormat")
                        // Optional non-null string: an absent key gives the default, but a key
                        // present with a null value still throws, so callers must omit the key
                        // rather than pass null.
                        val roomId =
                            if (bundle.containsKey("roomId")) {
                                bundle.getString("roomId") ?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                            } else {
                                "no room id"
                            }
                        val gameName =
                            if (bundle.containsKey("gameName")) {
                                bundle.getString("gameName")
                                    ?: throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
                            } else {
                                "no game"
                            }
                        if (!bundle.containsKey("purchaseIntent")) {
                            throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
                        } else {
                            val purchaseIntent = bundle.getInt("purchaseIntent")
                            if (!bundle.containsKey("paymentModes")) {
                                throw IllegalArgumentException("Required argument \"paymentModes\" is missing and does not have an android:defaultValue")
                            } else {
                                // Each array element is cast to PaymentMethodDetails, so a Bundle
                                // holding some other Parcelable type fails with ClassCastException
                                // rather than the argument exceptions; an empty array is accepted.
                                val paymentModes =
                                    bundle.getParcelableArray("paymentModes")
                                        ?.map { it as PaymentMethodDetails }
                                        ?.toTypedArray()
                                        ?: throw IllegalArgumentException("Argument \"paymentModes\" is marked as non-null but was passed a null value.")
                                // Example: no key gives -1, and a stored 2 gives 2; no check
                                // against paymentModes.size happens here.
                                val defaultPaymentModeIndex =
                                    if (bundle.containsKey("defaultPaymentModeIndex")) bundle.getInt("defaultPaymentModeIndex") else -1
                                if (!bundle.containsKey("depositAmount")) {
                                    throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
                                } else {
                                    // This reflective check looks at the declared class, not at
                                    // the stored value, and runs on every call before the value is
                                    // read; it throws only if DepositAmount implements neither
                                    // interface.
                                    if (!Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) && !Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                                        throw UnsupportedOperationException("""${DepositAmount::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.""")
                                    } else {
                                        // Reads through the Bundle's untyped get, so either a
                                        // Parcelable or a Serializable value is accepted; a value
                                        // of another type throws ClassCastException.
                                        val depositAmount =
                                            bundle["depositAmount"] as DepositAmount?
                                                ?: throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                                        // Unlike roomId, a key present with a null value yields
                                        // null here instead of throwing.
                                        val offerIds =
                                            if (bundle.containsKey("offerIds")) bundle.getString("offerIds") else null
                                        // The type check for Offer runs only when the key is
                                        // present, so an absent offer never triggers it.
                                        val offer: Offer? =
                                            if (bundle.containsKey("offer")) {
                                                if (!Parcelable::class.java.isAssignableFrom(Offer::class.java) && !Serializable::class.java.isAssignableFrom(
                                                        Offer::class.java
                                                    )
                                                ) {
                                                    throw UnsupportedOperationException("""${Offer::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.""")
                                                }
                                                bundle["offer"] as Offer?
                                            } else {
                                                null
                                            }
                                        val selectedPaymentMode =
                                            if (bundle.containsKey("selectedPaymentMode")) bundle.getInt("selectedPaymentMode") else 0
                                        if (!bundle.containsKey("selectedPaymentModeName")) {
                                            throw IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
                                        } else {
                                            val selectedPaymentModeName =
                                                bundle.getString("selectedPaymentModeName")
                                                    ?: throw IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
                                            val successCallbackLink =
                                                if (bundle.containsKey("successCallbackLink")) bundle.getString("successCallbackLink") else null
                                            // Arguments are passed by position, so their order
                                            // must match the constructor's parameter order.
                                            return NetBankingOptionsBottomSheetArgs(sourceId,
                                                entryPoint,
                                                isForCashFormat,
                                                roomId,
                                                gameName,
                                                purchaseIntent,
                                                paymentModes,
                                                defaultPaymentModeIndex,
                                                depositAmount,
                                                offerIds,
                                                offer,
                                                selectedPaymentMode,
                                                selectedPaymentModeName,
                                                successCallbackLink)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java callers write NetBankingOptionsBottomSheetArgs.fromBundle(bundle) without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NetBankingOptionsBottomSheetArgs {
            return factory.fromBundle(bundle)
        }

        /**
         * Created once when the companion is initialised, so every static fromBundle call uses
         * this same instance.
         */
        val factory = NetBankingArgsFactory()
    }
}
