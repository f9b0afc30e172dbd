/*
 * Runs the Add Cash screen. On view creation it shows the cached balance and loads preset amounts
 * from an asset, then asks the view models for deposit settings and for the profile, whose deposit
 * count drives the promo code fetch. The server's deposit settings set the shared min and max
 * limits and fill up to eight preset tiles, and the asset list is used when the server sends no
 * presets. Pressing Add checks the amount, re-applies any chosen promo with isRedirect set, and
 * shows a server-rendered GST summary. That summary's button either opens PaymentOptionsFragment
 * or starts a direct deposit, whose init response picks the Paytm or Dortarix SDK; both end at the
 * PaymentSuccess sheet built from success_page_args.
 */
package in.glg.container.views.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.listeners.OnEventListener;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.DepositPreference;
import com.gl.platformmodule.model.DepositSettings;
import com.gl.platformmodule.model.InstallResponse;
import com.gl.platformmodule.model.Location;
import com.gl.platformmodule.model.PromoApplied;
import com.gl.platformmodule.model.PromoCodes;
import com.gl.platformmodule.model.PromotionDetail;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.tg.addcash.utils.RummyPrefManager;
import com.tg.addcash.utils.RummyUtils;

import in.glg.container.R;
import in.glg.container.databinding.AddCashFragmentBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.MessageHandler;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.AddCashViewModel;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.viewmodels.PaymentOptionsViewModel;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.adapters.PromoCodeAdapter;
import in.glg.container.views.dialogs.BaseDialog;
import in.glg.container.views.dialogs.CommonErrorDialog;
import in.glg.container.views.dialogs.DialogPromoCodes;
import in.dortarix.hyperinteg.HyperServiceHolder;
import in.dortarix.hypersdk.data.DortarixResponseHandler;
import in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add Cash screen. It shows the balance, eight server or default presets, and promo code entry.
 * The Add flow goes through promo re-validation and a GST order summary, then on to either the
 * payment options screen or a direct Paytm or Dortarix payment.
 */
