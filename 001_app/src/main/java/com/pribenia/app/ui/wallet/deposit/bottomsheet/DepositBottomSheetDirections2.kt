/*
 * Builds navigation requests that lead from the deposit bottom sheet to four destinations: the
 * deposit sheet itself, a payment-options sheet, a payment-options screen and a payment screen.
 * Each companion factory fills in defaults and returns a private data class implementing
 * NavDirections, which pairs a fixed action resource id with a Bundle built from its fields.
 * Callers hand the result to navigation code, which reads actionId and arguments. No state is
 * shared between the holders, so the factories can be called in any order and as often as needed.
 * Model objects go into the Bundle as Parcelable or Serializable, depending on which interface
 * their class implements.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, so callers never
 * see the concrete holder types.
 */
class DepositBottomSheetDirections2 private constructor() {
	companion object {
		/**
		 * Returns the NavDirections interface rather than the holder, and passes every argument
		 * through unchanged. Omitted strings fall back to readable placeholders such as "no room
		 * id" instead of null; only entrySection may be null.
		 */
		fun toDepositBottomSheet(
			sourceId: Int,
			entryPoint: String,
			entrySection: String? = null,
			isForCashFormat: Boolean,
			defaultAmount: Int = 0,
			roomId: String = "no room id",
			gameName: String = "no game",
			purchaseIntent: Int,
		): NavDirections = ToDepositBottomSheet(sourceId, entryPoint, entrySection, isForCashFormat, defaultAmount, roomId, gameName, purchaseIntent)

		/**
		 * paymentModes and depositAmount have no defaults and must always be supplied.
		 * defaultPaymentModeIndex falls back to -1 and showInvalidOfferBS to true when omitted.
		 */
		fun toPaymentOptionsBottomSheet(
			sourceId: Int,
			entryPoint: String,
			isForCashFormat: Boolean,
			showInvalidOfferBS: Boolean = true,
			roomId: String = "no room id",
			gameName: String = "no game",
			purchaseIntent: Int,
			paymentModes: Array<PaymentMethodDetails>,
			defaultPaymentModeIndex: Int = -1,
			depositAmount: DepositAmount,
			offerIds: String? = null,
			offer: Offer? = null,
		): NavDirections = ToPaymentOptionsBottomSheet(sourceId, entryPoint, isForCashFormat, showInvalidOfferBS, roomId, gameName, purchaseIntent, paymentModes, defaultPaymentModeIndex, depositAmount, offerIds, offer)

		/**
		 * Unlike toDepositBottomSheet, purchaseIntent here has a default of 1.
		 * selectedPaymentModeName and depositAmount are the only required arguments.
		 */
		fun toPaymentOptionsScreen(
			offer: Offer? = null,
			offerIds: String? = null,
			sourceId: Int = 0,
			selectedPaymentMode: Int = 0,
			selectedPaymentModeName: String,
			purchaseIntent: Int = 1,
			depositAmount: DepositAmount,
			isForCashFormat: Boolean = false,
			successCallbackLink: String? = null,
		): NavDirections = ToPaymentOptionsScreen(offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink)

		/**
		 * Extends the argument set of toPaymentOptionsScreen with room, table, game and entry-fee
		 * strings, plus the required paymentParams. roomEntryFeeAmount is carried as the string
		 * "0.0" by default, not as a number.
		 */
		fun toPaymentScreen(
			roomId: String = "no room id",
			tableId: String = "no table id",
			gameId: String = "no game id",
			gameName: String = "no game",
			roomEntryFeeAmount: String = "0.0",
			roomEntryFeeCurrency: String = "no room entry",
			offer: Offer? = null,
			offerIds: String? = null,
			sourceId: Int = 0,
			selectedPaymentMode: Int = 0,
			selectedPaymentModeName: String,
			purchaseIntent: Int = 1,
			depositAmount: DepositAmount,
			isForCashFormat: Boolean = false,
			successCallbackLink: String? = null,
			paymentParams: PaymentMethodParams,
			entrySection: String? = null,
		): NavDirections = ToPaymentScreen(roomId, tableId, gameId, gameName, roomEntryFeeAmount, roomEntryFeeCurrency, offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink, paymentParams, entrySection)
	}

