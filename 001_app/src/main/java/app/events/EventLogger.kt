/*
 * Sends analytics events through the Facebook app events SDK. Each public log method builds a
 * Bundle of parameters and hands it to logEvent or logEventWithValue. Those two launch a coroutine
 * on the IO dispatcher that merges in the advertising ID and the signed-in user's uid, then passes
 * the event to the lazily created SDK logger. setContextProvider must be called before the first
 * event runs, because both the logger and the advertising-ID lookup read the provider. Null
 * optional arguments are sent as empty strings, or as 0 for age_in_system.
 */
package app.events

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pribenia.app.auth.firebase.MegaIdentity

import logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object EventLogger {
    /**
     * Has no value until setContextProvider runs, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contextProvider: () -> Context

    /**
     * Created on the first event using the context the provider returns at that moment, so later
     * provider changes do not reach this logger.
     */
    private val logger: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(contextProvider())
    }

    /**
     * Suspends while it waits for the user. If no user appears, it waits four times 500 ms, about
     * 2 s in total, before sending "NA". A failed advertising-ID lookup is logged, and "NA" is
     * kept.
     */
    private suspend fun fetchAdvertiserBundle(): Bundle {
        var advertiserId: String? = "NA"
        try {
            advertiserId = AdvertisingIdClient.getAdvertisingIdInfo(contextProvider()).id
        } catch (e: Exception) {
            Logger.e("FacebookEvents", "fetchAdvertiserId", e)
        }

        // The signed-in user may not be available yet, so retry a few times before giving up.
        var currentUser = MegaIdentity.getInstance().getCurrentUser()
        var retryCount = 0
        // Example: if the user appears on the second retry, the loop delays twice and exits with
        // retryCount at 2.
        while (retryCount < 4 && currentUser == null) {
            delay(500)
            currentUser = MegaIdentity.getInstance().getCurrentUser()
            retryCount++
        }

        return Bundle().apply {
            putString("player_id", currentUser?.uid ?: "NA")
            putString("advertiser_id", advertiserId)
        }
    }

    fun logAppInstall(onelinkData: String? = null) {
        val bundle = Bundle().apply {
            putString("one_link_data", onelinkData ?: "")
        }
        logEvent("app_install", bundle)
    }

    fun logAppLaunch(
        preferredGame: String?,
        ftuex: String?
    ) {
        val bundle = Bundle().apply {
            putString("preferred_game", preferredGame ?: "")
            putString("ftuex", ftuex ?: "")
        }
        logEvent("app_launch", bundle)
    }

    fun logPurchase(
        purchaseIntent: String,
        amount: Double,
        paymentGateway: String?,
        paymentMode: String,
        transactionId: String?,
        success: Boolean,
        offerApplied: Boolean,
        meta: Map<*, *>,
        ageInSystem: Int?,
        ltd: String?,
        ftuex: String?
    ) {
        val bundle = Bundle().apply {
            putString("purchase_intent", purchaseIntent)
            // The amount goes both as a string here, where 100.0 becomes "100.0", and as the
            // numeric valueToSum passed to logEventWithValue.
            putString("amount", amount.toString())
            putString("payment_gateway", paymentGateway ?: "")
            putString("payment_mode", paymentMode)
            putString("transaction_id", transactionId ?: "")
            putString("success", success.toString())
            putString("offer_applied", offerApplied.toString())
            // The map is flattened with toString, so a map with key k and value v is sent as
            // "{k=v}".
            putString("meta", meta.toString())
            putString("ltd", ltd ?: "")
            putString("ftuex", ftuex ?: "")
            // A null age is sent as 0.
            putInt("age_in_system", ageInSystem ?: 0)
        }
        logEventWithValue("purchase", amount, bundle)
    }

    fun logWalletDepositInitiated(
        purchaseIntent: String,
        entryPoint: String? = null,
        paymentMode: String,
        amount: Double,
        currency: String,
        offerApplied: Boolean,
        meta: Map<*, *>?,
        ageInSystem: Int?,
        ltd: String?,
        paymentGateway: String? = null,
        transactionId: String? = null,
        ftuex: String?
    ) {
        val bundle = Bundle().apply {
            putString("purchase_intent", purchaseIntent)
            putString("entry_point", entryPoint ?: "")
            putString("payment_mode", paymentMode)
            putString("amount", amount.toString())
            putString("currency", currency)
            putString("offer_applied", offerApplied.toString())
            // A null meta is sent as an empty string instead of "null".
            putString("meta", meta?.toString() ?: "")
            putString("ltd", ltd ?: "")
            putString("payment_gateway", paymentGateway ?: "")
            putString("transaction_id", transactionId ?: "")
            putString("ftuex", ftuex ?: "")
            putInt("age_in_system", ageInSystem ?: 0)
        }
        // The event name, spaces included, goes to the SDK exactly as written.
        logEventWithValue("Wallet Deposit Initiated", amount, bundle)
    }

    fun logWalletAddCashClick(
        depositBalance: Double,
        winningsBalance: Double,
        totalWalletBalance: Double,
        source: String
    ) {
        val bundle = Bundle().apply {
            // The balances are sent as doubles, while the amounts in the other events are sent as
            // strings.
            putDouble("deposit_balance", depositBalance)
            putDouble("winnings_balance", winningsBalance)
            putDouble("total_wallet_balance", totalWalletBalance)
            putString("entry_point", source)
        }
        logEvent("Wallet Add Cash Click", bundle)
    }

    fun logInvite(
        contentType: String,
        applicationId: String,
        inviteVia: String,
        invitationText: String,
        ageInSystem: Int?,
        ltd: String?,
        ftuex: String?,
        skillRating: String? = null
    ) {
        val bundle = Bundle().apply {
            putString("content_type", contentType)
            putString("application_id", applicationId)
            putString("invite_via", inviteVia)
            putString("invitation_text", invitationText)
            putString("ltd", ltd ?: "")
            putString("ftuex", ftuex ?: "")
            putString("skill_rating", skillRating ?: "")
            putInt("age_in_system", ageInSystem ?: 0)
        }
        logEvent("invite", bundle)
    }

    fun logWalletAddMoneyClick(
        purchaseIntent: String,
        entryPoint: String?,
        amount: Double,
        currency: String,
        offerApplied: Boolean,
        meta: Map<*, *>?
    ) {
        val bundle = Bundle().apply {
            putString("purchase_intent", purchaseIntent)
            putString("entry_point", entryPoint ?: "")
            putString("amount", amount.toString())
            putString("currency", currency)
            putString("offer_applied", offerApplied.toString())
            putString("meta", meta?.toString() ?: "")
        }
        logEventWithValue("Wallet Add Money Click", amount, bundle)
    }

    /**
     * Returns at once with the launched Job, and a caller can join it to wait until the event has
     * been handed to the SDK.
     */
    fun logEventWithValue(
        eventName: String,
        valueToSum: Double,
        params: Bundle
    ): Job = CoroutineScope(Dispatchers.IO).launch {
        // This changes the caller's Bundle in place. player_id and advertiser_id overwrite any
        // keys of the same name already in it.
        params.putAll(fetchAdvertiserBundle())
        logger.logEvent(eventName, valueToSum, params)
    }

    /**
     * Follows the same path as logEventWithValue but sends no numeric value to sum.
     */
    fun logEvent(
        eventName: String,
        params: Bundle
    ): Job = CoroutineScope(Dispatchers.IO).launch {
        params.putAll(fetchAdvertiserBundle())
        logger.logEvent(eventName, params)
    }

    /** Sends the events held in the SDK's queue now. */
    fun flush() = logger.flush()

    /**
     * Must run before any log method's coroutine executes. Calling it again changes the context
     * used for advertising-ID lookups, but not the logger once that has been created.
     */
    fun setContextProvider(provider: () -> Context) {
        contextProvider = provider
    }
}