public class AddCashFragment extends BaseFragment implements CommonErrorDialog.OnActionClickedListener,
        PromoCodeAdapter.OnApplyClickedListener, PromoCodeAdapter.OnKnowMoreClickedListener {

    /**
     * Bound in onViewCreated from the inflated layout. Every listener and observer reads it, so
     * none of them may run before that point.
     */
    private AddCashFragmentBinding binding;
    private static final String TAG = "AddCashScreen";
    /**
     * Both limits are static, so every instance shares them. updateDepositData sets them from the
     * server's deposit limits and onDetach resets them to 0. Until settings arrive both are 0, so
     * validateAmount rejects any positive amount: for 500, the check 500 > 0 fails the upper
     * bound.
     */
    private static int LOWER_LIMIT = 0;
    private static int UPPER_LIMIT = 0;
    /**
     * Bundle keys for the amount and promo code that redirectToPaymentOption hands to
     * PaymentOptionsFragment.
     */
    public static String AMOUNT_KEY = "AMOUNT";
    public static String PROMO_CODE_KEY = "PROMOCODE";

    private AddCashViewModel mViewModel;
    CommonViewModel commonViewModel;

    private Context mCtx;
    /**
     * The server's promo list, sorted by PromoSort. It is given to DialogPromoCodes and searched
     * by promotion id in updateAppliedPromo to find the code text of an applied promotion.
     */
    private List<PromotionDetail> bonusLists = new ArrayList<>();
    private List<PromotionDetail> filteredBonusList = new ArrayList<>();
    private DialogPromoCodes dialogPromoCodes;
    /**
     * Backed by a background HandlerThread built in setmHandler, so its posted runnables run on
     * that thread rather than the main thread. It carries the initial API calls, the auto-dismiss
     * of the promo success popup and the delayed PaymentSuccess after Paytm.
     */
    private Handler mHandler;
    /**
     * Holds the code of the chosen promo, and "" means no promo. It is set when a code is applied
     * from the dialog or the adapter, and cleared when the server rejects it, when the cancel icon
     * is tapped and on every edit of the amount field.
     */
    private String promoCode = "";
    private PaymentOptionsViewModel paymentOptionsViewModel;
    /**
     * Copied from the deposit settings in updateDepositData, with "0" until then.
     */
    private String gst_percentage = "0";
    /**
     * Sent to the PaymentSuccess sheet as POOL_INTERVAL_SEC for both the Paytm and the Dortarix
     * branch.
     */
    private int poolIntervalSec = 10; // in seconds
    /**
     * The bundle of order id, timeout, poll interval, amount and raw response that initPayTmSDK or
     * runDortarixPayment stores. The payment callbacks show PaymentSuccess with it, and while it
     * is null no sheet is shown.
     */
    Bundle success_page_args = null;
    /**
     * Created in onViewCreated only when an activity is present. Its callback from
     * createHyperPaymentsCallbackAdapter gets the Dortarix results, and the back key goes to it
     * during a direct payment.
     */
    private HyperServiceHolder hyperServicesHolder;
    /**
     * The latest settings from the deposit check, null until the first success. The order
     * summary's Add button reads its payment types, and getDirectSDKReqBody reads its validation
     * token.
     */
    public DepositSettings depositSettings;
    /**
     * Set to true by validateAmount only when it re-applies a saved promo. While true, a valid
     * apply result goes on to the GST summary instead of the success popup.
     * redirectToPaymentOption sets it back to false.
     */
    boolean isRedirect = false;
    /**
     * Listens to the platform's global onApiError event. It is registered in onViewCreated and
     * removed in onDetach so the handler does not outlive the fragment.
     */
    ApiCommonErrorMsgHandler errorMsgHandler;
    /**
     * The profile's deposit count, passed to getAvailablePromoCodes.
     */
    public int depositCount = 0;//check deposit count
    /**
     * Tags the pending getPromotionContent request as "bonus_code", "gst_info" or "gst_summary".
     * One LiveData answers all three, so the tag set last decides how the answer is shown, and the
     * observer clears it only after a successful result.
     */
    private String web_content_type = "";
    /**
     * The presets shown on the tiles, in priority order. The list comes from the server, or from
     * mDefaultCashDepositOptions when the server sends none. Tile n reads index n-1.
     */
    private ArrayList<DepositPreference> mCashDepositOptions = new ArrayList<DepositPreference>();
    /**
     * Presets parsed from the bundled asset file. They are the fallback whenever the server sends
     * no deposit preference list.
     */
    private ArrayList<DepositPreference> mDefaultCashDepositOptions = new ArrayList<DepositPreference>();

    public static AddCashFragment newInstance() {
        return new AddCashFragment();
    }

    /**
     * Builds the background handler and the three view models, all scoped to this fragment.
     * onAttach runs before onCreate, so setmHandler runs twice and the second call quits the first
     * thread. mCtx is then replaced by the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmHandler();
        mViewModel = new ViewModelProvider(this).get(AddCashViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        paymentOptionsViewModel = new ViewModelProvider(this).get(PaymentOptionsViewModel.class);
        mCtx = getActivity();
    }

    /**
     * Only inflates the layout. The view binding is made later in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_cash_fragment, container, false);
    }

    /**
     * Stores the context early so that code running before onCreate has one, and starts a first
     * background handler.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCtx = context;
        setmHandler();
    }

    /**
     * Sets up the screen in order: SDK holder, binding, loader, cached balance, asset presets,
     * delayed network calls, keyboard and input setup, listeners, back handling and the API error
     * handler. The observers are attached in the same frame, before the 10 ms delay fires, so they
     * are in place when the responses arrive.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holder must exist before any direct payment, because runDortarixPayment calls
        // process on it and handleBackButton forwards back presses to it.
        if (getActivity() != null) {
            hyperServicesHolder = new HyperServiceHolder(getActivity());
            hyperServicesHolder.setCallback(createHyperPaymentsCallbackAdapter());
        }
        binding = AddCashFragmentBinding.bind(view);
        ((HomeActivity) getActivity()).hideTopHeader();
        // The loader stays until the deposit-check observer calls hideLoading, which it does on
        // every emission, consumed or not.
        showLoading();
        // Shows the cached balance at once. setBalance parses it with the hi-IN number format, and
        // a parse failure is only logged.
        String balance = Utils.getUserBalance();
        setBalance(balance);
        // Loads the asset presets first, so that updateDepositData has a fallback list when the
        // server sends no preferences.
        setDataForDefaultCashPreferences();
        // The deposit check and the profile request are posted 10 ms later on the background
        // handler. Their results come back through getDepositCheckResponseLiveData and
        // getPlayerProfileLiveData. Any exception is only logged, and nothing is sent once the
        // fragment has lost its context.
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getContext() != null) {
                            mViewModel.checkPlayerDeposit(requireContext(), "enabled_sdks=DORTARIX");
                            mViewModel.getProfile(requireContext(), true);
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null) {
                            TLog.e(TAG, "mHandler.postDelayed: " + e.getMessage());
                        }
                    }
                }
            }, 10);
        }
        // Makes the window resize for the keyboard and closes any keyboard already open over the
        // amount field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etAmount.getWindowToken(), 0);
        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        attachListener();
        binding.topBar.topBackHeaderText.setText("Add Cash");
        binding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        // Add stays disabled until the text watcher sees a positive amount, either typed or set by
        // a default preset.
        binding.btAdd.setEnabled(false);
        handleBackButton(view);

        EventService.onEvent(requireContext(), in.glg.container.listeners.EventType.AddCash, TAG);
        errorMsgHandler = new ApiCommonErrorMsgHandler();
        // Registers errorMsgHandler globally for onApiError. onDetach removes it again.
        com.gl.platformmodule.core.EventService.addEventHandler(com.gl.platformmodule.event.EventType.onApiError,
                errorMsgHandler);
    }

    /**
     * Picks "Tablet" or "Mobile" from the isTablet boolean resource. The value is sent with every
     * applyPromoCode call.
     */
    @Override
    public String getDeviceType() {
        if (mCtx.getResources().getBoolean(R.bool.isTablet)) {
            return "Tablet";
        } else {
            return "Mobile";
        }
    }

    /**
     * Handles a deposit-settings result the same way as the deposit-check observer. Success stores
     * the settings. 500 shows a toast only while attached. 197 marks the support tab and shows the
     * restricted dialog. 408 shows the no-internet dialog. 401 clears AUTH_TOKEN and calls
     * handleOtherLogin from a dialog that cannot be cancelled. Any other code shows an alert.
     */
    private void setUpPlayerDepositResponse(ApiResult<DepositSettings> result) {
        if (result.isSuccess()) {
            updateDepositData(result.getResult());
        } else {
            if (result.getErrorCode() == 500) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (getContext() != null && isAdded()) {
                        showShortToast(result.getErrorMessage());
                    }
                }
            } else if (result.getErrorCode() == 197) {
                ((HomeActivity) getActivity()).saveLastCheckedRadioButton(R.id.support);
                if (isAdded() && requireContext() != null) {
                    showNewUIErrorDialog(result.getErrorCode(), "", result.getErrorMessage());
                }
            } else if (result.getErrorCode() == 408) {
                showNoInternetDialog(mCtx);
            } else if (result.getErrorCode() == 401) {
                String msg = mCtx.getResources().getString(R.string.unauthorized_access_error_message);
                PrefManager.saveString(mCtx, "AUTH_TOKEN", "");
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mCtx);
                alertDialog.setMessage(msg);
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ((HomeActivity)getActivity()).handleOtherLogin();
                            }
                        }
                );
                AlertDialog alert = alertDialog.create();
                alert.show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mCtx);
                alertDialog.setTitle("Alert !");
                alertDialog.setMessage(result.getErrorMessage());
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Only this exact message, compared without case, sends the user
                                // to MyAccountFragment after clearing the whole back stack. Every
                                // other message just pops this screen.
                                if (result.getErrorMessage().equalsIgnoreCase("player address details are not updated")) {
                                    ((HomeActivity) getContext()).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    launchFragmentNoBackStack(new MyAccountFragment(), MyAccountFragment.class.getName());
                                } else {
                                    executeBackStack(mCtx);
                                }

                            }
                        }
                );

                AlertDialog alert = alertDialog.create();
                alert.show();
            }
        }
        // Marked consumed so that the same result is not handled again on a later delivery.
        result.setConsumed(true);

    }


    /**
     * Wires every click handler and LiveData observer. The observers use getViewLifecycleOwner, so
     * this must run after the view exists. Most observers skip results already marked consumed and
     * mark each one they handle, so a result delivered again to a new observer is not acted on
     * twice.
     */
    private void attachListener() {
        // All eight tiles share addAmount, which turns the tapped view's id into an index into
        // mCashDepositOptions.
        binding.linDepositOption1.setOnClickListener(view -> addAmount(view));
        binding.linDepositOption2.setOnClickListener(view -> addAmount(view));
        binding.linDepositOption3.setOnClickListener(view -> addAmount(view));
        binding.linDepositOption4.setOnClickListener(view -> addAmount(view));
        binding.linDepositOption5.setOnClickListener(view -> addAmount(view));
        binding.linDepositOption6.setOnClickListener(view -> addAmount(view));
        binding.linDepositOption7.setOnClickListener(view -> addAmount(view));
        binding.linDepositOption8.setOnClickListener(view -> addAmount(view));

        binding.tvApplyPromoCode.setOnClickListener(view -> showPromoCodeDialog());
        // Drops the applied promo. The applied banner becomes INVISIBLE, so it keeps its layout
        // space, and the "View Codes" link returns. The text watcher also triggers this on every
        // amount edit.
        binding.ivCancelPromo.setOnClickListener(view -> {
            promoCode = "";
            binding.llPromoApplied.setVisibility(View.INVISIBLE);
            binding.tvApplyPromoCode.setText("View Codes");
            binding.tvApplyPromoCode.setVisibility(View.VISIBLE);
            binding.tvApplyPromoCode.setTextColor(getResources().getColor(R.color.blue_2));
        });
        // One observer serves three requests and tells them apart by web_content_type. Info
        // content goes to HomeActivity's common dialog, and the GST summary opens the order
        // dialog. On failure the tag is left as it was.
        commonViewModel.getPromotionContent().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                if (web_content_type.equalsIgnoreCase("bonus_code") || web_content_type.equalsIgnoreCase("gst_info")) {
                    if (mCtx != null) {
                        ((HomeActivity) mCtx).showCommonDialogInHomeScreen(result.getResult().promotionContent);
                    }
                } else if (web_content_type.equalsIgnoreCase("gst_summary")) {
                    if (result.getResult().promotionContent != null) {
                        if (isAdded()) {
                            // Passes the raw text of the amount field, which the summary dialog
                            // shows on its Add button.
                            showOrderDetailsDialog(result.getResult().promotionContent,
                                    binding.etAmount.getText().toString());
                        }
                    }
                }
                web_content_type="";
            }
        });
        // validateAmount decides what happens next. The NextPayment event is logged whether the
        // checks pass or not.
        binding.btAdd.setOnClickListener(view -> {
            validateAmount();
            EventService.onEvent(requireContext(), in.glg.container.listeners.EventType.NextPayment, TAG);
        });
        // Ignores loading states. On success the deposit count from the basic profile is used to
        // request the promo codes, so the promo list loads only after the profile loads.
        mViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {
                    depositCount = result.getResult().getBasicProfile().getDeposits();
                    mViewModel.getAvailablePromoCodes(requireContext(), depositCount);
                } else if (result.getErrorCode() == 408) {
                    Log.e("network error", "" + result.getErrorCode());
                    showNoInternetDialog(mCtx);
                }
                result.setConsumed(true);
            }
        });
        //balance response
        mViewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    binding.tvTotalCashBalace.setText(Utils.getBalanceinLac(result.getResult().totalCash));
                } else if (result.getErrorCode() == 408) {
                    Log.e("network error", "" + result.getErrorCode());
                    showNoInternetDialog(mCtx);
                } else {
                    binding.tvTotalCashBalace.setText("₹ " + 0);
                }
                result.setConsumed(true);
            }
        });

        //Deposit Check API
        mViewModel.getDepositCheckResponseLiveData().observe(getViewLifecycleOwner(), result -> {
            hideLoading();
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    updateDepositData(result.getResult());
                } else {
                    if (result.getErrorCode() == 500) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            if (getContext() != null && isAdded()) {
                                showShortToast(result.getErrorMessage());
                            }
                        }
                    } else if (result.getErrorCode() == 197) {
                        ((HomeActivity) getActivity()).saveLastCheckedRadioButton(R.id.support);
                        if (isAdded() && requireContext() != null) {
                            showNewUIErrorDialog(result.getErrorCode(), "", result.getErrorMessage());
                        }
                    } else if (result.getErrorCode() == 408) {
                        showNoInternetDialog(mCtx);
                    } else if (result.getErrorCode() == 401) {
                        String msg = mCtx.getResources().getString(R.string.unauthorized_access_error_message);
                        PrefManager.saveString(mCtx, "AUTH_TOKEN", "");
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mCtx);
                        alertDialog.setMessage(msg);
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((HomeActivity)getActivity()).handleOtherLogin();
                                    }
                                }
                        );
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mCtx);
                        alertDialog.setTitle("Alert !");
                        alertDialog.setMessage(result.getErrorMessage());
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (result.getErrorMessage().equalsIgnoreCase("player address details are not updated")) {
                                            ((HomeActivity) getContext()).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                            launchFragmentNoBackStack(new MyAccountFragment(), MyAccountFragment.class.getName());
                                        } else {
                                            executeBackStack(mCtx);
                                        }

                                    }
                                }
                        );

                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                }
                result.setConsumed(true);
            }
        });
        //observes live data for fetching list of promocodes
        mViewModel.getPromoCodesLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    updatePromosData(result.getResult());
                } else if (result.getErrorCode() == 408) {
                    Log.e("network error", "" + result.getErrorCode());
                    showNoInternetDialog(mCtx);
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(requireContext(), result.getErrorMessage());
                    }
                }
                result.setConsumed(true);
            }
        });
        //observes live data for promocode apply
        mViewModel.getApplyPromoLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {
                    if (result.getResult().getIsValid()) {
                        updateAppliedPromo(result.getResult());
                    } else {
                        showCommonErrorPopUp(mCtx, "", "Invalid Promotion Applied", false, this);
                        promoCode = "";//if code is invalid , then set empty of public variable
                    }
                } else if (result.getErrorCode() == 408) {
                    Log.e("network error", "" + result.getErrorCode());
                    showNoInternetDialog(mCtx);
                } else {
                    showCommonErrorPopUp(mCtx, "", result.getErrorMessage(), false, this);
                    promoCode = "";//if code is invalid , then set empty of public variable
                    Log.e(TAG, "attachListener: adfdsfs");
                }
                result.setConsumed(true);
            }
        });


        // Handles the init-deposit answer. The response data is a JSON string whose "action" must
        // be INITIALIZE_SDK, and whose "payment_response_type" selects Paytm or Dortarix. Any other
        // combination is ignored silently. A missing key makes getString throw, and the exception
        // is only logged.
        paymentOptionsViewModel.getInitDepositResponseLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                hideLoading();
                if (result.isSuccess()) {
                    try {
                        Bundle args = new Bundle();
                        Gson gson = new Gson();
                        // The response data is itself a JSON string. A parse failure or a missing
                        // key lands in the catch below and is only logged.
                        JSONObject jsonObject = new JSONObject(result.getResult().getData());
                        if (jsonObject.getString("action").equalsIgnoreCase("INITIALIZE_SDK") &&
                                jsonObject.getString("payment_response_type")
                                        .equalsIgnoreCase("PAYTM")) {

                            // These extras feed the PaymentSuccess sheet: order id, timeout in
                            // seconds, poll interval (poolIntervalSec, 10), the rounded amount and
                            // the raw response. The Dortarix branch builds the same bundle.
                            args.putString("ORDERID", jsonObject.getString("order_id"));
                            args.putInt("TIMEOUT", jsonObject.getInt("timeout_in_sec"));
                            args.putInt("POOL_INTERVAL_SEC", poolIntervalSec);
                            // getAmount rounds the field's current value when the response
                            // arrives. It is not the amount from when Add was pressed.
                            args.putString("AMOUNT", String.valueOf(getAmount()));
                            args.putString("post_data", result.getResult().getData());
                            // initPayTmSDK reads the Paytm order fields from a second JSON string
                            // held under "value".
                            initPayTmSDK(jsonObject, args);
                        } else if (jsonObject.getString("action").equalsIgnoreCase("INITIALIZE_SDK") &&
                                jsonObject.getString("payment_response_type")
                                        .equalsIgnoreCase("DORTARIX")) {
                            Log.e("zorvik", "calling dortarix block in paymentinit response");
                            args.putString("ORDERID", jsonObject.getString("order_id"));
                            args.putInt("TIMEOUT", jsonObject.getInt("timeout_in_sec"));
                            args.putInt("POOL_INTERVAL_SEC", poolIntervalSec);
                            args.putString("AMOUNT", String.valueOf(getAmount()));
                            args.putString("post_data", result.getResult().getData());
                            runDortarixPayment(jsonObject, args);
                        }
                    } catch (Exception e) {
                        com.gl.platformmodule.core.TLog.e(TAG, e.getMessage());
                    }
                } else {
                    // A failed init shows its message as a toast, and only while the fragment is
                    // still attached to a live activity.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (isAdded()) {
                            showShortToast(requireContext(), result.getErrorMessage());
                        }
                    }
                }
                result.setConsumed(true);
            }


        });


        // Keeps the Add button's label, its enabled state and the promo link in step with the
        // amount field.
        binding.etAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text or a lone "0" resets the label to ₹0 and clears the highlighted tile.
                // Other text is copied into the label as typed, for example "ADD CASH ₹500".
                if (s == null || s.toString().equalsIgnoreCase("0") || s.toString().isEmpty()) {
                    binding.btAdd.setText("ADD CASH ₹0");
                    unSelectAllButtons();
                } else {
                    binding.btAdd.setText("ADD CASH ₹" + binding.etAmount.getText().toString());

                }
                // Any edit drops an applied promo by clicking the cancel icon in code. Because
                // addAmount also sets the text, tapping a preset clears a promo too, so a promo
                // must be applied again after the amount changes.
                if (promoCode != "") {
                    binding.ivCancelPromo.performClick();//if promo applied then exectute cancel code click to remove all promo related data
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the field's numeric value rather than its text. A null or non-positive
                // value disables both Add and the promo link, and greys the link.
                Double amountForUI = binding.etAmount.getNumericValue();
                if (amountForUI != null && amountForUI > 0) {

                    binding.tvApplyPromoCode.setEnabled(amountForUI > 0);
                    binding.tvApplyPromoCode.setTextColor(getResources().getColor(R.color.blue_2));
                    binding.btAdd.setEnabled(amountForUI > 0);
                } else {
                    binding.tvApplyPromoCode.setEnabled(false);
                    binding.tvApplyPromoCode.setTextColor(getResources().getColor(R.color.grey));
                    binding.btAdd.setEnabled(false);
                }
            }

        });
    }

    /**
     * Shows the restricted dialog with only its main button, since no_btn is hidden. The icon is
     * looked up by name with getIdentifier. The button pops this screen and sends the local
     * broadcast "kyc_broadcast_listener" for any receiver registered under that action.
     */
    private void showNewUIErrorDialog(int errorCode, String errorTitle, String errorMsg) {
        String message = errorMsg;
        final BaseDialog mDialog = new BaseDialog(requireContext());
        mDialog.create();
        mDialog.setContentView(R.layout.dailog_app_update_confirm);
        TextView titleHead = mDialog.findViewById(R.id.titleHead);
        TextView title = mDialog.findViewById(R.id.title);
        ImageView headIv = mDialog.findViewById(R.id.headIv);
        TextView noBtn = mDialog.findViewById(R.id.no_btn);
        Button updateBtn = mDialog.findViewById(R.id.update_btn);

        mDialog.setCancelable(false);
        noBtn.setVisibility(View.GONE);
        headIv.setImageDrawable(getResources().getDrawable(mCtx.getResources().getIdentifier("ic_restricted_zone",
                "drawable", mCtx.getPackageName())));
        titleHead.setText(errorTitle);
        title.setText(message);

        updateBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            // The KYC popup click is logged only when Utils.IS_PLAYSTORE is true.
            if (Utils.IS_PLAYSTORE) {
                EventDataModel eventDataModel = new EventDataModel();
                eventDataModel.put("screen_name", "DepositScreen");
                eventDataModel.put("Type", "KYCPopupClick");
                EventService.onEvent(mCtx, EventType.button_click, eventDataModel);
            }
            executeBackStack(mCtx);
            Intent localBroadIntent = new Intent("kyc_broadcast_listener");
            LocalBroadcastManager.getInstance(mCtx).sendBroadcast(localBroadIntent);
        });

        noBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (isAdded())
                executeBackStack(requireContext());
        });

        mDialog.show();

    }

    //update applied promo in UI
    private void updateAppliedPromo(PromoApplied result) {
        // The server message uses the token "RupSym" where the rupee symbol should appear. The
        // replaced text is used for both the banner and the success popup.
        String promoDes = result.getMessage().replace("RupSym",getResources().getString(R.string.rupee_symbol));
        binding.tvAppiedPromoText.setText(promoDes);
        binding.llPromoApplied.setVisibility(View.VISIBLE);
        binding.tvApplyPromoCode.setVisibility(View.GONE);
        if (dialogPromoCodes != null && dialogPromoCodes.isShowing()) {
            dialogPromoCodes.dismiss();
        }
        // During the Add flow a valid promo goes straight to the GST summary for the rounded
        // amount. Otherwise the success popup names the applied code.
        if (isRedirect) {
            getGSTOderDetail(String.valueOf(getAmount()));
        } else {
            String promo_code_applied = "";
            // Scans the whole list and keeps the last code whose promotion id matches. With no
            // match the popup shows an empty code, as "‘’ applied".
            for (int p = 0; p < bonusLists.size(); p++) {
                if (bonusLists.get(p).getPromotionId().equals(result.getPromotionId())) {
                    promo_code_applied = bonusLists.get(p).getPromotionCode();
                }
            }
            showSuccessPromo(promo_code_applied, promoDes);
        }
    }

    // require call for applicable deposition order details to orderDetail
    private void getGSTOderDetail(String amt) {
        web_content_type = "gst_summary";
        commonViewModel.getPromotionContent(mCtx,"gst_summary?order_amount="+amt,0);
    }