	/**
	 * Private fields keep the values reachable only through arguments and through the equality,
	 * hashCode and toString that the data class generates.
	 */
	private data class ToDepositBottomSheet(
		private val sourceId: Int,
		private val entryPoint: String,
		private val entrySection: String?,
		private val isForCashFormat: Boolean,
		private val defaultAmount: Int,
		private val roomId: String,
		private val gameName: String,
		private val purchaseIntent: Int,
	) : NavDirections {
		/**
		 * Built with a getter, so each read allocates a fresh Bundle from the current fields.
		 * Changing one returned Bundle therefore never affects a later read.
		 */
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putInt("sourceId", this.sourceId)
				result.putString("entryPoint", this.entryPoint)
				// putString accepts a null value, so when entrySection is null the key is still
				// written, holding null.
				result.putString("entrySection", this.entrySection)
				result.putBoolean("isForCashFormat", this.isForCashFormat)
				result.putInt("defaultAmount", this.defaultAmount)
				result.putString("roomId", this.roomId)
				result.putString("gameName", this.gameName)
				result.putInt("purchaseIntent", this.purchaseIntent)
				return result
			}

		/**
		 * Navigation resolves this resource id to an action. Keys in arguments are the only link
		 * to whatever reads them, so renaming a key here means a reader that still uses the old
		 * name finds nothing.
		 */
		override val actionId: Int = R.id.to_depositBottomSheet
	}

	/**
	 * Holds the values for the payment-options sheet, including the list of payment modes offered.
	 */
	private data class ToPaymentOptionsBottomSheet(
		private val sourceId: Int,
		private val entryPoint: String,
		private val isForCashFormat: Boolean,
		private val showInvalidOfferBS: Boolean,
		private val roomId: String,
		private val gameName: String,
		private val purchaseIntent: Int,
		private val paymentModes: Array<PaymentMethodDetails>,
		private val defaultPaymentModeIndex: Int,
		private val depositAmount: DepositAmount,
		private val offerIds: String?,
		private val offer: Offer?,
	) : NavDirections {
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putInt("sourceId", this.sourceId)
				result.putString("entryPoint", this.entryPoint)
				result.putBoolean("isForCashFormat", this.isForCashFormat)
				result.putBoolean("showInvalidOfferBS", this.showInvalidOfferBS)
				result.putString("roomId", this.roomId)
				result.putString("gameName", this.gameName)
				result.putInt("purchaseIntent", this.purchaseIntent)
				// Stored as a Parcelable array, which compiles only because PaymentMethodDetails
				// is used as a Parcelable element type here.
				result.putParcelableArray("paymentModes", this.paymentModes)
				result.putInt("defaultPaymentModeIndex", this.defaultPaymentModeIndex)
				// The check is against class objects, not the instance, so the branch taken is the
				// same on every call in a given build. If DepositAmount implements Parcelable, it
				// is put as one even if it also implements Serializable.
				if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
					result.putParcelable("depositAmount", this.depositAmount as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
					result.putSerializable("depositAmount", this.depositAmount as Serializable)
				} else {
					// Reached only when DepositAmount implements neither interface, in which case
					// every read of arguments throws rather than returning a partial Bundle.
					throw UnsupportedOperationException(DepositAmount::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				result.putString("offerIds", this.offerIds)
				// Offer has no else branch. If its class implements neither interface, the "offer"
				// key is left out of the Bundle. A null offer is cast to a nullable type, so it is
				// stored as a null value instead of failing the cast.
				if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
					result.putParcelable("offer", this.offer as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
					result.putSerializable("offer", this.offer as Serializable?)
				}
				return result
			}

		override val actionId: Int = R.id.to_paymentOptionsBottomSheet
	}

	/**
	 * Holds the values for the payment-options screen, ordered with offer first, to match the
	 * factory's parameter order.
	 */
	private data class ToPaymentOptionsScreen(
		private val offer: Offer?,
		private val offerIds: String?,
		private val sourceId: Int,
		private val selectedPaymentMode: Int,
		private val selectedPaymentModeName: String,
		private val purchaseIntent: Int,
		private val depositAmount: DepositAmount,
		private val isForCashFormat: Boolean,
		private val successCallbackLink: String?,
	) : NavDirections {
		/**
		 * Writes keys in field order. As with the other holders, the Offer and DepositAmount
		 * entries use the same interface check.
		 */
		override val arguments: Bundle
			get() {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
					result.putParcelable("offer", this.offer as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
					result.putSerializable("offer", this.offer as Serializable?)
				}
				result.putString("offerIds", this.offerIds)
				result.putInt("sourceId", this.sourceId)
				result.putInt("selectedPaymentMode", this.selectedPaymentMode)
				result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
				result.putInt("purchaseIntent", this.purchaseIntent)
				if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
					result.putParcelable("depositAmount", this.depositAmount as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
					result.putSerializable("depositAmount", this.depositAmount as Serializable)
				} else {
					throw UnsupportedOperationException(DepositAmount::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				result.putBoolean("isForCashFormat", this.isForCashFormat)
				result.putString("successCallbackLink", this.successCallbackLink)
				return result
			}

		override val actionId: Int = R.id.to_paymentOptionsScreen
	}

	/**
	 * Holds seventeen values, the largest set in this class. Three of them are model objects that
	 * go through the Parcelable or Serializable check.
	 */
	private data class ToPaymentScreen(
		private val roomId: String,
		private val tableId: String,
		private val gameId: String,
		private val gameName: String,
		private val roomEntryFeeAmount: String,
		private val roomEntryFeeCurrency: String,
		private val offer: Offer?,
		private val offerIds: String?,
		private val sourceId: Int,
		private val selectedPaymentMode: Int,
		private val selectedPaymentModeName: String,
		private val purchaseIntent: Int,
		private val depositAmount: DepositAmount,
		private val isForCashFormat: Boolean,
		private val successCallbackLink: String?,
		private val paymentParams: PaymentMethodParams,
		private val entrySection: String?,
	) : NavDirections {
		/**
		 * Fails with UnsupportedOperationException if either DepositAmount or PaymentMethodParams
		 * implements neither interface. By then, earlier keys have already been put into a Bundle
		 * that is never returned.
		 */
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("roomId", this.roomId)
				result.putString("tableId", this.tableId)
				result.putString("gameId", this.gameId)
				result.putString("gameName", this.gameName)
				result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
				result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
				if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
					result.putParcelable("offer", this.offer as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
					result.putSerializable("offer", this.offer as Serializable?)
				}
				result.putString("offerIds", this.offerIds)
				result.putInt("sourceId", this.sourceId)
				result.putInt("selectedPaymentMode", this.selectedPaymentMode)
				result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
				result.putInt("purchaseIntent", this.purchaseIntent)
				if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
					result.putParcelable("depositAmount", this.depositAmount as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
					result.putSerializable("depositAmount", this.depositAmount as Serializable)
				} else {
					throw UnsupportedOperationException(DepositAmount::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				result.putBoolean("isForCashFormat", this.isForCashFormat)
				result.putString("successCallbackLink", this.successCallbackLink)
				// Mirrors the DepositAmount handling, but paymentParams is non-null, so the cast
				// is to a non-nullable type.
				if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
					result.putParcelable("paymentParams", this.paymentParams as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
					result.putSerializable("paymentParams", this.paymentParams as Serializable)
				} else {
					throw UnsupportedOperationException(PaymentMethodParams::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// Written last. Order of puts does not matter to Bundle lookup by key.
				result.putString("entrySection", this.entrySection)
				return result
			}

		/**
		 * Each holder carries its own fixed action id, so the same values sent through a different
		 * factory would take a different navigation action.
		 */
		override val actionId: Int = R.id.to_paymentScreen
	}
}
