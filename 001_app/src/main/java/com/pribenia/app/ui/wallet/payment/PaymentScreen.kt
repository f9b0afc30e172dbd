/*
 * Runs one gem purchase from order creation to the result screen. onActivityCreated decodes the
 * purchase intent and, on first creation only, logs the purchase and calls initiateOrder.
 * initiateOrder asks PaymentRepository for an order and, depending on the returned transaction
 * state, either shows success at once or launches a gateway activity with request code 666.
 * onActivityResult takes that outcome and either confirms it through onPaymentResponse or routes
 * failures through handleGatewayCancel and retry dialogs. updateScreen fills the success layout
 * and wires the next action for a room join, a tournament join or a plain purchase, while every
 * branch logs analytics bundles through mAnalytics.
 */
package com.pribenia.app.ui.wallet.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.AnalyticsBundles
import com.pribenia.app.analytics.AnalyticsManager
import app.data.Resource
import com.pribenia.app.common.ResourceStatus
import com.pribenia.app.common.extensions.gone
import com.pribenia.app.common.extensions.invisible
import com.pribenia.app.common.extensions.visible
import com.pribenia.app.databinding.PaymentScreenBinding
import com.pribenia.app.datalayer.PaymentRepository
import com.pribenia.app.datalayer.ReferralLinks
import com.pribenia.app.datalayer.RoomRepository
import livedata.safeObserve
import livedata.safeRemoveObservers
import com.pribenia.app.datalayer.model.purchase.enums.PurchaseIntent
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.model.response.TxnStatus
import com.pribenia.app.game.GameHostArgs
import com.pribenia.app.logging.Logger
import com.pribenia.app.share.ShareHelper
import com.pribenia.app.ui.DialogUtil
import com.pribenia.app.ui.main.APIErrorViewModel
import com.pribenia.app.ui.room.detail.RoomDetailScreenArgs
import com.pribenia.app.ui.tournament.TournamentDetailScreenArgs
import com.pribenia.app.ui.wallet.payment.pg.CashfreeScreen
import com.pribenia.app.ui.wallet.payment.pg.RazorpayScreen
import com.pribenia.app.utils.FragmentHelper
import com.pribenia.app.utils.safeViewLifecycleOwner
import com.userexperior.UserExperior
import kotlinx.android.synthetic.main.fragment_payment_screen.*

class PaymentScreen : Fragment() {

    // Set in onCreateView, so it already exists when onActivityCreated may pop the back stack
    // before any order is made.
    private lateinit var navController: NavController
    // Created in onCreateView from an attached context; every logEvent call in the order, result
    // and retry paths goes through this instance.
    private lateinit var mAnalytics: AnalyticsManager
    // Holds the labels, the success values written by updateScreen and the share click handler.
    private lateinit var paymentScreenBinding: PaymentScreenBinding
    // Assigned only when the referral-link observer delivers a success with data, or an error, in
    // which case the fallback link is used. Until then it stays uninitialised, which is why
    // updateScreen checks isInitialized.
    private lateinit var link: String
    // The purchaseIntent argument is an ordinal index into PurchaseIntent, not a name;
    // paymentValue and wallet feed the gem totals, and the require flags choose the post-purchase
    // action.
    private val args by navArgs<PaymentScreenArgs>()
    // Activity-scoped, so an error event sent here is still delivered after this fragment pops
    // itself off the back stack.
    private val apiErrorViewModel: APIErrorViewModel by activityViewModels()

    companion object {
        // Used as the tag for most Logger calls in this class; some order messages use the literal
        // tag "BuyGems" instead.
        private val TAG by lazy { PaymentScreen::class.java.canonicalName }
    }

    // Default value will be never used UTIL explicitly initialised in onActivityCreated()
    private var purchaseIntent: PurchaseIntent = PurchaseIntent.BUY_INTENT

    // Only sets up navigation, analytics and the binding; the order itself starts later, in
    // onActivityCreated.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        navController = NavHostFragment.findNavController(this)

        // The !! throws if the fragment has no context at this point.
        mAnalytics = AnalyticsManager.create(context!!)

        FragmentHelper.extendLifecycle(this)

        paymentScreenBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_screen,
            container,
            false
        )

        // Ties binding updates to the view lifecycle, not the fragment's, so they follow view
        // recreation.
        paymentScreenBinding.lifecycleOwner = viewLifecycleOwner
        paymentScreenBinding.processedLabel = getString(R.string.label_payment_processed)
        paymentScreenBinding.gemsBoughtLabel = getString(R.string.label_gems_bought)
        // The share control starts disabled; updateScreen re-evaluates this flag once the purchase
        // succeeds.
        paymentScreenBinding.isLinkAvailable = false
        paymentScreenBinding.onShareClick = View.OnClickListener {
            shareLink()
        }

        return paymentScreenBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested on every view creation, in parallel with the order, so the link is usually
        // known before the success screen shows.
        ReferralLinks.getReferralLink().safeObserve(
            safeViewLifecycleOwner(), Observer {
                // A success with null data leaves link uninitialised, which keeps sharing
                // disabled.
                if (it.isSuccess) {
                    it.data?.let { referralLink ->
                        link = referralLink.link
                    }
                } else if (it.isError) {
                    // On error, the fallback constant is used so the share action still has a
                    // target.
                    Logger.e(
                        TAG,
                        "getReferralLink API call returned error" + it.message
                    )
                    // set fallback referral link
                    link = ReferralLinks.REFERRAL_LINK
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a gateway activity.
        UserExperior.startScreen("PaymentScreen")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ordinal lookup: 0 maps to the first declared PurchaseIntent constant, and an index
        // outside the enum range throws ArrayIndexOutOfBoundsException.
        purchaseIntent = PurchaseIntent.values()[args.purchaseIntent]
        // Only a present but empty product id leaves the screen; a missing one still starts the order
        if (args.paymentData.productId?.isEmpty() == true) {
            // Leaves the screen before any analytics or order call is made.
            navController.popBackStack()
        } else if (savedInstanceState == null) {
            // Game id, variant and title are sent only when a room or tournament join follows; for
            // a plain purchase all three are logged as null.
            Analytics.logPurchase(
                purchaseIntent.name,
                if (args.requireRoomJoin || args.requireTournamentJoin) args.gameId else null,
                if (args.requireRoomJoin || args.requireTournamentJoin) args.gameVariantName else null,
                if (args.requireRoomJoin || args.requireTournamentJoin) args.title else null,
                args.paymentData.productId
            )
            // Guarded by savedInstanceState == null, so recreating the fragment does not create a
            // second order.
            initiateOrder()
        }
    }

    // Every activity result is first reported through payuFeedback, whatever its request code;
    // only code 666 is acted upon.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Null data or null extras go straight into bundleToMap; the map is reused for logging and
        // for the status check.
        val payuResponse = AnalyticsBundles.bundleToMap(data?.extras)
        Logger.d(TAG, "onActivityResult() requestCode: $requestCode resultCode: $resultCode data: $payuResponse")
        Analytics.payuFeedback(
            requestCode,
            resultCode,
            payuResponse
        )
        // 666 is the request code both gateway launches in initiateOrder use.
        if (requestCode == 666) {
            // The gateway activities receive "mega_txn_id" on launch; reading it back links the
            // result to the server transaction.
            val txnRef: String? = data?.getStringExtra("mega_txn_id")
            Logger.d(TAG, "txnRef EXTRA_TXN_REF/mega_txn_id:$txnRef")
            // Result codes other than RESULT_OK, RESULT_CANCELED and 2 fall through with no
            // action.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Logger.d(TAG, "RESULT_OK received. txnRef: $txnRef data.extras: $payuResponse")
                    Analytics.payuSuccess(txnRef, payuResponse)
                    // With a transaction id the order is verified server-side; without one it is
                    // handled as a failure with a toast.
                    if (txnRef != null) {
                        onPaymentResponse(txnRef, payuResponse)
                    } else {
                        Analytics.error(payuResponse)
                        // A null txnRef makes any retry dialog create a new order instead of
                        // re-checking an old one.
                        handleGatewayCancel(null, data)
                        loading_group?.gone()
                        Toast.makeText(activity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show()
                    }
                }
                // A cancel shows no dialog: it logs the checkout progress and failure events, then
                // leaves the screen.
                Activity.RESULT_CANCELED -> {
                    val response = data?.getStringExtra("response")
                    Logger.i(TAG, "paymentGW cancelled. msg= $response")
                    var bunDle = Bundle().apply {
                        putString("purchase_intent", purchaseIntent.name)
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
                        putInt("success", 0)
                        putString("message", response)
                    }
                    mAnalytics.logEvent("checkout_progress", bunDle)
                    var bungleFailed = Bundle().apply {
                        putString("purchase_intent", purchaseIntent.name)
                        putLong("gems", args.paymentValue)
                        putString("payment_mode", "cashin")
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
                        putString("failure_reason", "paymentGW cancelled. msg= $response")
                    }
                    mAnalytics.logEvent("BuyGemsFalied", bungleFailed)
                    // Returns to the previous destination, so the user re-enters the purchase from
                    // there.
                    navController.popBackStack()
                }
                // Result code 2 keeps the transaction id, so a retry from the dialog re-checks
                // this order's status.
                2 -> {
                    handleGatewayCancel(txnRef, data)
                }
            }
        }
    }

    // Creates the order and, depending on the returned transaction state, shows success,
    // opens the payment gateway or reports the failure
    private fun initiateOrder() {
        // The third argument is the negation of addGems, passed as-is to createOrder.
        val newOrder: LiveData<Resource<TxnStatus>> =
            PaymentRepository.createOrder(args.paymentData, args.paymentMode, !args.addGems)
        // Each call observes a fresh LiveData, so a retry through initiateOrder attaches a new
        // observer to a new order.
        newOrder.safeObserve(
            safeViewLifecycleOwner(),
            Observer {
                // We are not really concerned with for progress state
                if (!it.isProgress) {
                    // Removed after the first non-progress emission, so only one terminal state is
                    // handled for each order.
                    newOrder.safeRemoveObservers(safeViewLifecycleOwner())
                }
                when (it.status) {
                    ResourceStatus.IN_PROGRESS -> {
                        // Shown while the order is created; success, dialogs and updateScreen hide
                        // it again.
                        loading_group?.visible()
                    }
                    ResourceStatus.SUCCESS -> {
                        // Null data also lands in the else branch, because null matches none of
                        // the state strings; this gives an error dialog with a retry.
                        when (it.data?.txnState) {
                            "COMPLETE_TXN" -> {
                                // COMPLETE_TXN needs no gateway: the purchase is logged with
                                // payment_mode "winnings" and the success screen shows at once.
                                var commpleteBuyGems = Bundle().apply {
                                    putString("purchase_intent", purchaseIntent.name)
                                    putLong("gems", args.paymentValue)
                                    putString("payment_mode", "winnings")
                                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, it.data?.txnRef)
                                }
                                mAnalytics.logEvent("BuyGemsSuccess", commpleteBuyGems)
                                updateScreen()
                            }
                            "PENDING_TXN" -> {
                                // This state is logged as a failure event only.
                                Logger.w("BuyGems", "Unexpected transaction state 'PENDING_TXN' received from backend")
                                var pendingBuyGems = Bundle().apply {
                                    putString("purchase_intent", purchaseIntent.name)
                                    putLong("gems", args.paymentValue)
                                    putString("payment_mode", "winnings")
                                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, it.data?.txnRef)
                                    putString("failure_reason", "Unexpected transaction state 'PENDING_TXN' received from backend")
                                }
                                mAnalytics.logEvent("BuyGemsFalied", pendingBuyGems)
                            }
                            "PROCESSING_TXN" -> {
                                Logger.i(TAG, "Processing transaction status received")
                                // Asserted non-null because this branch was reached by matching a
                                // state read from it.data.
                                val tData = it.data!!
                                // A pg value other than the two handled ones launches no activity,
                                // but the checkout event below is still logged.
                                when (tData.pg) {
                                    "CASHFREE" -> {
                                        val context = context!!
                                        val cashfreeIntent = Intent(context.applicationContext, CashfreeScreen::class.java)
                                        cashfreeIntent.putExtra("payment_params", AnalyticsBundles.mapToBundle(tData.pgParams))
                                        cashfreeIntent.putExtra("payment_method", args.paymentMode)
                                        cashfreeIntent.putExtra("mega_txn_id", tData.txnRef)
                                        // The signature is read from pgOrderInfo, so that object
                                        // must be present in a CASHFREE response.
                                        cashfreeIntent.putExtra("cashfree_signature", tData.pgOrderInfo.cashfree.cfToken)
                                        Logger.d(
                                            TAG,
                                            "intentData sent to CashfreeScreen " +
                                            "payment_params: ${AnalyticsBundles.mapToBundle(tData.pgParams)} " +
                                            "payment_method: ${args.paymentMode} " +
                                            "EXTRA_TXN_REF/mega_txn_id: ${tData.txnRef} "
                                        )
                                        // The result arrives in onActivityResult under the same
                                        // request code.
                                        startActivityForResult(
                                            cashfreeIntent,
                                            666
                                        )
                                    }
                                    "RAZORPAY" -> {
                                        val context = context!!
                                        val razorPayIntent = Intent(context.applicationContext, RazorpayScreen::class.java)
                                        // Unlike the CASHFREE branch, the gateway parameters are
                                        // flattened into top-level extras instead of nested under
                                        // "payment_params".
                                        razorPayIntent.putExtras(AnalyticsBundles.mapToBundle(tData.pgParams))
                                        razorPayIntent.putExtra("mega_txn_id", tData.txnRef)
                                        startActivityForResult(
                                            razorPayIntent,
                                            666
                                        )
                                    }
                                }
                                // BEGIN_CHECKOUT is logged once per PROCESSING_TXN response, after
                                // the launch.
                                val pgParams = tData.pgParams
                                val orderParams = Bundle().apply {
                                    putString("purchase_intent", purchaseIntent.name)
                                    putString("payment_gateway", tData.pg)
                                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, tData.txnRef)
                                    putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                                }
                                // Amounts are divided by 100, so "49900" becomes 499.0. If both
                                // keys exist, "amount" is written last and wins; non-numeric text
                                // throws NumberFormatException.
                                if (pgParams.containsKey("orderAmount")) {
                                    orderParams.putDouble(FirebaseAnalytics.Param.VALUE, pgParams.getValue("orderAmount").toDouble() / 100)
                                }
                                if (pgParams.containsKey("amount")) {
                                    orderParams.putDouble(FirebaseAnalytics.Param.VALUE, pgParams.getValue("amount").toDouble() / 100)
                                }
                                mAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, orderParams)
                            }
                            else -> {
                                Logger.w("BuyGems", "Unexpected transaction state '${it.data?.txnState}' received from backend")
                                // The retry re-runs initiateOrder, which requests a new order
                                // rather than reusing this one.
                                showErrorDialog(getString(R.string.error_payment_initiate), onAction = this::initiateOrder)
                                var notInitiatedBuyGems = Bundle().apply {
                                    putString("purchase_intent", purchaseIntent.name)
                                    putLong("gems", args.paymentValue)
                                    putString("payment_mode", "winnings")
                                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, it.data?.txnRef)
                                    putString("failure_reason", "Unexpected transaction state '${it.data?.txnState}' received from backend")
                                }
                                mAnalytics.logEvent("BuyGemsFalied", notInitiatedBuyGems)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        var dialogMessage = getString(R.string.error_payment_initiate)
                        // Only these two error types are forwarded to the activity; all others get
                        // a local dialog.
                        val supportedTypes = setOf("forceUpdate", "kycRequired")
                        var isHandled = false
                        if (it.error is ApiError) {
                            // A null meta or errorType is not in the set, so it falls through to
                            // the generic dialog.
                            if ((it.error as ApiError).meta?.errorType in supportedTypes) {
                                // Pops first, then sends the event, so the activity handles the
                                // error with this screen already gone.
                                navController.popBackStack()
                                apiErrorViewModel.apiError.sendEvent(it.error as ApiError)
                                isHandled = true
                            }
                        }
                        if (!isHandled) {
                            // The dialog button leaves the screen instead of retrying; isHandled
                            // stays false for any non-ApiError.
                            showErrorDialog(dialogMessage, cancelable = true) { navController.popBackStack() }
                        }
                        // Logged for every error, including the ones forwarded to the activity.
                        Logger.e("BuyGems", "Network Error : ${it.message}")
                    }
                    else -> {
                    }
                }
            }
        )
    }

    // Shared success path, reached from COMPLETE_TXN and from a confirmed orderSuccess in
    // onPaymentResponse.
    private fun updateScreen() {
        // 2. Hide loading state
        loading_group?.gone()

        // 3. Show success state
        payment_success_layout?.visible()
        paymentScreenBinding.gemsWon = "${args.paymentValue}"
        // Computed from the arguments, not from a server balance: wallet 120 plus paymentValue 50
        // shows "170".
        paymentScreenBinding.gemsTotal = "${args.wallet + args.paymentValue}"
        // Evaluated once here; a referral link that arrives later does not update this flag.
        paymentScreenBinding.isLinkAvailable = this::link.isInitialized
        // 4. Show the action button for the room join, tournament join or plain purchase scenario
        if (args.requireRoomJoin) {
            btPlay?.visible()
            val roomJoinText = resources.getString(R.string.label_play) + " ${args.title}"
            btPlay.text = roomJoinText

            // Each click starts a new joinRoom request with its own observer.
            btPlay.setOnClickListener {
                RoomRepository.joinRoom(args.gameId).safeObserve(
                    safeViewLifecycleOwner(),
                    Observer {
                        // While joining, the button is hidden and a progress label shows,
                        // preventing a second tap during the request.
                        if (it.isProgress) {
                            btPlay.invisible()
                            joinRoomProgressBar?.visible()
                            actionLabel?.visible()
                        } else if (it.isSuccess) {
                            Analytics.logJoinRoom(
                                "RoomJoined",
                                "PaymentScreen",
                                "PaymentScreen",
                                args.gameId,
                                args.gameVariantName,
                                title = args.title,
                                price = args.totalPrice.toDouble(),
                                roomType = args.roomType
                            )
                            // Both destinations pop up to buyGemsScreen inclusive, so back
                            // navigation skips the purchase flow.
                            if (it.data?.canPlay == true) {
                                navController.navigate(
                                    R.id.action_global_game_launcher,
                                    GameHostArgs(args.gameId, tournamentId = null).toBundle(),
                                    navOptions {
                                        popUpTo(R.id.buyGemsScreen) { inclusive = true }
                                    }
                                )
                            } else {
                                navController.navigate(
                                    R.id.action_global_roomDetailScreen,
                                    RoomDetailScreenArgs(args.gameId).toBundle(),
                                    navOptions {
                                        popUpTo(R.id.buyGemsScreen) { inclusive = true }
                                    }
                                )
                            }
                        } else {
                            // On failure the button is restored; the dialog's action still opens
                            // the room detail screen.
                            btPlay?.visible()
                            joinRoomProgressBar?.gone()
                            actionLabel?.gone()
                            Logger.d(TAG, "joinRoom request failed")
                            showErrorDialog("Failed to join room.") {
                                navController.navigate(
                                    R.id.action_global_roomDetailScreen,
                                    RoomDetailScreenArgs(args.gameId).toBundle(),
                                    navOptions {
                                        popUpTo(R.id.buyGemsScreen) { inclusive = true }
                                    }
                                )
                            }
                        }
                    }
                )
            }
        } else if (args.requireTournamentJoin) {
            // Tournament purchases only offer a done button that opens that tournament's detail
            // screen.
            btPlay?.gone()
            btDone?.visible()
            btDone?.setOnClickListener {
                navController.navigate(
                    R.id.action_global_tournamentDetailScreen,
                    TournamentDetailScreenArgs(args.gameId).toBundle(),
                    navOptions {
                        popUpTo(R.id.buyGemsScreen) { inclusive = true }
                    }
                )
            }
        } else {
            // A plain purchase returns home, clearing the back stack up to and including
            // home_screen.
            btPlay?.gone()
            btDone?.visible()
            btDone?.setOnClickListener {
                navController.navigate(
                    PaymentScreenDirections.homeAction(),
                    navOptions {
                        popUpTo(R.id.home_screen) { inclusive = true }
                    }
                )
            }
        }
    }

    // Reads link directly, so it depends on link having been set before the share click.
    private fun shareLink() {
        context!!.let { ctx ->
            val referralURL = link
            ShareHelper.shareOnWhatsApp(ctx, referralURL)
            Analytics.logShareClick("WhatsApp", "PaymentSuccessScreen")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Defaults give a non-cancelable dialog with a try-again button; every caller supplies the
    // action run by that button.
    private fun showErrorDialog(
        message: String,
        buttonText: String = getString(R.string.btn_try_again),
        cancelable: Boolean = false,
        onAction: () -> Unit
    ) {
        DialogUtil.showErrorDialog(
            context!!,
            message = message,
            btnText = buttonText,
            imageId = R.drawable.mascot_sorry,
            onBtnClick = onAction,
            cancelable = cancelable,
            showCancelButton = true,
            isResourceDialog = true
        )
        // Hides the order spinner whenever a dialog opens, so it never stays behind an error.
        loading_group?.gone()
    }

    // Handles a gateway failure reported through the activity result.
    private fun handleGatewayCancel(txnRef: String?, intent: Intent?) {
        // The "response" extra decides whether the user gets a retry dialog; without it only
        // analytics are logged.
        var errorMessage = intent?.getStringExtra("response")
        Logger.i(TAG, "paymentGW error= $errorMessage")
        // The retry dialog appears only when the gateway returned a "response" extra; both failure
        // events are logged either way. Its action re-checks the order status, or creates a new
        // order when no transaction id was returned.
        if (errorMessage != null) {
            var dialogMessage = getString(R.string.error_payment_complete)
            showErrorDialog(dialogMessage, cancelable = true) {
                // The !! on the intent and its extras holds here because errorMessage was read
                // from those extras.
                if (txnRef != null) onPaymentResponse(txnRef, AnalyticsBundles.bundleToMap(intent!!.extras!!)) else initiateOrder()
            }
        }
        // The failure events below are logged whether or not the dialog was shown.
        var gatewayFailedTracker = Bundle().apply {
            putString("purchase_intent", purchaseIntent.name)
            putLong("gems", args.paymentValue)
            putString("payment_mode", "cashin")
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
            putString("failure_reason", "paymentGW cancelled. msg= $errorMessage")
        }
        mAnalytics.logEvent("BuyGemsFalied", gatewayFailedTracker)

        var checkoutProgressTracker = Bundle().apply {
            putString("purchase_intent", purchaseIntent.name)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
            putInt("success", 0)
            putString("message", errorMessage)
        }
        mAnalytics.logEvent("checkout_progress", checkoutProgressTracker)
    }

    // Checks the order status after the payment gateway returned
    private fun onPaymentResponse(txnRef: String, response: Map<String, String>?) {
        Logger.i(TAG, "paymentGW response= $response")
        var checkoutProgressTracker = Bundle().apply {
            putString("purchase_intent", purchaseIntent.name)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
        }
        mAnalytics.logEvent("checkout_progress", checkoutProgressTracker)
        // Sends the gateway's response map with the transaction id so the server can decide
        // whether the payment went through.
        val orderStatus = PaymentRepository.checkOrderStatus(txnRef, response)
        orderStatus.safeObserve(
            safeViewLifecycleOwner(),
            Observer {
                // Removing after the first terminal state keeps repeated retries from stacking
                // observers on one LiveData.
                if (!it.isProgress) { orderStatus.safeRemoveObservers(safeViewLifecycleOwner()) }
                when (it.status) {
                    ResourceStatus.IN_PROGRESS -> {
                        loading_group.visible()
                    }
                    ResourceStatus.SUCCESS -> {
                        // A SUCCESS emission is assumed to carry data; orderSuccess false means
                        // the payment is not confirmed, not that the request failed.
                        if (it.data!!.orderSuccess) {
                            updateScreen()

                            var commpleteBuyGems = Bundle().apply {
                                putString("purchase_intent", purchaseIntent.name)
                                putLong("gems", args.paymentValue)
                                putString("payment_mode", "cashin")
                                putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
                            }
                            mAnalytics.logEvent("BuyGemsSuccess", commpleteBuyGems)
                        } else {
                            var errorMessage = getString(R.string.error_payment_complete)
                            // The retry re-checks the same transaction instead of creating a new
                            // order.
                            showErrorDialog(errorMessage, cancelable = true) { onPaymentResponse(txnRef, response) }
                            var gatewayFailedTracker = Bundle().apply {
                                putString("purchase_intent", purchaseIntent.name)
                                putLong("gems", args.paymentValue)
                                putString("payment_mode", "cashin")
                                putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
                                // The server's message becomes the failure reason in the logged
                                // event.
                                putString("failure_reason", it.data!!.message)
                            }
                            mAnalytics.logEvent("BuyGemsFalied", gatewayFailedTracker)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        var gatewayFailedTracker = Bundle().apply {
                            putString("purchase_intent", purchaseIntent.name)
                            putLong("gems", args.paymentValue)
                            putString("payment_mode", "cashin")
                            putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnRef)
                            // Falls back to a generic string resource when the error has no
                            // message.
                            putString("failure_reason", it.message ?: getString(R.string.error_generic_payment))
                        }
                        mAnalytics.logEvent("BuyGemsFalied", gatewayFailedTracker)
                        var errorMessage = getString(R.string.error_payment_complete)
                        // As in the unconfirmed case, the retry dialog re-checks the same
                        // transaction.
                        showErrorDialog(errorMessage, cancelable = true) { onPaymentResponse(txnRef, response) }
                    }
                    else -> {
                    }
                }
            }
        )
    }
}