//show promocode success dialog.
    private void showSuccessPromo(String promo_code, String promoDes) {
        Dialog dialog = new Dialog(mCtx, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_sucess_promo);
        ImageView successIv = dialog.findViewById(R.id.successIv);
        TextView couponCodeTv = dialog.findViewById(R.id.couponCode);
        TextView couponDesTv = dialog.findViewById(R.id.coupDes);
        Glide.with(this).load(mCtx.getResources().getIdentifier("success_logo_new",
                "drawable", mCtx.getPackageName())).into(successIv);
        couponCodeTv.setText("‘" + promo_code.toUpperCase() + "’ applied");
        couponDesTv.setText(Html.fromHtml(promoDes.replace(".", "")));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                }
            }
        }, 3000);
        dialog.show();
    }

    /**
     * Shows a confirmation dialog with the message only when the flag is true. Both buttons just
     * dismiss it, and it cannot be cancelled any other way.
     */
    private void handlePendingBonus(boolean isPendingBonus, String msg_to_show) {
        if (isPendingBonus) {
            final Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirm_dynamic);
            dialog.setCancelable(false);
            TextView titleTv = (TextView) dialog.findViewById(R.id.title);
            titleTv.setText(msg_to_show);
            Button yesBtn = (Button) dialog.findViewById(R.id.yes_btn);
            Button noButton = (Button) dialog.findViewById(R.id.no_btn);
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Opens PaymentOptionsFragment with the rounded amount and the current promo code. It also
     * sets isRedirect back to false, so later promo applies show the success popup again.
     */
    private void redirectToPaymentOption() {
        isRedirect = false;
        // The saved cards' Pay button reads the chosen amount from HomeActivity.AMOUNT.
        HomeActivity.AMOUNT = String.valueOf(getAmount());
        Bundle bundle = new Bundle();
        bundle.putString(AMOUNT_KEY, HomeActivity.AMOUNT);
        bundle.putString(PROMO_CODE_KEY, promoCode);
        launchHomeContainerFragment(new PaymentOptionsFragment(), PaymentOptionsFragment.class.getName(), bundle);
        hideKeyboard();
    }

    /**
     * Applies new deposit settings. It stores them for the payment steps, sets the shared limits
     * and rebuilds the preset tiles. When the first-deposit-clears-balance flag is set, it warns
     * with a fixed bottom dialog each time settings arrive.
     */
    private void updateDepositData(DepositSettings result) {
        depositSettings = result;
        LOWER_LIMIT = result.getDepositLimits().getMinimumDeposit();
        UPPER_LIMIT = result.getDepositLimits().getMaximumDeposit();
        gst_percentage = result.getGst_percentage();
        mCashDepositOptions.clear();
        Gson gson = new Gson();
        if (result.getDepositPreference() != null &&
                result.getDepositPreference().size() > 0) {
            TLog.e("zorvik","deposit pref "+gson.toJson(result.getDepositPreference()));
            // From here on the field refers to the server's own list object, which
            // setDepositDataForCashOptions sorts in place.
            mCashDepositOptions = (ArrayList<DepositPreference>) result.getDepositPreference();
        } else {
            mCashDepositOptions.addAll(mDefaultCashDepositOptions);
        }
        setDepositDataForCashOptions();
        if(result.getIsFirstDepositClearCashBalance()){
            //if1stDepositClearsCashBalance true show the static dialog
            String depositText = "All promotional cash/winning are made void upon successful first deposit and will be replaced by your deposit cash.";
            showErrorBtmDialog(depositText);

        }
    }

    /**
     * Shows a message dialog that cannot be cancelled and has a single dismiss button.
     */
    private void showPendingBonusDialog(String msg_to_show) {
        final Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_dynamic);
        dialog.setCancelable(false);
        TextView titleTv = (TextView) dialog.findViewById(R.id.title);
        titleTv.setText(msg_to_show);
        Button yesBtn = (Button) dialog.findViewById(R.id.yes_btn);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //update promocodes in UI
    private void updatePromosData(PromoCodes result) {
        bonusLists = result.getPromotionDetails();
        Collections.sort(bonusLists, new PromoSort());
        if (dialogPromoCodes != null) {
            dialogPromoCodes.setBonusList(bonusLists);
        }
        binding.tvApplyPromoCode.setVisibility(View.VISIBLE);
    }

    //show promocode dialog
    void showPromoCodeDialog() {
        dialogPromoCodes = new DialogPromoCodes(mCtx, bonusLists, getAmount(), this, this);
        dialogPromoCodes.show();
        dialogPromoCodes.setOnPromoCodeApplied(code -> {
            promoCode = code;
            mViewModel.applyPromoCode(mCtx, code, true, String.valueOf(getAmount()), getDeviceType());
            EventService.onEvent(mCtx, in.glg.container.listeners.EventType.ApplyCoupon, TAG);
        });
    }

    /**
     * Rounds the field's numeric value to the nearest whole rupee: 499.5 gives 500 and 499.4 gives
     * 499. Every request and bundle in this class uses this rounded value.
     */
    private int getAmount() {
        return (int) Math.round(binding.etAmount.getNumericValue());
    }

    /**
     * Fills the field with the preset in the format from Utils.formatBlalanceInlac and puts the
     * cursor at the end. Setting the text fires the watcher, which updates the button and drops
     * any promo. Then only the tapped tile is highlighted, and the preset is logged under both
     * "value" and "amount".
     */
    private void addAmount(View v) {
        double amountForUI = getAmountForSelectedOption(v);
        binding.etAmount.setText(Utils.formatBlalanceInlac(amountForUI + 0.0));
        binding.etAmount.setSelection(binding.etAmount.getText().toString().length());
        unSelectAllButtons();
        selectButton(v);
        EventDataModel eventDataModel = new EventDataModel();
        eventDataModel.put("value", String.valueOf(amountForUI));
        eventDataModel.put("amount", String.valueOf(amountForUI));
        EventService.onEvent(requireContext(), EventType.depositPresets, eventDataModel);
    }


    /**
     * Maps tile ids 1 to 8 to list indexes 0 to 7 and parses that entry's deposit_value with
     * Double.valueOf, so "500" gives 500.0. An empty list, a null entry or a null value gives 0.
     */
    private double getAmountForSelectedOption(View v) {
        double amount = 0d;
        if (mCashDepositOptions == null || mCashDepositOptions.isEmpty()) {
        } else {
            if (v.getId() == R.id.lin_deposit_option_1) {
                if (mCashDepositOptions.get(0) != null && mCashDepositOptions.get(0).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(0).getDeposit_value());
                }
            } else if (v.getId() == R.id.lin_deposit_option_2) {
                if (mCashDepositOptions.get(1) != null && mCashDepositOptions.get(1).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(1).getDeposit_value());
                }
            } else if (v.getId() == R.id.lin_deposit_option_3) {
                if (mCashDepositOptions.get(2) != null && mCashDepositOptions.get(2).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(2).getDeposit_value());
                }
            } else if (v.getId() == R.id.lin_deposit_option_4) {
                if (mCashDepositOptions.get(3) != null && mCashDepositOptions.get(3).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(3).getDeposit_value());
                }
            } else if (v.getId() == R.id.lin_deposit_option_5) {
                if (mCashDepositOptions.get(4) != null && mCashDepositOptions.get(4).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(4).getDeposit_value());
                }
            } else if (v.getId() == R.id.lin_deposit_option_6) {
                if (mCashDepositOptions.get(5) != null && mCashDepositOptions.get(5).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(5).getDeposit_value());
                }
            } else if (v.getId() == R.id.lin_deposit_option_7) {
                if (mCashDepositOptions.get(6) != null && mCashDepositOptions.get(6).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(6).getDeposit_value());
                }
            } else if (v.getId() == R.id.lin_deposit_option_8) {
                if (mCashDepositOptions.get(7) != null && mCashDepositOptions.get(7).getDeposit_value() != null) {
                    amount = Double.valueOf(mCashDepositOptions.get(7).getDeposit_value());
                }
            }
        }
        return amount;
    }

    /**
     * Resets every tile's text colour and font, then highlights the tapped tile's amount and gives
     * it the app-colour border. Its tag is recoloured only when it has text.
     */
    private void selectButton(View v) {
        Typeface fontRubikMed = ResourcesCompat.getFont(mCtx, R.font.rubik_medium);
        unSelectTextColors();
        unSelectTextStyles();
        if (v.getId() == R.id.lin_deposit_option_1) {
            if (!TextUtils.isEmpty(binding.txtDepositTag1.getText().toString())) {
                binding.txtDepositTag1
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption1.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption1.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption1);
        } else if (v.getId() == R.id.lin_deposit_option_2) {
            if (!TextUtils.isEmpty(binding.txtDepositTag2.getText().toString())) {
                binding.txtDepositTag2
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption2.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption2.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption2);
        } else if (v.getId() == R.id.lin_deposit_option_3) {
            if (!TextUtils.isEmpty(binding.txtDepositTag3.getText().toString())) {
                binding.txtDepositTag3
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption3.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption3.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption3);
        } else if (v.getId() == R.id.lin_deposit_option_4) {
            if (!TextUtils.isEmpty(binding.txtDepositTag4.getText().toString())) {
                binding.txtDepositTag4
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption4.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption4.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption4);
        } else if (v.getId() == R.id.lin_deposit_option_5) {
            if (!TextUtils.isEmpty(binding.txtDepositTag5.getText().toString())) {
                binding.txtDepositTag5
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption5.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption5.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption5);
        } else if (v.getId() == R.id.lin_deposit_option_6) {
            if (!TextUtils.isEmpty(binding.txtDepositTag6.getText().toString())) {
                binding.txtDepositTag6
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption6.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption6.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption6);
        } else if (v.getId() == R.id.lin_deposit_option_7) {
            if (!TextUtils.isEmpty(binding.txtDepositTag7.getText().toString())) {
                binding.txtDepositTag7
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption7.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption7.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption7);
        } else if (v.getId() == R.id.lin_deposit_option_8) {
            if (!TextUtils.isEmpty(binding.txtDepositTag8.getText().toString())) {
                binding.txtDepositTag8
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_on));
            }
            binding.txtDepositOption8.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
            binding.txtDepositOption8.setTypeface(fontRubikMed);
            selectTextColors(binding.txtDepositOption8);
        }

        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_background_curved_app_color_border));
    }

    /**
     * Applies the selected colour and the medium font to one amount label.
     */
    private void selectTextColors(AppCompatTextView txt) {
        txt.setTextColor(getResources().getColor(R.color.cash_amount_selected_color));
        txt.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
    }

    /**
     * Sets all eight amount labels to black before one is highlighted.
     */
    private void unSelectTextColors() {
        binding.txtDepositOption1.setTextColor(getResources().getColor(R.color.black));
        binding.txtDepositOption2.setTextColor(getResources().getColor(R.color.black));
        binding.txtDepositOption3.setTextColor(getResources().getColor(R.color.black));
        binding.txtDepositOption4.setTextColor(getResources().getColor(R.color.black));
        binding.txtDepositOption5.setTextColor(getResources().getColor(R.color.black));
        binding.txtDepositOption6.setTextColor(getResources().getColor(R.color.black));
        binding.txtDepositOption7.setTextColor(getResources().getColor(R.color.black));
        binding.txtDepositOption8.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Sets all eight amount labels back to the regular font.
     */
    private void unSelectTextStyles() {
        binding.txtDepositOption1.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.txtDepositOption2.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.txtDepositOption3.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.txtDepositOption4.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.txtDepositOption5.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.txtDepositOption6.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.txtDepositOption7.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.txtDepositOption8.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);

    }


    /**
     * Returns all eight tiles to the gray border, regular font and unselected colour, and turns
     * every non-empty tag to its off background. Called on each tile tap and whenever the field is
     * emptied or set to 0.
     */
    private void unSelectAllButtons() {
        Typeface fontRubikReg = ResourcesCompat.getFont(mCtx, R.font.rubik_reg);
        binding.linDepositOption1.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.linDepositOption2.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.linDepositOption3.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.linDepositOption4.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.linDepositOption5.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.linDepositOption6.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.linDepositOption7.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.linDepositOption8.setBackgroundDrawable(
                getResources().getDrawable((R.drawable.white_background_curved_gray_border)));
        binding.txtDepositOption1.setTypeface(fontRubikReg);
        binding.txtDepositOption2.setTypeface(fontRubikReg);
        binding.txtDepositOption3.setTypeface(fontRubikReg);
        binding.txtDepositOption4.setTypeface(fontRubikReg);
        binding.txtDepositOption5.setTypeface(fontRubikReg);
        binding.txtDepositOption6.setTypeface(fontRubikReg);
        binding.txtDepositOption7.setTypeface(fontRubikReg);
        binding.txtDepositOption8.setTypeface(fontRubikReg);

        binding.txtDepositOption1.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));
        binding.txtDepositOption2.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));
        binding.txtDepositOption3.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));
        binding.txtDepositOption4.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));
        binding.txtDepositOption5.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));
        binding.txtDepositOption6.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));
        binding.txtDepositOption7.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));
        binding.txtDepositOption8.setTextColor(getResources().getColor(R.color.cash_amount_unselected_color));

        if (!TextUtils.isEmpty(binding.txtDepositTag1.getText().toString())) {
            binding.txtDepositTag1
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }
        if (!TextUtils.isEmpty(binding.txtDepositTag2.getText().toString())) {
            binding.txtDepositTag2
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }
        if (!TextUtils.isEmpty(binding.txtDepositTag3.getText().toString())) {
            binding.txtDepositTag3
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }
        if (!TextUtils.isEmpty(binding.txtDepositTag4.getText().toString())) {
            binding.txtDepositTag4
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }
        if (!TextUtils.isEmpty(binding.txtDepositTag5.getText().toString())) {
            binding.txtDepositTag5
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }
        if (!TextUtils.isEmpty(binding.txtDepositTag6.getText().toString())) {
            binding.txtDepositTag6
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }
        if (!TextUtils.isEmpty(binding.txtDepositTag7.getText().toString())) {
            binding.txtDepositTag7
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }
        if (!TextUtils.isEmpty(binding.txtDepositTag8.getText().toString())) {
            binding.txtDepositTag8
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
        }

    }

    /**
     * Runs when the adapter's apply is pressed. The code is sent with false as the third argument,
     * where the dialog callback and the Add re-check pass true. promoCode is stored so that the
     * observer can clear it on rejection.
     */
    @Override
    public void clicked(PromotionDetail bonusList) {
        if (mCtx != null) {
            mViewModel.applyPromoCode(mCtx, bonusList.getPromotionCode(), false, String.valueOf(getAmount()), getDeviceType());
            promoCode = bonusList.getPromotionCode();
        }
    }

    /**
     * Runs when the action of a promo error popup is pressed. It logs the KYC event, closes the
     * promo dialog, clears the whole back stack and opens MyAccountFragment with "kyc".
     */
    @Override
    public void onErrorDialogActionClicked() {
        EventService.onEvent(requireContext(), in.glg.container.listeners.EventType.KYC, TAG);
        if (dialogPromoCodes != null && dialogPromoCodes.isShowing()) {
            dialogPromoCodes.dismiss();
        }
        ((HomeActivity) getContext()).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        launchFragmentNoBackStack(new MyAccountFragment("kyc"), MyAccountFragment.class.getName());
    }

    /**
     * Orders promotions by numeric priority with nulls last. "2" and "10" parse to 2 and 10, and 2
     * - 10 = -8 puts "2" first, unlike a text comparison. A priority that is not a number makes
     * parseInt throw.
     */
    class PromoSort implements java.util.Comparator<PromotionDetail> {
        @Override
        public int compare(PromotionDetail o1, PromotionDetail o2) {
            if (o1.getPriority() == null && o2.getPriority() == null) {
                return 0;
            }
            if (o1.getPriority() == null) {
                return 1;
            }
            if (o2.getPriority() == null) {
                return -1;
            }
            int first = Integer.parseInt(o1.getPriority());
            int second = Integer.parseInt(o2.getPriority());
            return first - second;
        }
    }

    /**
     * Checks the amount and starts the Add flow. The rounded amount must lie between the two
     * limits, both included: with limits 100 and 10000, 99.4 rounds to 99 and is rejected, while
     * 99.5 rounds to 100 and passes. With no promo the GST summary is requested at once. With a
     * promo, isRedirect is set and the code is re-applied, and a valid answer then leads to the
     * summary.
     */
    public void validateAmount() {
        Double amountForUI = binding.etAmount.getNumericValue();
        double amount = amountForUI != null ? amountForUI : 0d;
        if (amount > 0) {
            int amountToPay = (int) Math.round(amount);
            if (amountToPay < LOWER_LIMIT || amountToPay > UPPER_LIMIT) {
                Toast.makeText(getContext(), "Please Enter Amount between "
                        + LOWER_LIMIT + " and " + UPPER_LIMIT, Toast.LENGTH_LONG).show();
            } else {
                if (promoCode == null || promoCode.isEmpty()) {
                    //call api for order detail to get new payable amount
                    getGSTOderDetail(String.valueOf(getAmount()));
                } else {
                    binding.etAmount.setError(null);
                    if (!promoCode.isEmpty()) {
                        isRedirect = true;
                        mViewModel.applyPromoCode(requireContext(), promoCode.trim(), true, String.valueOf(getAmount()), getDeviceType());
                    } else {
                        Toast.makeText(getContext(), "Bonus code is not exist", Toast.LENGTH_LONG).show();
                    }

                }
            }
        } else {
            Toast.makeText(getContext(), "Please enter amount", Toast.LENGTH_LONG).show();
        }

    }

    //show static error msgs , when errormsgs are not come dynamically
    private void showErrorBtmDialog(String errorMsg) {
        Dialog errorDialog = new Dialog(requireContext(), R.style.RummyDialogTheme_balance);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.setContentView(R.layout.dialog_btm_error);
        errorDialog.setCancelable(false);
        errorDialog.setCanceledOnTouchOutside(false);

        ImageView close = errorDialog.findViewById(R.id.iv_close);
        ImageView headerImg = errorDialog.findViewById(R.id.headerIv);
        Button submitBtn = errorDialog.findViewById(R.id.submitBtn);
        TextView errorTv = errorDialog.findViewById(R.id.errorTv);
        TextView skip_btn = errorDialog.findViewById(R.id.skipTv);
        TextView errorTvAmt = errorDialog.findViewById(R.id.errorTvAmt);

        Glide.with(this).load(R.drawable.ic_wallet_withdraw_icon).into(headerImg);
        errorTv.setText(errorMsg);
        submitBtn.setText("Ok");
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorDialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }


    /**
     * While visible, this consumes every back-key event, but acts only on ACTION_UP so one press
     * triggers once. During a direct payment, the press goes to the Dortarix holder instead of
     * closing the screen.
     */
    private void handleBackButton(View fragmentContainer) {
        binding.topBar.topBackImage.setOnClickListener(v -> {

            checkAndExecuteBackPress();

        });
        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        fragmentContainer.setFocusable(true);
        fragmentContainer.setFocusableInTouchMode(true);
        fragmentContainer.requestFocus();
        fragmentContainer.setOnKeyListener(new View.OnKeyListener() {
                                               @Override
                                               public boolean onKey(View pV, int pKeyCode, KeyEvent pEvent) {
                                                   if (isVisible()) {
                                                       if (pKeyCode != KeyEvent.KEYCODE_BACK) return false;
                                                       if (pEvent.getAction() == KeyEvent.ACTION_UP) {
                                                           if (Utils.IsDirectPayment) {
                                                               hyperServicesHolder.onBackPressed();
                                                               Log.e("zorvik", "calling hyper onbackpressed");
                                                           } else {
                                                               Log.e("zorvik", "calling execute back stace payoption");
                                                               checkAndExecuteBackPress();
                                                           }
                                                       }
                                                       return true;
                                                   } else {
                                                       // While not visible, every key, back or not, is
                                                       // consumed without any action.
                                                       return true;
                                                   }
                                               }
                                           }
        );
    }

    /**
     * Hides the keyboard, then pops this screen only while it is visible.
     */
    public void checkAndExecuteBackPress() {
        hideKeyboard();
        if (isVisible()) {
            executeBackStack(requireContext());
        }
    }

    /**
     * Hides HomeActivity's bottom bar each time the screen resumes. Any exception, such as a host
     * of another type, is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ((HomeActivity) getActivity()).hideBottomBar();
        } catch (Exception exp) {

        }
    }


    /**
     * Removes the global error handler and restores the top header unless the
     * "comingFromPromotions" argument is true. With no arguments the lookup throws and is
     * swallowed, so the header is not restored. The shared limits go back to 0 for the next
     * instance.
     */
    @Override
    public void onDetach() {
        try {
            if (errorMsgHandler != null)
                com.gl.platformmodule.core.EventService.removeEventHandler(
                        com.gl.platformmodule.event.EventType.onApiError, errorMsgHandler);
            if (!getArguments().getBoolean("comingFromPromotions")) {
                ((HomeActivity) getActivity()).showTopHeaderFromWalletFragment();
            }
        } catch (Exception e) {

        }
        UPPER_LIMIT = 0;
        LOWER_LIMIT = 0;
        super.onDetach();
    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Quits the background looper, so delayed runnables still queued, such as the popup dismissal,
     * do not run.
     */
    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.getLooper().quit();
        }
        super.onDestroy();
    }

    /**
     * Runs when an adapter's know-more link is pressed. It requests "bonus_code" content for that
     * promotion id, and the tag sends the answer to HomeActivity's common dialog.
     */
    @Override
    public void knowMoreClicked(int promotionId) {
        web_content_type = "bonus_code";
        commonViewModel.getPromotionContent(mCtx,"bonus_code",promotionId);
    }

    /**
     * Backs mHandler with a new background thread on every call, replacing the previous handler
     * and quitting its thread.
     */
    private void setmHandler() {
        if (mHandler != null) {
            mHandler.getLooper().quit();
        }
        // A new thread is started on every call, and the old one is quit above so that only one
        // stays alive.
        HandlerThread handlerThread = new HandlerThread("delay_handler_addcashFragment");
        handlerThread.start();
        Looper backgroudlooper = handlerThread.getLooper();
        mHandler = new Handler(backgroudlooper);
    }

    /**
     * Shows a blocking dialog with a title coloured red or blue; other colour values keep the
     * layout's colour. The disabled not-now button is hidden. CONTACT US pops this screen and
     * sends the local broadcast "chat_broadcast_listener"; the close icon only dismisses.
     */
    public void showErrorDialogUserBlock(int imgSource, String errorTitle, String errorMsg, String color) {
        if (getActivity() != null) {
            FragmentActivity ctx = getActivity();
            final Dialog mDialog = new Dialog(getActivity());
            mDialog.setContentView(R.layout.dailog_app_update_confirm);

            ImageView close = mDialog.findViewById(R.id.iv_close_update);
            ImageView headIv = mDialog.findViewById(R.id.headIv);
            TextView titleHead = mDialog.findViewById(R.id.titleHead);
            TextView title = mDialog.findViewById(R.id.title);
            Button updateBtn = mDialog.findViewById(R.id.update_btn);
            if (color.equalsIgnoreCase("red")) {
                titleHead.setTextColor(ContextCompat.getColor(ctx, R.color.error_red));
            } else if (color.equalsIgnoreCase("blue")) {
                titleHead.setTextColor(ContextCompat.getColor(ctx, R.color.app_theme_color_second));
            }
            Glide.with((Activity) ctx)
                    .load(imgSource)
                    .into(headIv);
            titleHead.setText(errorTitle);
            title.setText(errorMsg);
            updateBtn.setText("CONTACT US");
            TextView notNowBtn = mDialog.findViewById(R.id.no_btn);
            notNowBtn.setVisibility(View.INVISIBLE);
            notNowBtn.setClickable(false);
            notNowBtn.setEnabled(false);

            mDialog.setCancelable(false);
            mDialog.show();
            updateBtn.setOnClickListener(v -> {
                if (isAdded() && getActivity() != null && mDialog != null) {
                    mDialog.dismiss();
                    executeBackStack(getActivity());
                    Intent localBroadIntent = new Intent("chat_broadcast_listener");
                    LocalBroadcastManager.getInstance(mCtx).sendBroadcast(localBroadIntent);
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * Parses the asset array into presets. A missing deposit_value becomes "", a missing priority
     * 0 and a missing is_default false. A null or empty file leaves the list empty, and a parse
     * error stops at the bad entry, keeping the entries read so far.
     */
    private void setDataForDefaultCashPreferences() {
        mDefaultCashDepositOptions.clear();
        try {
            String jsonString = loadJSONFromAsset();
            if (jsonString == null || jsonString.equalsIgnoreCase("")) {

            } else {
                JSONArray jsonArray = new JSONArray(jsonString);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject mobJsonObject = jsonArray.getJSONObject(i);
                        String depositValue = mobJsonObject.optString("deposit_value");
                        Integer priority = mobJsonObject.optInt("priority", 0);
                        String title = mobJsonObject.optString("title");
                        Boolean isDef = mobJsonObject.optBoolean("is_default", false);
                        DepositPreference depositPreference = new DepositPreference();
                        depositPreference.setDeposit_value(depositValue);
                        depositPreference.setPriority(priority);
                        depositPreference.setTitle(title);
                        depositPreference.setIs_default(isDef);
                        mDefaultCashDepositOptions.add(depositPreference);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() with a single read, then decodes it
     * as UTF-8. An IOException is printed and gives null, which the caller treats as no defaults.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("cash_deposit_preferences.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Falls back to the asset presets when the list is empty, sorts by ascending priority, and
     * fills tiles by position. Priorities 3, 1, 2 put the priority-1 entry on tile 1. Only the
     * first eight entries get tiles, and tiles past the list's end are left as they were. Each
     * is_default entry calls addAmount, so when several are marked the last one decides the
     * amount.
     */
    private void setDepositDataForCashOptions() {
        //if no deposit pref data availabel
        if (mCashDepositOptions == null || mCashDepositOptions.size() == 0) {
            setDataForDefaultCashPreferences();
            mCashDepositOptions.clear();
            mCashDepositOptions.addAll(mDefaultCashDepositOptions);
        }
        if (mCashDepositOptions != null) {

            //sort by increasing order of priority
            Collections.sort(mCashDepositOptions, new Comparator<DepositPreference>() {
                @Override
                public int compare(DepositPreference a, DepositPreference b) {
                    if (a.getPriority() == b.getPriority()) {
                        return 0;
                    } else {
                        if (a.getPriority() > b.getPriority()) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                }
            });

            for (int i = 0; i < mCashDepositOptions.size(); i++) {
                DepositPreference mPref = mCashDepositOptions.get(i);
                // Each case sets the rupee label, shows the title as a tag or hides an empty tag,
                // selects the tile when it is the default, and makes the tile visible.
                switch (i) {
                    case 0: {
                        binding.txtDepositOption1.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag1.setText(mPref.getTitle());
                            binding.txtDepositTag1.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag1);
                        } else {
                            binding.txtDepositTag1.setText("");
                            binding.txtDepositTag1.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag1);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption1);

                        //show view
                        binding.linDepositOption1.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 1: {
                        binding.txtDepositOption2.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag2.setText(mPref.getTitle());
                            binding.txtDepositTag2.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag2);
                        } else {
                            binding.txtDepositTag2.setText("");
                            binding.txtDepositTag2.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag2);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption2);

                        //show view
                        binding.linDepositOption2.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 2: {
                        binding.txtDepositOption3.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag3.setText(mPref.getTitle());
                            binding.txtDepositTag3.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag3);
                        } else {
                            binding.txtDepositTag3.setText("");
                            binding.txtDepositTag3.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag3);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption3);

                        //show view
                        binding.linDepositOption3.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 3: {
                        binding.txtDepositOption4.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag4.setText(mPref.getTitle());
                            binding.txtDepositTag4.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag4);
                        } else {
                            binding.txtDepositTag4.setText("");
                            binding.txtDepositTag4.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag4);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption4);

                        //show view
                        binding.linDepositOption4.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 4: {
                        binding.txtDepositOption5.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag5.setText(mPref.getTitle());
                            binding.txtDepositTag5.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag5);
                        } else {
                            binding.txtDepositTag5.setText("");
                            binding.txtDepositTag5.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag5);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption5);

                        //show view
                        binding.linDepositOption5.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 5: {
                        binding.txtDepositOption6.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag6.setText(mPref.getTitle());
                            binding.txtDepositTag6.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag6);
                        } else {
                            binding.txtDepositTag6.setText("");
                            binding.txtDepositTag6.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag6);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption6);

                        //show view
                        binding.linDepositOption6.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 6: {
                        binding.txtDepositOption7.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag7.setText(mPref.getTitle());
                            binding.txtDepositTag7.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag7);
                        } else {
                            binding.txtDepositTag7.setText("");
                            binding.txtDepositTag7.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag7);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption7);

                        //show view
                        binding.linDepositOption7.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 7: {
                        binding.txtDepositOption8.setText("₹" + RummyUtils.formatRupeeEntry(mPref.getDeposit_value()));
                        if (!TextUtils.isEmpty(mPref.getTitle())) {
                            binding.txtDepositTag8.setText(mPref.getTitle());
                            binding.txtDepositTag8.setBackgroundDrawable(getResources().getDrawable(R.drawable.popular_amt_bg_off));
                            showView(binding.txtDepositTag8);
                        } else {
                            binding.txtDepositTag8.setText("");
                            binding.txtDepositTag8.setBackgroundDrawable(null);
                            hideView(binding.txtDepositTag8);
                        }
                        if (mPref.getIs_default())
                            addAmount(binding.linDepositOption8);

                        //show view
                        binding.linDepositOption8.setVisibility(View.VISIBLE);
                    }
                    break;

                }
            }
        }

    }


    //show order detail dialog
    private void showOrderDetailsDialog(String strContent, String amount) {
        try {
            Log.e("zorvik", "gst content" + strContent);
            Dialog orderDetailDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
            orderDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            orderDetailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            orderDetailDialog.setContentView(R.layout.dialog_order_details);
            ImageView close = orderDetailDialog.findViewById(R.id.iv_close);
            AppCompatButton addCashBtn = orderDetailDialog.findViewById(R.id.btAdd);
            LinearLayout ll_gst_info = orderDetailDialog.findViewById(R.id.ll_info_gst);
            TextView tv_gst_info = orderDetailDialog.findViewById(R.id.tv_info_gst);

            WebView webView = orderDetailDialog.findViewById(R.id.webview);
            webView.getSettings().setUseWideViewPort(false);
            webView.loadDataWithBaseURL(null, strContent,
                    "text/html", "utf-8", null);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });

            addCashBtn.setText("ADD CASH ₹" + amount);
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    orderDetailDialog.dismiss();
                }
            });
            ll_gst_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderDetailDialog.dismiss();
                    if (mCtx != null) {
                        web_content_type = "gst_info";
                        commonViewModel.getPromotionContent(mCtx, "gst_info", 0);
                    }
                }
            });
            addCashBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderDetailDialog.dismiss();
                    // Direct payment is used whenever the settings carry DIRECT_PAYMENT; otherwise
                    // the user goes to the payment options screen. The flag set here also sends
                    // the back key to the Dortarix holder.
                    if (depositSettings.getPaymentTypes().getDIRECT_PAYMENT() != null) {
                        Utils.IsDirectPayment = true;
                        String payment_mode = depositSettings.getPaymentTypes().
                                getDIRECT_PAYMENT().getMode();
                        String payment_gateway = depositSettings.getPaymentTypes().
                                getDIRECT_PAYMENT().getGateway();
                        doPaymentViaDirectSDK(payment_mode, payment_gateway);
                    } else {
                        redirectToPaymentOption();
                    }

                }
            });

            orderDetailDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //for direct payment
    public void doPaymentViaDirectSDK(String mode, String payment_gateway) {
        showLoading();
        JSONObject req = getDirectSDKReqBody("player_payment_with_direct_integration",
                "DIRECT", mode, payment_gateway);
        paymentOptionsViewModel.initDeposit(requireContext(), "DIRECT", req);
    }

    /**
     * Builds the direct-payment request, shaped as {"event", "params": {deposit_amount,
     * deposit_validation_token, payment_type, optional promotion_code, direct_payment_details
     * {payment_gateway, mode}, affiliate, utm_params, enabled_sdks ["DORTARIX"], location {latitude,
     * longitude}}}. It returns null if any step throws.
     */
    private JSONObject getDirectSDKReqBody(String event, String sdk_name, String mode, String payment_gateway) {
        try {
            JSONObject jsonBody = new JSONObject();
            JSONObject jsonParams = new JSONObject();
            JSONObject direct_payment_details = new JSONObject();
            JSONArray enabled_sdks = new JSONArray();

            jsonBody.put("event", event);
            jsonBody.put("params", jsonParams);
            // The rounded amount is sent as a double, so 500 goes out as 500.0.
            jsonParams.put("deposit_amount", Double.parseDouble(String.valueOf(getAmount())));
            jsonParams.put("deposit_validation_token", depositSettings.getDepositValidationToken());
            jsonParams.put("payment_type", sdk_name);
            if (!promoCode.equals("")) {
                jsonParams.put("promotion_code", promoCode);
            }
            jsonParams.put("direct_payment_details", direct_payment_details);
            direct_payment_details.put("payment_gateway", payment_gateway);
            direct_payment_details.put("mode", mode);
            // getAffiliateData returns an object in every case, so "affiliate" is present in every
            // request, as {} when nothing is stored. The same holds for utm_params below.
            if (getAffiliateData() != null) {
                jsonParams.put("affiliate", getAffiliateData());
            }
            if (getUtmParamsData() != null) {
                jsonParams.put("utm_params", getUtmParamsData());
            }
            jsonParams.put("enabled_sdks", enabled_sdks);
            enabled_sdks.put("DORTARIX");

            JSONObject jsonLocation = new JSONObject();
            // Without a stored player location, the latitude and longitude are sent as 0.0.
            Location location = AppState.getPlayerLocation();

            double lat = 0.0;
            double lon = 0.0;
            if (location != null) {
                lat = location.latitude;
                lon = location.longitude;
            }

            jsonLocation.put("latitude", lat);
            jsonLocation.put("longitude", lon);
            jsonParams.put("location", jsonLocation);

            return jsonBody;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds affiliate fields from the referral details JSON kept under "all_refferal_detail",
     * adding only values that are non-empty. affiliate_id and campaign_id are parsed to int. A
     * parse failure skips all remaining fields while keeping those already added; for example,
     * affiliate_id "abc" leaves the object empty.
     */
    private JSONObject getAffiliateData() {
        JSONObject jsonObject = new JSONObject();
        String jsonRefferalDetails = RummyPrefManager.getString(
                requireContext(), "all_refferal_detail", "");
        if (jsonRefferalDetails != null && !jsonRefferalDetails.equals("")) {
            Gson gson = new Gson();
            InstallResponse.RefferalDetails refferalDetails = gson.fromJson(jsonRefferalDetails, InstallResponse.RefferalDetails.class);
            try {
                if (refferalDetails.affiliate_id != null && !refferalDetails.affiliate_id.equals(""))
                    jsonObject.put("affiliate_id", Integer.parseInt(refferalDetails.affiliate_id));

                if (refferalDetails.click_id != null && !refferalDetails.click_id.equals(""))
                    jsonObject.put("click_id", refferalDetails.click_id);

                if (refferalDetails.campaign_id != null && !refferalDetails.campaign_id.equals(""))
                    jsonObject.put("campaign_id", Integer.parseInt(refferalDetails.campaign_id));

                if (refferalDetails.sub_campaign != null && !refferalDetails.sub_campaign.equals(""))
                    jsonObject.put("sub_campaign", refferalDetails.sub_campaign);

            } catch (Exception e) {

            }

        }
        return jsonObject;
    }

    /**
     * Copies each non-empty UTM, ad-click and referral_code field from the same stored referral
     * details as a string. When nothing is stored the result is an empty object.
     */
    private JSONObject getUtmParamsData() {
        JSONObject jsonObject = new JSONObject();
        String jsonRefferalDetails = RummyPrefManager.getString(
                requireContext(), "all_refferal_detail", "");
        if (jsonRefferalDetails != null && !jsonRefferalDetails.equals("")) {
            Gson gson = new Gson();
            InstallResponse.RefferalDetails refferalDetails = gson.fromJson(jsonRefferalDetails, InstallResponse.RefferalDetails.class);
            try {
                if (refferalDetails.utm_source != null && !refferalDetails.utm_source.equals(""))
                    jsonObject.put("utm_source", refferalDetails.utm_source);

                if (refferalDetails.utm_campaign != null && !refferalDetails.utm_campaign.equals(""))
                    jsonObject.put("utm_campaign", refferalDetails.utm_campaign);

                if (refferalDetails.utm_medium != null && !refferalDetails.utm_medium.equals(""))
                    jsonObject.put("utm_medium", refferalDetails.utm_medium);

                if (refferalDetails.utm_content != null && !refferalDetails.utm_content.equals(""))
                    jsonObject.put("utm_content", refferalDetails.utm_content);

                if (refferalDetails.utm_term != null && !refferalDetails.utm_term.equals(""))
                    jsonObject.put("utm_term", refferalDetails.utm_term);

                if (refferalDetails.utm_adgroup != null && !refferalDetails.utm_adgroup.equals(""))
                    jsonObject.put("utm_adgroup", refferalDetails.utm_adgroup);

                if (refferalDetails.utm_device != null && !refferalDetails.utm_device.equals(""))
                    jsonObject.put("utm_device", refferalDetails.utm_device);

                if (refferalDetails.utm_placement != null && !refferalDetails.utm_placement.equals(""))
                    jsonObject.put("utm_placement", refferalDetails.utm_placement);

                if (refferalDetails.utm_adposition != null && !refferalDetails.utm_adposition.equals(""))
                    jsonObject.put("utm_adposition", refferalDetails.utm_adposition);

                if (refferalDetails.fbc != null && !refferalDetails.fbc.equals(""))
                    jsonObject.put("fbc", refferalDetails.fbc);

                if (refferalDetails.fbp != null && !refferalDetails.fbp.equals(""))
                    jsonObject.put("fbp", refferalDetails.fbp);

                if (refferalDetails.gclid != null && !refferalDetails.gclid.equals(""))
                    jsonObject.put("gclid", refferalDetails.gclid);

                if (refferalDetails.referral_code != null && !refferalDetails.referral_code.equals(""))
                    jsonObject.put("referral_code", refferalDetails.referral_code);

            } catch (Exception e) {

            }

        }
        return jsonObject;
    }

    //run dortarix payment
    private void runDortarixPayment(final JSONObject dortarixPayload, Bundle post_data) throws IOException {
        // Starts the Dortarix flow with the JSON string held under "value" in the init response.
        // Nothing happens when the holder is not initialised yet; that case is only logged.
        Log.e("zorvik", "calling runDortarixPayment function");
        success_page_args = post_data;
        try {
            JSONObject sdk_payload = new JSONObject(dortarixPayload.getString("value"));
            Log.e("zorvik", "payload =" + sdk_payload.toString());

            // process is posted to the activity's UI thread. The "value" payload is the JSON
            // passed to the holder unchanged.
            if (hyperServicesHolder.isInitialised()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hyperServicesHolder.process(sdk_payload);
                    }
                });
            } else {
                Log.e("zorvik", "hyperServicesHolder not initiated");
            }
        } catch (Exception e) {
            Log.e("zorvik", "runDortarixPayment exception " + e.toString());
        }
    }

    //init payment function
    private void initPayTmSDK(JSONObject jsonObject, Bundle post_data) {
        try {
            success_page_args = post_data;
            String callBackUrl = "";
            JSONObject dortarixPayload = new JSONObject(jsonObject.getString("value"));

            if (dortarixPayload.has("callback_url"))
                callBackUrl = dortarixPayload.getString("callback_url");

            PaytmOrder paytmOrder = new PaytmOrder(dortarixPayload.getString("order_id"), dortarixPayload.getString("mid"),
                    dortarixPayload.getString("token"), dortarixPayload.getString("order_amount"), callBackUrl);
            TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
                public void onTransactionResponse(Bundle bundle) {
                    Log.e("zorvik", "onTransactionResponse calling");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (success_page_args != null && isAdded()) {
                                PaymentSuccess obj = new PaymentSuccess();
                                obj.setArguments(success_page_args);
                                obj.show(requireActivity().getSupportFragmentManager(), PaymentSuccess.class.getName());
                            }

                        }
                    }, 300);

                }

                public void networkNotAvailable() {
                    Log.e("zorvik", "paytweb networkNotAvailable");
                }

                public void onErrorProceed(String s) {
                    Log.e("zorvik", "paytweb onErrorProceed , " + s);
                }

                public void clientAuthenticationFailed(String s) {
                    Log.e("zorvik", "paytweb clientAuthenticationFailed , " + s);
                }

                public void someUIErrorOccurred(String s) {
                    Log.e("zorvik", "paytweb someUIErrorOccurred , " + s);
                }

                public void onErrorLoadingWebPage(int i, String s, String s1) {
                    Log.e("zorvik", "paytweb onErrorLoadingWebPage , " + s);
                }

                public void onBackPressedCancelTransaction() {
                    Log.e("zorvik", "paytweb onBackPressedCancelTransaction");
                }

                public void onTransactionCancel(String s, Bundle bundle) {
                }
            });
            transactionManager.setAppInvokeEnabled(true);
            transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
            // Starts the Paytm flow from the host activity with app invoke enabled. A missing key
            // or any other exception above is only printed, and no transaction starts.
            transactionManager.startTransaction(getActivity(), 1310);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //create dortarix callback function
    private HyperPaymentsCallbackAdapter createHyperPaymentsCallbackAdapter() {
        // Dortarix callback. Only "process_result" ends the flow. Every listed status, whether
        // successful or failed, opens the same PaymentSuccess sheet with the stored order bundle.
        // Statuses not listed leave the screen unchanged. A missing payload makes optString throw
        // inside the try, and the exception is only logged.
        return new HyperPaymentsCallbackAdapter() {
            @Override
            public void onEvent(JSONObject response, DortarixResponseHandler handler) {

                try {
                    // Every callback must carry "event". Without it getString throws and the
                    // callback is only logged.
                    String event = response.getString("event");
                    Log.e("zorvik", "paycallback adapter data =" + response.toString());
                    if (event.equals("hide_loader")) {
                        // Handle the event where Dortarix requests to hide the loader on screen.
                    } else if (event.equalsIgnoreCase("initiate_result")) {
                        Log.e("zorvik", "initiate data" + response.toString());
                    } else if (event.equals("process_result")) {
                        // marks the end of the SDK flow
                        boolean error = response.optBoolean("error");
                        JSONObject payload = response.optJSONObject("payload");
                        String status = payload.optString("status");
                        if (!error) {
                            // your merchant backend should always be the .
                            // source of truth for payment status. Don't take .
                            // decisions based on this response
                            switch (status) {
                                case "cod_initiated":
                                case "charged":
                                    // The order was successfully charged / Your order is successfully placed
                                    launchPaymentSuccessPageDortarix();
                                    break;
                            }
                        } else {
                            // your merchant backend should always be the source of truth for payment status
                            switch (status) {
                                case "user_aborted":
                                    // The user aborted the payment flow / user has cancelled the process
                                    launchPaymentSuccessPageDortarix();
                                    break;

                                case "pending_vbv":
                                case "authorizing":
                                    /* The order is kept in pending because it is either
                                     * to be authorized by the user (pending_vbv)
                                     * or dortarix is doing further processing (authorizing)
                                     */
                                    launchPaymentSuccessPageDortarix();
                                    break;

                                case "authorization_failed":
                                case "authentication_failed":
                                case "api_failure":
                                    launchPaymentSuccessPageDortarix();
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("zorvik", "exception callback" + e.toString());
                }

            }
        };

    }

    /**
     * Shows PaymentSuccess with the stored order bundle. It does nothing unless runDortarixPayment
     * has stored success_page_args and the fragment is still added.
     */
    private void launchPaymentSuccessPageDortarix() {
        if (success_page_args != null && isAdded()) {
            PaymentSuccess obj = new PaymentSuccess();
            obj.setArguments(success_page_args);
            obj.show(requireActivity().getSupportFragmentManager(), PaymentSuccess.class.getName());
        }
    }

    /**
     * Parses the balance string with the hi-IN number format, reformats the number with
     * Utils.formatBlalanceInDecimeal and prefixes the rupee symbol. A parse failure is only logged
     * and leaves the label unchanged.
     */
    private void setBalance(String balance) {
        try {
            //convert locale number to number formate
            NumberFormat nf = NumberFormat.getInstance(new Locale("hi", "IN"));
            Number number = nf.parse(balance);
            String convertedNumber = Utils.formatBlalanceInDecimeal(Double.valueOf("" + number));
            String rupeeSymbol = getResources().getString(R.string.rupee_symbol);
            String showNumber = rupeeSymbol + " " + convertedNumber;
            binding.tvTotalCashBalace.setText("" + showNumber);
        } catch (Exception e) {
            Log.e(TAG, "exception in setBalance support number formate" + e.toString());
        }


    }

    /**
     * Handles global API errors while the activity is not finishing. Error code "26" shows the
     * location-blocked dialog, with a message that MessageHandler resolves from the code and the
     * server text. Every other code shows its message as a toast.
     */
    public class ApiCommonErrorMsgHandler implements OnEventListener {
        @Override
        public void onEvent(Context context, com.gl.platformmodule.event.EventType eventType, EventDataModel dataModel) {
            if (!getActivity().isFinishing()) {
                if (dataModel.get("errorCode").equalsIgnoreCase("26")) {
                    if (getContext() != null && isAdded()) {
                        int imgSource = getContext().getResources().getIdentifier("ic_error_location", "drawable", getContext().getPackageName());
                        String errorMsg = MessageHandler.getResourceMessage(getContext(),
                                Integer.parseInt(dataModel.get("errorCode")),
                                dataModel.get("errorMsg"));
                        if (isAdded()) {
                            showErrorDialogUserBlock(imgSource, "Sorry! This State Doesn't\nAllow Northwind Poker App", errorMsg, "red");
                        }

                    }
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(dataModel.get("errorMsg"));
                    }
                }
            }
        }
    }

    private void onErrorDialogClicked() {

    }


}
