/*
 * Runs the withdrawal screen: it shows the net amount after TDS and fee, lists the user's bank
 * accounts and UPI wallets, and turns a tap on one of them into a withdrawal request. Every server
 * call goes through WithdrawViewModel. Every reply comes back through a LiveData observer set up
 * in attachListener, and that observer moves the flow on by firing the next call. When the
 * settings require it, an OTP dialog requests a code, fills it from SMS or typing, validates it
 * and only then starts the withdrawal; otherwise the withdrawal starts at once. Auto withdrawals
 * are then polled every few seconds within a fixed window, and the flow ends with a result
 * animation or an in-progress notice followed by rating or the wallet screen.
 */
package in.glg.container.views.fragments;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gl.platformmodule.model.AllAccountsData;
import com.gl.platformmodule.model.BankDetails;
import com.gl.platformmodule.model.WalletDetail;
import com.gl.platformmodule.model.withdraw.PayoutMethods;
import com.gl.platformmodule.model.withdraw.WithDrawSettings;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.tg.addcash.utils.RummyUtils;

import in.glg.container.R;
import in.glg.container.SMSRetrieverBroadcastReceiver;
import in.glg.container.databinding.DialogAddBankDetailsBinding;
import in.glg.container.databinding.DialogAddUpiBinding;
import in.glg.container.databinding.OtpLayoutBinding;
import in.glg.container.databinding.WithdrawAccountSelectionBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.WithdrawViewModel;
import in.glg.container.views.adapters.BankAccountsAdapter;
import in.glg.container.views.dialogs.BaseDialog;
import in.glg.container.views.dialogs.OrderRatingDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WithdrawAccountSelection extends BaseFragment {

    /**
     * Request code matched in onActivityResult for the SMS User Consent result; results carrying
     * any other code are not read by this class.
     */
    private static final int REQ_USER_CONSENT = 200;
    /**
     * Platform broadcast action for an incoming SMS, used by smsReceiver; that receiver reads raw
     * PDUs and acts only after its message permission check passes.
     */
    private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Action the SMS Retriever API broadcasts when a matching message arrives; it filters the
     * SMSRetrieverBroadcastReceiver registered in initBroadCast and again in onResume.
     */
    private static final String SMS_RETRIEVED = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    private WithdrawViewModel mViewModel;
    /**
     * Log tag, also passed to EventService as the screen label when the add-cash header is tapped.
     */
    private String TAG = WithdrawAccountSelection.class.getName();
    WithdrawAccountSelectionBinding binding;
    Context context;
    private BankAccountsAdapter bankAccountsAdapter;
    /**
     * Gross amount from the arguments. This figure, not the net one, is sent to the server when
     * starting a withdrawal and when asking for TDS or fee details.
     */
    private double currentWithdrawAmount = 0;
    /**
     * Net amount shown to the user, derived in onCreateView as gross minus the positive
     * deductions, e.g. 1000 with TDS 50 and fee 10 gives 940.
     */
    private double finalCalculatedWithdrawAmount = 0;
    private double TDS_AMOUNT = 0;
    private double WITHDRAWALFEE_AMOUNT = 0;
    /**
     * Token handed in by the previous screen and forwarded unchanged with every postInitWithdraw
     * call, on both the OTP and the direct path.
     */
    private String WITHDRAWAL_VALIDATION_TOKEN = "";
    /**
     * The OTP and processing dialog. It is rebuilt on each account tap and stays referenced after
     * dismissal, which is why most checks on it also test isShowing.
     */
    private Dialog otpDialog;
    /**
     * Whether a tapped account must pass an OTP check first. It starts true and is overwritten
     * from getIsOtpRequired when settings arrive, so a tap before settings load takes the OTP
     * path.
     */
    private boolean otpRedirect = true;
    private Dialog vpaDialog;
    private Dialog addBankDialog;
    /**
     * Bank and wallet lists are kept apart and merged into allUserAccount by populateUserAccounts
     * whenever either list changes.
     */
    List<BankDetails> userBankAccounts = new ArrayList<>();
    List<WalletDetail> userWallets = new ArrayList<>();
    List<AllAccountsData> allUserAccount;

    //upi vars
    String upi, beneficiaryName;
    /**
     * Filled from the profile response; while it is empty, the OTP dialog shows no masked number.
     */
    String userMobile = "";
    /**
     * Replaced wholesale by the settings response. The OTP validation response later writes its
     * fee and verification token into whichever object is current at that moment.
     */
    WithDrawSettings withDrawSettings = new WithDrawSettings();
    /**
     * Token from the latest OTP request, sent back with the entered code; each successful resend
     * replaces it.
     */
    String otpToken = "";
    /**
     * One timer slot shared by the 30-second resend countdown and the confirmation wait countdown.
     * Starting one replaces the other, and dialog dismissal and the lifecycle callbacks cancel
     * whichever is active.
     */
    CountDownTimer countDownTimer;
    /**
     * Binding of the most recently built OTP dialog. The SMS handlers, text watchers and observers
     * all write into it, so they assume verifyUserWithOtp has already run.
     */
    OtpLayoutBinding wdOtpLayoutbinding;
    DialogAddUpiBinding addUpiBinding;
    /**
     * Length in seconds of both the status polling window and the wait countdown.
     */
    private int timeout = 30;//seconds
    /**
     * Gap between status polls. With timeout 30, polls are queued at roughly 5, 10, 15, 20 and 25
     * seconds of elapsed time, plus network delay, until a reply past 30 seconds ends polling.
     */
    int pool_interval_in_sec = 5;//interval after which hit the api again. all this value is in seconds.
    /**
     * isFirstTime lets the wait countdown start only once; isFirstTimeForTimer makes
     * poolPaymentStatus record initTime only once. Neither flag is reset in this class.
     */
    boolean isFirstTime = true, isFirstTimeForTimer = true;
    /**
     * Start of the polling window, set on the first poolPaymentStatus call and used as the base
     * for every later elapsed-time check.
     */
    Date initTime;
    Bundle args;
    private BaseDialog messageDialog;
    private OrderRatingDialog rateDialog;
    /**
     * Handler on a private HandlerThread created in setmHandler. It runs the delayed OTP
     * validation, the status polls and the post-animation step; onDestroy quits its looper.
     */
    private Handler mHandler;

    //region override methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.withdraw_account_selection, container, false);
        // Created first so that the delayed runnables posted later have a handler; any earlier
        // handler thread is quit inside setmHandler.
        setmHandler();
        binding = WithdrawAccountSelectionBinding.bind(root);
        mViewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);

        context = getActivity();
        // Hooks the top-bar back image and the hardware back key; this needs binding, which is set
        // just above.
        handleBackButton(root);

        //setup top bar
        binding.topBar.topBackHeaderText.setText("Withdraw");
        binding.wdAmt.setTextColor(ContextCompat.getColor(getContext(), R.color.toggle_green));

        // Argument parsing and the fee display share one try block. An exception here leaves the
        // amount label unset, but the rest of the screen is still set up.
        try {
            args = getArguments();
            if (args != null) {
                // Missing numeric keys keep the field defaults of 0, which the display cases below
                // treat as no deduction.
                if (args.containsKey("WITHDRAW_AMOUNT")) {
                    currentWithdrawAmount = getArguments().getDouble("WITHDRAW_AMOUNT");
                }
                // Read without a key check; Bundle.getString returns null when the key is absent,
                // and that value is forwarded as is.
                WITHDRAWAL_VALIDATION_TOKEN = getArguments().getString("WITHDRAWAL_VALIDATION_TOKEN");
                if (args.containsKey("TDS_AMOUNT")) {
                    TDS_AMOUNT = getArguments().getDouble("TDS_AMOUNT");
                }
                if (args.containsKey("WITHDRAWALFEE_AMOUNT")) {
                    WITHDRAWALFEE_AMOUNT = getArguments().getDouble("WITHDRAWALFEE_AMOUNT");
                }
            }
            // Four display cases, each showing only the deductions that are above zero together
            // with their help icons, and computing the net amount. E.g. 1000 with TDS 50 and no
            // fee hides the fee row and gives 950.
            if (TDS_AMOUNT > 0 && WITHDRAWALFEE_AMOUNT > 0) {
                // Bold currency amount followed by plain text, rendered into a Spanned through
                // Html.fromHtml.
                String TDS_TEXT = "<b>" + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(TDS_AMOUNT) + "</b>" + " TDS will be deducted ";
                String WITHDRAWALFEE_TEXT = "<b>" + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(WITHDRAWALFEE_AMOUNT) + "</b> Withdrawal fee deducted ";
                Spanned spanned_tds = Html.fromHtml(TDS_TEXT);
                Spanned spanned_withdrawfee = Html.fromHtml(WITHDRAWALFEE_TEXT);
                binding.tvTds.setText(spanned_tds);
                binding.tvWithdrawfee.setText(spanned_withdrawfee);
                binding.tvTds.setVisibility(View.VISIBLE);
                binding.tvWithdrawfee.setVisibility(View.VISIBLE);
                binding.tvTdsQuestion.setVisibility(View.VISIBLE);
                binding.tvWithdrawfeeQuestion.setVisibility(View.VISIBLE);
                finalCalculatedWithdrawAmount = currentWithdrawAmount - TDS_AMOUNT - WITHDRAWALFEE_AMOUNT;
            } else if (TDS_AMOUNT > 0) {
                String TDS_TEXT = "<b>" + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(TDS_AMOUNT) + "</b>" + " TDS will be deducted ";
                Spanned spanned_tds = Html.fromHtml(TDS_TEXT);
                binding.tvTds.setText(spanned_tds);
                binding.tvTds.setVisibility(View.VISIBLE);
                binding.tvTdsQuestion.setVisibility(View.VISIBLE);
                finalCalculatedWithdrawAmount = currentWithdrawAmount - TDS_AMOUNT;
            } else if (WITHDRAWALFEE_AMOUNT > 0) {
                String WITHDRAWALFEE_TEXT = "<b>" + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(WITHDRAWALFEE_AMOUNT) + "</b> Withdrawal fee deducted ";
                Spanned spanned_withdrawfee = Html.fromHtml(WITHDRAWALFEE_TEXT);
                binding.tvWithdrawfee.setText(spanned_withdrawfee);
                binding.tvWithdrawfee.setVisibility(View.VISIBLE);
                binding.tvWithdrawfeeQuestion.setVisibility(View.VISIBLE);
                finalCalculatedWithdrawAmount = currentWithdrawAmount - WITHDRAWALFEE_AMOUNT;
            } else {
                binding.tvTds.setVisibility(View.GONE);
                binding.tvTdsQuestion.setVisibility(View.GONE);
                binding.tvWithdrawfee.setVisibility(View.GONE);
                binding.tvWithdrawfeeQuestion.setVisibility(View.GONE);
                finalCalculatedWithdrawAmount = currentWithdrawAmount;
            }
            // Shows the net figure, not the gross one; the OTP dialog later shows this same value
            // in two places.
            binding.wdAmt.setText("₹ " + Utils.formatBlalanceInlacDecimal(Double.valueOf(finalCalculatedWithdrawAmount)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setUpRv must run before setItemClickListener below, because it is what creates
        // bankAccountsAdapter.
        setUpRv();
        // Observers are attached before the first requests go out, and each one marks its result
        // consumed once handled.
        attachListener();
        // Arms SMS User Consent early so that a code sent soon after is already covered.
        startSmsUserConsent();
        // The settings reply decides otpRedirect and which add-account rows show. The bank reply
        // triggers the wallet request, so the merged list is drawn only once both have arrived.
        mViewModel.getWithDrawSettings(context);
        mViewModel.getUserBankAccounts(context);
        // The profile reply supplies userMobile, which the OTP dialog masks.
        mViewModel.getProfile(context, Boolean.TRUE);
        // The balance reply only updates the header text.
        mViewModel.getBalance(getContext(), Boolean.TRUE);

        binding.topBar.llAddCashHeaderAllgames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventService.onEvent(context, EventType.addCashClick, TAG);
                launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
            }
        });

        // The tapped account's type and id are what later reach the server. With OTP required the
        // OTP dialog opens at once; otherwise a yes/no confirmation comes first.
        bankAccountsAdapter.setItemClickListener(new BankAccountsAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(AllAccountsData accountListItem) {
                if (otpRedirect) {
                    verifyUserWithOtp(accountListItem);
                } else {
                    showConfirmationDialog(accountListItem);
                }
            }
        });

        // The add-bank row and its label open the same dialog; the two UPI entries below work the
        // same way for the UPI dialog.
        binding.accountsLayoutInclude.addBankLayoutClick.setOnClickListener(v -> {
            showAddBankDialog();
        });
        binding.accountsLayoutInclude.tvAddBank.setOnClickListener(v -> {
            showAddBankDialog();
        });
        binding.tvTdsQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner is hidden by the tax-detail observer when any unconsumed reply
                // arrives.
                showLoading();
                // The gross amount is sent as Java's double text, e.g. 1000.0 becomes 1000.0 with
                // the decimal kept.
                mViewModel.getWdTexDetail(context, currentWithdrawAmount + "");
            }
        });
        binding.tvWithdrawfeeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Fee details come through the promotion-content call, with the amount embedded in
                // the path, e.g. withdrawal_fee_detail?withdrawal_amount=1000.0; the reply opens
                // the Fee Calculation dialog.
                mViewModel.getPromotionContent(context, "withdrawal_fee_detail?withdrawal_amount=" + currentWithdrawAmount, 0);
            }
        });

        binding.accountsLayoutInclude.tvAddUPI.setOnClickListener(v -> {
            showAddVPADialog();
        });
        binding.accountsLayoutInclude.upiLayoutClick.setOnClickListener(v -> {
            showAddVPADialog();
        });
        return root;
    }

    /**
     * Yes/no dialog used when no OTP is required. Yes closes it and hands the account to
     * verifyUserWithOtp, which in that mode starts the withdrawal directly; no only closes it.
     */
    private void showConfirmationDialog(final AllAccountsData allAccountsData) {
        Dialog dialog = new Dialog(getActivity(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_confirm);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        Button yesBtn = (Button) dialog.findViewById(R.id.yes_btn);
        Button noBtn = (Button) dialog.findViewById(R.id.no_btn);

        title.setText("Are you sure do you want to process the withdraw?");

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                verifyUserWithOtp(allAccountsData);
            }
        });
        dialog.show();
    }

    /**
     * Builds a fresh OTP and processing dialog for the account. Depending on otpRedirect, it
     * either requests an OTP and shows the code boxes, or shows the processing view and calls
     * postInitWithdraw directly with the verification token from the settings.
     */
    private void verifyUserWithOtp(AllAccountsData accountsListItem) {
        otpDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, so the dialog closes only through the close icon or the code
        // paths that dismiss it.
        otpDialog.setCanceledOnTouchOutside(false);
        // Replacing the binding here means that every later update, including SMS autofill and the
        // observers, targets this newest dialog.
        wdOtpLayoutbinding = OtpLayoutBinding.inflate(LayoutInflater.from(context));
        otpDialog.setContentView(wdOtpLayoutbinding.getRoot());
        //init text
        wdOtpLayoutbinding.wdBal.setText("₹ " + Utils.formatBlalanceInlacDecimal(Double.valueOf(finalCalculatedWithdrawAmount)));
        wdOtpLayoutbinding.wdAmtProcessing.setText("Processing ₹" + Utils.formatBlalanceInlacDecimal(Double.valueOf(finalCalculatedWithdrawAmount)));
        // The processing animation is looked up by resource name at runtime and loaded as a GIF.
        Glide.with(this).asGif()
                .load(context.getResources().getIdentifier("process_clr",
                        "drawable", context.getPackageName()))
                .into(wdOtpLayoutbinding.processingIv);

        // Whatever countdown is in the shared slot stops when this dialog goes away, however it
        // was dismissed.
        otpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

            }
        });

        // Masks characters 4 to 6 of the number, e.g. 1234567890 becomes 1234xxx890; this assumes
        // the number has at least seven characters.
        if (userMobile != null && userMobile.length() > 0) {
            String stars = "xxx";
            String maskedMobile = userMobile.substring(0, 4) + stars + userMobile.substring(7);
            wdOtpLayoutbinding.subTv2.setText(" +91 " + maskedMobile);
        }

        // Manual submit. The sixth box's watcher also clicks this view once that box gets text,
        // which covers typing, pasting and SMS autofill.
        wdOtpLayoutbinding.enterOptTv.setOnClickListener(v -> validateOtp(accountsListItem));

        wdOtpLayoutbinding.ivClose.setOnClickListener(v -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            otpDialog.dismiss();
        });

        // Each box gets a text watcher that moves focus. Boxes 2 to 6 also get a key listener that
        // steps back on delete when empty; box 6 has no next box, hence the null.
        wdOtpLayoutbinding.otp1Et.addTextChangedListener(new OTPTextWatcher(wdOtpLayoutbinding.otp1Et));
        wdOtpLayoutbinding.otp2Et.addTextChangedListener(new OTPTextWatcher(wdOtpLayoutbinding.otp2Et));
        wdOtpLayoutbinding.otp2Et.setOnKeyListener(new OTPTextWatcher(wdOtpLayoutbinding.otp2Et, wdOtpLayoutbinding.otp3Et, wdOtpLayoutbinding.otp1Et));
        wdOtpLayoutbinding.otp3Et.addTextChangedListener(new OTPTextWatcher(wdOtpLayoutbinding.otp3Et));
        wdOtpLayoutbinding.otp3Et.setOnKeyListener(new OTPTextWatcher(wdOtpLayoutbinding.otp3Et, wdOtpLayoutbinding.otp4Et, wdOtpLayoutbinding.otp2Et));
        wdOtpLayoutbinding.otp4Et.addTextChangedListener(new OTPTextWatcher(wdOtpLayoutbinding.otp4Et));
        wdOtpLayoutbinding.otp4Et.setOnKeyListener(new OTPTextWatcher(wdOtpLayoutbinding.otp4Et, wdOtpLayoutbinding.otp5Et, wdOtpLayoutbinding.otp3Et));
        wdOtpLayoutbinding.otp5Et.addTextChangedListener(new OTPTextWatcher(wdOtpLayoutbinding.otp5Et));
        wdOtpLayoutbinding.otp5Et.setOnKeyListener(new OTPTextWatcher(wdOtpLayoutbinding.otp5Et, wdOtpLayoutbinding.otp6Et, wdOtpLayoutbinding.otp4Et));
        wdOtpLayoutbinding.otp6Et.addTextChangedListener(new OTPTextWatcher(wdOtpLayoutbinding.otp6Et));
        wdOtpLayoutbinding.otp6Et.setOnKeyListener(new OTPTextWatcher(wdOtpLayoutbinding.otp6Et, null, wdOtpLayoutbinding.otp5Et));

        // Resend re-arms SMS consent and asks for a new code; the resend countdown restarts only
        // when that OTP reply succeeds.
        wdOtpLayoutbinding.btnResendOtp.setOnClickListener(v -> {
            startSmsUserConsent();
            mViewModel.getWithdrawOtp(context);
        });

        // The reply to getWithdrawOtp starts the resend countdown and stores otpToken for the
        // later validation call.
        if (otpRedirect) {
            mViewModel.getWithdrawOtp(context);
            wdOtpLayoutbinding.contentLayout.setVisibility(View.VISIBLE);
            wdOtpLayoutbinding.processingLayout.setVisibility(View.GONE);
        } else {
            wdOtpLayoutbinding.contentLayout.setVisibility(View.GONE);
            wdOtpLayoutbinding.processingLayout.setVisibility(View.VISIBLE);
            // Without OTP, the gross amount is sent through String.valueOf, e.g. 1000.0, along
            // with the account id as text. The withdraw-response observer handles the result.
            mViewModel.postInitWithdraw(
                    context,
                    String.valueOf(currentWithdrawAmount),
                    WITHDRAWAL_VALIDATION_TOKEN,
                    withDrawSettings.getWithdrawalOtpVerificationToken(),
                    accountsListItem.getType(),
                    String.valueOf(accountsListItem.getId()));
        }
        otpDialog.show();
    }

    /**
     * Disables resend for 30 seconds and updates the label every second, e.g. 29500 ms left shows
     * 29 seconds; onFinish hides the label and re-enables the button. The activity is captured
     * once for the colour lookups.
     */
    private void initiateResendOtpTimer() {
        final Activity activity = getActivity();
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                wdOtpLayoutbinding.btnResendOtp.setEnabled(false);
                wdOtpLayoutbinding.imgOtpResend.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.MULTIPLY);
                wdOtpLayoutbinding.resendTvRed.setVisibility(View.VISIBLE);
                wdOtpLayoutbinding.resendTvRed.setText(l / 1000 + " seconds");
            }

            @Override
            public void onFinish() {
                wdOtpLayoutbinding.resendTvRed.setVisibility(View.INVISIBLE);
                wdOtpLayoutbinding.imgOtpResend.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.MULTIPLY);
                wdOtpLayoutbinding.btnResendOtp.setEnabled(true);
            }
        }.start();
    }

    /**
     * All six boxes must be non-empty after trimming, or the Enter OTP error shows. A full code is
     * joined in box order, and the processing view replaces the boxes while validation waits.
     */
    private void validateOtp(final AllAccountsData allAccountsData) {
        String otp1 = wdOtpLayoutbinding.otp1Et.getText().toString().trim();
        String otp2 = wdOtpLayoutbinding.otp2Et.getText().toString().trim();
        String otp3 = wdOtpLayoutbinding.otp3Et.getText().toString().trim();
        String otp4 = wdOtpLayoutbinding.otp4Et.getText().toString().trim();
        String otp5 = wdOtpLayoutbinding.otp5Et.getText().toString().trim();
        String otp6 = wdOtpLayoutbinding.otp6Et.getText().toString().trim();

        if (otp1.length() == 0 || otp2.length() == 0 || otp3.length() == 0 || otp4.length() == 0 || otp5.length() == 0 || otp6.length() == 0) {
            wdOtpLayoutbinding.invalidOtpLayout.setVisibility(View.VISIBLE);
            wdOtpLayoutbinding.lblInvalidOtpError.setText("Enter OTP");
        } else {
            // E.g. boxes holding 1 to 6 in order give 123456.
            final String otpFinal = otp1 + otp2 + otp3 + otp4 + otp5 + otp6;
            hideKeyboard(wdOtpLayoutbinding.otp6Et);
            wdOtpLayoutbinding.contentLayout.setVisibility(View.GONE);
            wdOtpLayoutbinding.processingLayout.setVisibility(View.VISIBLE);
            // Validation is sent 3 seconds later on the handler thread, and only if the activity
            // is alive and a dialog exists. The OTP-validation observer starts the withdrawal on
            // success.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing() && otpDialog != null)
                        mViewModel.postOtpValidation(context, otpFinal, otpToken, String.valueOf(allAccountsData.getId()), allAccountsData.getType());
                }
            }, 3000);
        }
    }

    /**
     * Vertical account list, with the adapter given withdraw as its mode. Nested scrolling is
     * turned off; that call exists only from Lollipop on, hence the version check.
     */
    private void setUpRv() {
        bankAccountsAdapter = new BankAccountsAdapter(context, "withdraw");
        binding.accountsLayoutInclude.rvAccounts.setLayoutManager(new LinearLayoutManager(context));
        binding.accountsLayoutInclude.rvAccounts.setAdapter(bankAccountsAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.accountsLayoutInclude.rvAccounts.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Registers one observer per ViewModel stream, scoped to the view lifecycle. Observers skip
     * results already marked consumed and mark the ones they handle, so a result delivered again
     * to a new observer does not repeat its dialog or next request. Most also skip loading
     * results.
     */
    private void attachListener() {
        // Success puts the formatted balance in the header; failure raises the shared error-dialog
        // event.
        mViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            if (result.isSuccess()) {
                setBalance(result.getResult().getPlayerBalance().toString());
            } else {
                triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
            }

            result.setConsumed(true);
        });

        // Loading results are not skipped here: any unconsumed result hides the spinner, and only
        // success opens the TDS dialog. isAdded keeps both steps from running once the fragment is
        // detached.
        mViewModel.getWithdrawTaxDetailLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                return;
            }

            if (isAdded()) {
                hideLoading();
            }

            if (result.isSuccess()) {
                if (isAdded())
                    Utils.showLeaderBoardDynamicContentDialog(context, result.getResult().getContent(), "TDS Calculation");
            }
            result.setConsumed(true);
        });

        // Same handling as the tax detail, but for the fee text; a failed reply only hides the
        // spinner.
        mViewModel.getPromotionContent().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                return;
            }

            if (isAdded()) {
                hideLoading();
            }

            if (result.isSuccess()) {
                if (isAdded())
                    Utils.showLeaderBoardDynamicContentDialog(context, result.getResult().promotionContent, "Fee Calculation");
            }
            result.setConsumed(true);
        });


        // Loading results are marked consumed without action. Success stores the mobile number
        // that the OTP dialog masks.
        mViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                return;
            }

            if (result.isLoading()) {
                // still loading
            } else if (result.isSuccess()) {
                userMobile = result.getResult().getBasicProfile().getMobileDetails().mobileNumber;
            } else {
                triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
            }

            result.setConsumed(true);
        });

        // Reply to postInitWithdraw from either the OTP path or the direct path. Auto withdrawals
        // move to status polling, using the withdrawal id as the order id; other withdrawals close
        // the dialog and show the in-progress notice without rating.
        mViewModel.getWithdrawRespLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            if (result.isSuccess()) {
                if (result.getResult().getIsAutoWithdrawal()) {
                    poolGetStatus(String.valueOf(result.getResult().getWithdrawalId()));
                    Log.e("withdraw ", "resp check --> opted to pooling");
                } else {
                    wdOtpLayoutbinding.root.setVisibility(View.GONE);
                    showGenericMessage(false, String.valueOf(result.getResult().getWithdrawalId()));
                }
            } else {
                // On failure, the OTP path puts the dialog back to the code boxes so the user can
                // retry, while the direct path closes it; both then show the error message dialog.
                if (otpRedirect) {
                    wdOtpLayoutbinding.contentLayout.setVisibility(View.VISIBLE);
                    wdOtpLayoutbinding.processingLayout.setVisibility(View.INVISIBLE);
                    wdOtpLayoutbinding.root.setVisibility(View.VISIBLE);
                    wdOtpLayoutbinding.successLayout.setVisibility(View.GONE);
                } else {
                    if (otpDialog != null && otpDialog.isShowing()) {
                        otpDialog.dismiss();
                    }
                }

                showMessageDialog(result.getErrorMessage(), false, "");
            }

            result.setConsumed(true);
        });

        // Reply to getWdOrderStatus. SUCCESS or FAILED ends polling with the matching animation.
        // Any other status asks poolPaymentStatus whether the window has run out: if so, the
        // dialog closes and the in-progress notice with rating shows; if not, another poll is
        // already queued and the wait countdown starts once.
        mViewModel.getWithdrawStatusLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                return;
            }
            if (result.isLoading()) {
                // still loading
            } else if (result.isSuccess()) {
                if (result.getResult().getStatus().equals("SUCCESS")) {
                    showStatusGif(true, result.getResult().getOrderId());
                    Log.e("withdraw ", "resp check --> pool success");
                } else if (result.getResult().getStatus().equals("FAILED")) {
                    showStatusGif(false, result.getResult().getOrderId());
                    Log.e("withdraw ", "resp check --> pool failed");
                } else if (poolPaymentStatus(result.getResult().getOrderId())) {
                    if (otpDialog != null && otpDialog.isShowing()) {
                        wdOtpLayoutbinding.processingLayout.setVisibility(View.GONE);
                        otpDialog.dismiss();
                    }

                    orderProcessAlert(result.getResult().getOrderId(), true);
                    Log.e("withdraw ", "resp check --> pool completed with status " + result.getResult().getStatus());
                } else {
                    showWaitAndPool();
                    Log.e("withdraw ", "resp check --> still pooling with status " + result.getResult().getStatus());
                }
            } else {
                // A failed status call only shows a toast; this branch queues no further poll.
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }

            result.setConsumed(true);
        });

        // Each successful OTP request restarts the resend countdown and replaces otpToken.
        mViewModel.getOtpRespLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }
            if (result.isSuccess()) {
                initiateResendOtpTimer();
                otpToken = result.getResult().getOtpToken();
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }

            result.setConsumed(true);
        });

        // Wallets arrive second in the chain, so this is where the merged list is first drawn.
        mViewModel.getUserWalletsLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            if (result.isSuccess()) {
                userWallets = result.getResult().getWalletDetails();
                populateUserAccounts();
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }

            result.setConsumed(true);
        });

        // The wallet request is chained from here; if the bank call fails, wallets are not
        // requested and the list is not drawn.
        mViewModel.getUserBanksLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            if (result.isSuccess()) {
                userBankAccounts = result.getResult().getBankDetails();
                mViewModel.getUserWallets(context);
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }

            result.setConsumed(true);
        });

        // A newly added bank is appended to the local list instead of refetching it, and the
        // dialog closes only on success.
        mViewModel.getAddBankLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            hideLoading();
            if (result.isSuccess()) {
                if (addBankDialog != null && addBankDialog.isShowing()) {
                    addBankDialog.dismiss();
                }
                userBankAccounts.add(result.getResult());
                populateUserAccounts();
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(context, "Added Successfully!", Toast.LENGTH_SHORT).show();
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }
            result.setConsumed(true);
        });

        // The fee from the reply is cut to a whole number, e.g. 12.75 becomes 12.0, or set to 0.0
        // when absent. A missing verification token becomes 0 as text.
        mViewModel.getWdOtpValidateLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            hideLoading();
            if (result.isSuccess()) {
                if (result.getResult().getWithdrawalFee() != null) {
                    withDrawSettings.setWithdrawalFee((double) result.getResult().getWithdrawalFee().intValue());
                } else {
                    withDrawSettings.setWithdrawalFee(0.0);
                }

                if (result.getResult().getWithdrawalOtpVerificationToken() != null) {
                    withDrawSettings.setWithdrawalOtpVerificationToken(result.getResult().getWithdrawalOtpVerificationToken());
                } else {
                    withDrawSettings.setWithdrawalOtpVerificationToken("0");
                }

                // The withdrawal starts with the type and gateway id from the validation reply,
                // not those of the tapped account.
                mViewModel.postInitWithdraw(
                        context,
                        String.valueOf(currentWithdrawAmount),
                        WITHDRAWAL_VALIDATION_TOKEN,
                        withDrawSettings.getWithdrawalOtpVerificationToken(),
                        result.getResult().getType(),
                        result.getResult().getGatewayId());
            } else {
                // Failure brings back the code boxes. If the dialog is still showing, it also
                // marks the boxes red and shows the invalid-OTP text.
                wdOtpLayoutbinding.contentLayout.setVisibility(View.VISIBLE);
                wdOtpLayoutbinding.processingLayout.setVisibility(View.GONE);
                if (otpDialog != null && otpDialog.isShowing()) {
                    errorOTPText();
                    wdOtpLayoutbinding.invalidOtpLayout.setVisibility(View.VISIBLE);
                    wdOtpLayoutbinding.lblInvalidOtpError.setText(R.string.otp_invalid_text);
                }
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }
            result.setConsumed(true);
        });

        // The add button is re-enabled on every reply. A valid VPA is then saved through postUpi;
        // an invalid one puts the server's failure reason on the field.
        mViewModel.getUpiValidateRespLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            hideLoading();
            addUpiBinding.btAdd.setEnabled(true);
            if (result.isSuccess()) {
                if (result.getResult().getIsValid()) {
                    mViewModel.postUpi(context, beneficiaryName, upi);
                } else {
                    if (vpaDialog != null && vpaDialog.isShowing()) {
                        addUpiBinding.etUPI.setError(result.getResult().getFailureReason());
                        addUpiBinding.btAdd.setEnabled(true);
                    }
                }
            } else {
                addUpiBinding.btAdd.setEnabled(true);
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }
            result.setConsumed(true);
        });

        // A saved UPI is appended to userWallets and the merged list is redrawn; the dialog closes
        // only on success.
        mViewModel.getUpiRespLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            hideLoading();
            if (result.isSuccess()) {
                if (vpaDialog != null && vpaDialog.isShowing()) {
                    vpaDialog.dismiss();
                }
                userWallets.add(result.getResult());
                populateUserAccounts();
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, "Successfully Added!");
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }
            result.setConsumed(true);
        });

        // Applies the settings: it sets otpRedirect, keeps the object for its tokens, and shows
        // the add-bank and add-UPI rows based on the first payout method.
        mViewModel.getWdSettingsLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) {
                return;
            }

            if (result.isSuccess()) {

                if (result.getResult().getIsOtpRequired()) {
                    otpRedirect = true;
                } else {
                    otpRedirect = false;
                }

                withDrawSettings = result.getResult();

                // Only the first payout method entry is consulted.
                PayoutMethods payoutMethods = result.getResult().getPayoutMethods().get(0);
                if (payoutMethods != null) {
                    // The add-bank row becomes visible if any entry equals SAVING_ACCOUNT,
                    // ignoring case; non-matches before it hide the row first, e.g. CURRENT then
                    // saving_account gives gone then visible. An empty list leaves the layout's
                    // own visibility.
                    for (int i = 0; i < payoutMethods.getBankAccount().size(); i++) {

                        if (payoutMethods.getBankAccount().get(i).equalsIgnoreCase("SAVING_ACCOUNT")) {
                            binding.accountsLayoutInclude.addBankLayout.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            binding.accountsLayoutInclude.addBankLayout.setVisibility(View.GONE);
                        }
                    }

                    // Same rule for the UPI row, keyed on a VPA entry.
                    for (int i = 0; i < payoutMethods.getBhimUpi().size(); i++) {

                        if (payoutMethods.getBhimUpi().get(i).equalsIgnoreCase("VPA")) {
                            binding.accountsLayoutInclude.addUpiLayout.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            binding.accountsLayoutInclude.addUpiLayout.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A null first entry hides the my-accounts section; the accounts area below is
                    // still shown.
                    binding.accountsLayoutInclude.LLMyaccounts.setVisibility(View.GONE);
                }

                binding.accountsLayoutInclude.tvError.setVisibility(View.GONE);
                binding.accountsLayoutInclude.llAccounts.setVisibility(View.VISIBLE);
            } else {
                // On failure, the error text replaces the whole account area.
                binding.accountsLayoutInclude.tvError.setText(result.getErrorMessage());
                binding.accountsLayoutInclude.tvError.setVisibility(View.VISIBLE);
                binding.accountsLayoutInclude.llAccounts.setVisibility(View.GONE);
                binding.accountsLayoutInclude.LLMyaccounts.setVisibility(View.GONE);
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(context, result.getErrorMessage());
            }

            result.setConsumed(true);
        });

        // Reply to submitRatingPost. On success it goes to the wallet only while the rating dialog
        // is still showing; on failure it tells the dialog to stop its progress with a false flag.
        mViewModel.getWithdrawRatingLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                return;
            }

            if (result.isSuccess()) {
                if (rateDialog.isShowing()) {
                    rateDialog.hideProgress(true);
                    WalletFragment walletFragment = new WalletFragment("withdraw", false);
                    ((AppCompatActivity) getActivity()).getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
                    // The back stack is cleared to its root before the wallet screen is shown
                    // without a back entry.
                    launchFragmentNoBackStack(walletFragment, WalletFragment.class.getName());
                }
            } else {
                rateDialog.hideProgress(false);
            }

            result.setConsumed(true);
        });

    }
    //endregion

    //region util methods
    private void setBalance(String bal) {
        try {
            // The balance text is parsed with the Hindi India locale, so grouping such as
            // 1,23,456.50 reads as 123456.5, and is then reformatted. A parse error is logged and
            // the header keeps its old text.
            String winningBal = Utils.formatBlalanceInDecimeal(Double.valueOf(Double.parseDouble("" + NumberFormat.getInstance(new Locale("hi", "IN")).parse(bal))));

            String strtotalBal = getResources().getString(R.string.rupee_symbol) + " " + winningBal;
            binding.topBar.tvBalanceHeaderAllgames.setText("" + strtotalBal);
        } catch (Exception e) {
            Log.e(TAG, "exception in setBalance support number formate" + e.toString());
        }
    }

    private void errorOTPText() {
        // Gives all six boxes the error background; clearErrorOTPText undoes this and runs on
        // every text change in a box.
        wdOtpLayoutbinding.otp1Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        wdOtpLayoutbinding.otp2Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        wdOtpLayoutbinding.otp3Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        wdOtpLayoutbinding.otp4Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        wdOtpLayoutbinding.otp5Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        wdOtpLayoutbinding.otp6Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
    }

    private void clearErrorOTPText() {
        wdOtpLayoutbinding.otp1Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        wdOtpLayoutbinding.otp2Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        wdOtpLayoutbinding.otp3Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        wdOtpLayoutbinding.otp4Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        wdOtpLayoutbinding.otp5Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        wdOtpLayoutbinding.otp6Et.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
    }

    private void orderProcessAlert(final String orderId, boolean showRating) {
        // Fixed in-progress text. showRating decides whether OK leads to the rating dialog or
        // straight to the wallet.
        String msg = "Your withdrawal is in progress. You can track the status in the Wallet section under the Transactions history.";
        showInProcessDialog(msg, showRating, orderId);
    }

    private void showWaitAndPool() {
        // Only the first pending status starts the countdown; later pending replies leave it
        // running.
        if (isFirstTime) {
            initiateTimer();
            isFirstTime = false;
        }
    }

    private void initiateTimer() {
        // Cancels whatever is in the shared slot, which may be the resend countdown, before
        // starting the wait countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down timeout seconds, e.g. 29000 ms left shows 0 Minutes and 29 Seconds; when it
        // finishes, the message is hidden.
        countDownTimer = new CountDownTimer(timeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = (millisUntilFinished / 1000);
                long displayMins = seconds / 60;
                long displaySeconds = seconds % 60;
                wdOtpLayoutbinding.subTv.setText("Please wait while we are trying to confirm your withdraw in " + displayMins + " Minutes and " + displaySeconds + " Seconds");
            }

            public void onFinish() {
                countDownTimer.cancel();
                wdOtpLayoutbinding.subTv.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private Boolean poolPaymentStatus(String orderId) {
        // The first call fixes the start of the window; later calls, including those for a later
        // withdrawal on this screen, measure from it.
        if (isFirstTimeForTimer) {
            isFirstTimeForTimer = false;
            initTime = Calendar.getInstance().getTime();
        }
        Date presentTime = Calendar.getInstance().getTime();
        // Elapsed milliseconds, compared in whole seconds. E.g. after 12 s, 30 > 12 holds, so a
        // poll is queued and false is returned; after 31 s it returns true and polling ends.
        long timeDiff = presentTime.getTime() - initTime.getTime();
        Log.e(TAG, "poolPaymentStatus: --> psp check returened diff" + (timeDiff / 1000));
        if (timeout > (timeDiff / 1000)) {
            //poll the status again after pool_interval_in_sec
            mHandler.postDelayed(new Runnable() {
                                     public void run() {
                                         if (isAdded()) {
                                             mViewModel.getWdOrderStatus(context, orderId);
                                         }
                                     }
                                 },
                    pool_interval_in_sec * 1000);
            Log.e(TAG, "poolPaymentStatus: --> psp check returened false");
            return false;
        }
        Log.e(TAG, "poolPaymentStatus: --> psp check returened true");
        return true;
    }

    private void poolGetStatus(String orderId) {
        // Starts polling with the first status request; the status observer keeps it going.
        wdOtpLayoutbinding.subTv.setText("Please wait while we are trying to confirm your withdraw!");
        mViewModel.getWdOrderStatus(context, orderId);
    }

    private void showGenericMessage(boolean showRating, String orderId) {
        // Closes the OTP dialog, if open, before the in-progress notice appears.
        if (otpDialog != null && otpDialog.isShowing()) {
            wdOtpLayoutbinding.processingLayout.setVisibility(View.GONE);
            otpDialog.dismiss();
        }

        orderProcessAlert(orderId, showRating);
    }

    private void showStatusGif(final boolean isSuccess, final String orderid) {
        // Switches the dialog to its result view and plays a tick or a cross once. When the
        // animation ends, the dialog closes and the rating dialog opens for the order, for either
        // outcome.
        wdOtpLayoutbinding.processingLayout.setVisibility(View.GONE);
        wdOtpLayoutbinding.root.setVisibility(View.GONE);
        wdOtpLayoutbinding.successLayout.setVisibility(View.VISIBLE);
        int res;
        if (isSuccess) {
            // Looked up by name; Resources.getIdentifier returns 0 when no such drawable exists.
            res = context.getResources().getIdentifier("tick_success_square",
                    "drawable", context.getPackageName());
        } else {
            res = context.getResources().getIdentifier("cross",
                    "drawable", context.getPackageName());
        }

        Glide.with(getContext()).asGif().load(res).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A loop count of 1 makes onAnimationEnd fire after a single play.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        if (isSuccess) {
                            if (getActivity() != null && !getActivity().isFinishing() && otpDialog != null) {
                                if (otpDialog.isShowing())
                                    otpDialog.dismiss();
                                rateOrder(orderid, "withdraw");
                            }
                        } else {
                            if (otpDialog.isShowing())
                                otpDialog.dismiss();
                            rateOrder(orderid, "withdraw");
                        }
                    }
                });

                // Returning false lets Glide still place the drawable into the target view.
                return false;
            }
        }).into(wdOtpLayoutbinding.successGifContainer.successGif);
    }

    private void populateUserAccounts() {
        // Rebuilt from scratch on each call, with banks first and then wallets, copied into the
        // common AllAccountsData shape. Banks carry bank name, number and IFSC; wallets carry the
        // wallet address.
        allUserAccount = new ArrayList<>();
        if (userBankAccounts.size() != 0) {
            for (int i = 0; i < userBankAccounts.size(); i++) {
                AllAccountsData allAccountsData = new AllAccountsData();
                allAccountsData.setId(userBankAccounts.get(i).getId());
                allAccountsData.setStatus(userBankAccounts.get(i).getStatus());
                allAccountsData.setRejectedReason(userBankAccounts.get(i).getRejectedReason());
                allAccountsData.setBankName(userBankAccounts.get(i).getBankName());
                allAccountsData.setBeneficiaryName(userBankAccounts.get(i).getBeneficiaryName());
                allAccountsData.setAccountNumber(userBankAccounts.get(i).getAccountNumber());
                allAccountsData.setIfscCode(userBankAccounts.get(i).getIfscCode());
                // The bank's account type becomes the type sent when withdrawing to this account
                // on the direct path.
                allAccountsData.setType(userBankAccounts.get(i).getAccountType());
                allUserAccount.add(allAccountsData);
            }
        }
        if (userWallets.size() != 0) {
            for (int i = 0; i < userWallets.size(); i++) {
                AllAccountsData allAccountsData = new AllAccountsData();
                allAccountsData.setId(userWallets.get(i).getId());
                allAccountsData.setStatus(userWallets.get(i).getStatus());
                allAccountsData.setRejectedReason(userWallets.get(i).getRejectedReason());
                allAccountsData.setBeneficiaryName(userWallets.get(i).getBeneficiaryName());
                allAccountsData.setType(userWallets.get(i).getWalletType());
                allAccountsData.setWalletAddress(userWallets.get(i).getWalletAddress());
                allUserAccount.add(allAccountsData);
            }
        }

        // An empty merged list is still submitted, as an empty list, so stale rows clear, and the
        // section is hidden.
        if (allUserAccount.size() != 0) {
            bankAccountsAdapter.submitList(allUserAccount);
            binding.accountsLayoutInclude.LLMyaccounts.setVisibility(View.VISIBLE);
            binding.accountsLayoutInclude.rvAccounts.setVisibility(View.VISIBLE);
        } else {
            bankAccountsAdapter.submitList(new ArrayList<AllAccountsData>());
            binding.accountsLayoutInclude.LLMyaccounts.setVisibility(View.GONE);
            binding.accountsLayoutInclude.rvAccounts.setVisibility(View.GONE);
        }
        binding.accountsLayoutInclude.tvError.setVisibility(View.GONE);
        binding.accountsLayoutInclude.llAccounts.setVisibility(View.VISIBLE);
    }

    private void successAnimation(final String orderid) {

        // Plays the success logo once. After 3 more seconds on the handler thread, it closes the
        // dialog and opens the rating dialog, provided the activity is alive and a dialog exists.
        Glide.with(getActivity()).asGif()
                .load(context.getResources().getIdentifier("success_logo_new",
                        "drawable", context.getPackageName()))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {

                                mHandler.postDelayed(new Runnable() {
                                                         public void run() {
                                                             if (getActivity() != null && !getActivity().isFinishing() && otpDialog != null) {
                                                                 otpDialog.dismiss();
                                                                 rateOrder(orderid, "withdraw");
                                                             }
                                                         }
                                                     },
                                        3 * 1000);

                            }
                        });

                        return false;
                    }
                }).into(wdOtpLayoutbinding.successGifContainer.successGif);
    }

    private void showAddVPADialog() {
        // Each open builds a new dialog and binding. addUpiBinding is kept in a field because the
        // VPA observers re-enable its button and set errors on its field.
        vpaDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        vpaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        vpaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        addUpiBinding = DialogAddUpiBinding.inflate(LayoutInflater.from(context));
        vpaDialog.setContentView(addUpiBinding.getRoot());

        addUpiBinding.btAdd.setOnClickListener(v -> validateUPIBankForm(addUpiBinding));

        addUpiBinding.ivClose.setOnClickListener(v -> vpaDialog.dismiss());
        vpaDialog.show();
    }

    private void validateUPIBankForm(DialogAddUpiBinding addUpiBinding) {
        upi = addUpiBinding.etUPI.getText().toString();
        beneficiaryName = addUpiBinding.etUPI.getText().toString();
        // Rejects empty input and anything of three characters or fewer, e.g. abc. Longer input
        // goes to server validation, with the button disabled until the reply.
        if (upi.equals("")) {
            addUpiBinding.etUPI.setError("Please Enter UPI ID");
        } else if (upi.length() <= 3) {
            addUpiBinding.etUPI.setError("Please Enter Valid UPI");
        } else {
            showLoading();
            addUpiBinding.btAdd.setEnabled(false);
            mViewModel.validateVpa(context, upi);
        }
    }

    private void showAddBankDialog() {
        // Bottom-aligned dialog whose binding goes to validateBankForm on add; the dialog is kept
        // in a field so the add-bank observer can close it.
        addBankDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        addBankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addBankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogAddBankDetailsBinding addBankDialogBinding = DialogAddBankDetailsBinding.inflate(LayoutInflater.from(context));
        addBankDialog.setContentView(addBankDialogBinding.getRoot());
        addBankDialog.getWindow().setGravity(Gravity.BOTTOM);

        addBankDialogBinding.btAdd.setOnClickListener(v -> validateBankForm(addBankDialogBinding));

        addBankDialogBinding.ivClose.setOnClickListener(v -> {
            if (addBankDialog != null && addBankDialog.isShowing()) {
                addBankDialog.dismiss();
            }
        });
        addBankDialog.show();
    }

    private void rateOrder(final String order_id, final String direction) {
        // Each path out of the rating callback ends on the wallet screen with the back stack
        // cleared. A rating of -1 goes there at once; a real rating is posted, and the rating
        // observer navigates on success.
        rateDialog = new OrderRatingDialog(context, direction, (rating, reason, feedbackId) -> {
            if (rating != -1) {
                rateDialog.showProgress();
                mViewModel.submitRatingPost(context, feedbackId, direction, order_id, rating);
            } else {
                if (getActivity() != null) {
                    WalletFragment walletFragment = new WalletFragment("withdraw", false);
                    ((AppCompatActivity) getActivity()).getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
                    launchFragmentNoBackStack(walletFragment, WalletFragment.class.getName());
                }
            }
        });
        rateDialog.setOnDismissListener(dialogInterface -> {
            if (rateDialog.isShowing()) {
                WalletFragment walletFragment = new WalletFragment("withdraw", false);
                ((AppCompatActivity) getActivity()).getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
                launchFragmentNoBackStack(walletFragment, WalletFragment.class.getName());
            }

        });
        rateDialog.show();
    }

    private void validateBankForm(DialogAddBankDetailsBinding addBankDialogBinding) {
        // Counts failed checks. Every check runs, so several fields can show errors at once, and a
        // later check on the same field replaces its message, e.g. an empty account number gets
        // Required and then at least 4 characters.
        int a = 0;

        if (RummyUtils.isEditTextEmpty(addBankDialogBinding.etName)) {
            a++;
            addBankDialogBinding.etName.setError("Required");
        }
        if (RummyUtils.isEditTextEmpty(addBankDialogBinding.etBankName)) {
            a++;
            addBankDialogBinding.etBankName.setError("Required");
        }
        if (Utils.checkSpecialCharactersExcludingSpaces(addBankDialogBinding.etBankName.getText().toString())) {
            a++;
            addBankDialogBinding.etBankName.setError("No special characters allowed");
        }
        if (RummyUtils.isEditTextEmpty(addBankDialogBinding.etAcNo)) {
            a++;
            addBankDialogBinding.etAcNo.setError("Required");
        }
        if (addBankDialogBinding.etAcNo.getText().toString().length() < 4) {
            a++;
            addBankDialogBinding.etAcNo.setError("at least 4 characters");
        }
        if (RummyUtils.checkSpecialCharacters(addBankDialogBinding.etAcNo.getText().toString())) {
            a++;
            addBankDialogBinding.etAcNo.setError("No special characters allowed");
        }
        if (RummyUtils.isEditTextEmpty(addBankDialogBinding.etIfscCode)) {
            a++;
            addBankDialogBinding.etIfscCode.setError("Required");
        }
        if (addBankDialogBinding.etIfscCode.getText().toString().length() < 4) {
            a++;
            addBankDialogBinding.etIfscCode.setError("at least 4 characters");
        }
        if (RummyUtils.checkSpecialCharacters(addBankDialogBinding.etIfscCode.getText().toString())) {
            a++;
            addBankDialogBinding.etIfscCode.setError("No special characters allowed");
        }

        // Only a form with no failed checks is sent, with the account type fixed to
        // SAVING_ACCOUNT; the add-bank observer hides the loading view.
        if (a == 0) {
            showLoading();
            mViewModel.addBank(
                    context,
                    addBankDialogBinding.etBankName.getText().toString(),
                    addBankDialogBinding.etName.getText().toString(),
                    addBankDialogBinding.etAcNo.getText().toString(),
                    addBankDialogBinding.etIfscCode.getText().toString(),
                    "SAVING_ACCOUNT"
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Retriever is restarted on each start; on success it builds and registers a fresh
        // SMSRetrieverBroadcastReceiver.
        initSmsListener();
        //OTP auto detect flow
        registerBroadcastReceiver();
        // onStop cancels the resend countdown; a code still being entered gets it again.
        if (otpDialog != null && otpDialog.isShowing() && wdOtpLayoutbinding != null
                && wdOtpLayoutbinding.contentLayout.getVisibility() == View.VISIBLE && !wdOtpLayoutbinding.btnResendOtp.isEnabled()) {
            initiateResendOtpTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the retriever receiver again if one exists; onStop removes it and sets the
        // field to null.
        if (smsOTPReceiver != null)
            getActivity().registerReceiver(smsOTPReceiver, mIntentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        //OTP auto detect flow
        if (smsReceiver != null) {
            // Wrapped because unregisterReceiver throws when the raw SMS receiver is not
            // registered.
            try {
                getActivity().unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (smsOTPReceiver != null) {
            getActivity().unregisterReceiver(smsOTPReceiver);
            // Nulling the field stops onResume from registering a receiver that was just removed,
            // until initBroadCast makes a new one.
            smsOTPReceiver = null;
        }

        // Stops the resend or wait countdown in the background; onStart restarts only the resend
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quitting the looper drops delayed work still queued, such as a pending OTP validation or
        // status poll.
        mHandler.getLooper().quit();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showMessageDialog(String message, final boolean showRating, final String orderId) {
        // Error dialog shown when the withdrawal fails. With a live activity and an existing OTP
        // dialog, OK closes both and then either opens rating or clears the back stack and shows
        // the wallet.
        messageDialog = new BaseDialog(getContext(), R.style.DialogTheme);
        messageDialog.create();
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(R.layout.dialog_generic);
        messageDialog.setCanceledOnTouchOutside(false);

        TextView messageTv = (TextView) messageDialog.findViewById(R.id.dialog_msg_tv);
        Button okBtn = (Button) messageDialog.findViewById(R.id.ok_btn);
        messageTv.setText(message);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();

                if (getActivity() != null && !getActivity().isFinishing() && otpDialog != null) {
                    otpDialog.dismiss();
                    if (showRating) {
                        rateOrder(orderId, "withdraw");
                    } else {
                        //go to wallet
                        ((AppCompatActivity) getContext()).getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
                        launchFragmentNoBackStack(new WalletFragment(), WalletFragment.class.getName());
                    }
                }
            }
        });
        messageDialog.show();
    }

    private void showInProcessDialog(String message, final boolean showRating, final String orderId) {
        // Non-cancelable notice, so back presses and outside taps do nothing; OK follows the same
        // rating-or-wallet choice as showMessageDialog.
        messageDialog = new BaseDialog(getContext(), R.style.RummyDialogTheme_balance);
        messageDialog.create();
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        messageDialog.setContentView(R.layout.dialog_btm_error);
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);

        final Button submitBtn = (Button) messageDialog.findViewById(R.id.submitBtn);
        ImageView iv_close = (ImageView) messageDialog.findViewById(R.id.iv_close);
        ImageView headerIv = (ImageView) messageDialog.findViewById(R.id.headerIv);
        TextView errorTv = (TextView) messageDialog.findViewById(R.id.errorTv);
        TextView skipTv = (TextView) messageDialog.findViewById(R.id.skipTv);
        TextView errorTvAmt = (TextView) messageDialog.findViewById(R.id.errorTvAmt);

        Glide.with(this).load(R.drawable.ic_wallet_withdraw_icon).into(headerIv);
        errorTv.setText(message);
        submitBtn.setText("Ok");

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();

                if (getActivity() != null && !getActivity().isFinishing() && otpDialog != null) {
                    otpDialog.dismiss();
                    if (showRating) {
                        rateOrder(orderId, "withdraw");
                    } else {
                        //go to wallet
                        ((AppCompatActivity) getContext()).getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
                        launchFragmentNoBackStack(new WalletFragment("withdraw", false), WalletFragment.class.getName());
                    }
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reuses the OK handler, so both exits behave the same.
                submitBtn.performClick();
            }
        });

        messageDialog.show();
    }

    private void handleBackButton(View rootView) {
        binding.topBar.topBackImage.setOnClickListener(v -> {
            checkAndExecuteBackPress();
        });

        // The root takes focus so that its key listener receives the hardware back key.
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While visible, only BACK is consumed, and it acts on key up; while not visible,
                // every key is consumed.
                if (isVisible()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (event.getAction() == KeyEvent.ACTION_UP) checkAndExecuteBackPress();
                            return true;
                    }
                    return false;
                }
                return true;
            }
        });
    }

    private void checkAndExecuteBackPress() {
        // A back press is ignored unless the fragment is visible.
        if (isVisible()) {
            executeBackStack(context);
        }
    }
    //endregion

    //region Sms Receiver
    private void startSmsUserConsent() {
        // Starts the SMS User Consent listener; its success and failure callbacks do nothing.
        // onActivityResult reads results under REQ_USER_CONSENT.
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        //null sender: accept messages from any sender
        client.startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }

    /**
     * Both are set only by initBroadCast after the Retriever starts, and reused by onResume.
     */
    private IntentFilter mIntentFilter = null;
    private SMSRetrieverBroadcastReceiver smsOTPReceiver = null;

    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter(SMS_RECEIVED);
        getActivity().registerReceiver(smsReceiver, filter);
    }

    /**
     * Reads the raw SMS broadcast once the message permission check passes. It writes the last
     * six-digit run of each message part into the boxes, and filling the sixth box submits the
     * code; any error is ignored.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !getActivity().isFinishing()) {
                if (checkAndAskMessagePermission(getActivity())) {
                    if (intent.getAction().equals(SMS_RECEIVED)) {
                        Bundle dataBundle = intent.getExtras();
                        if (dataBundle != null) {
                            try {
                                // pdus holds one byte array per message part, and each part is
                                // searched on its own.
                                Object[] mypdu = (Object[]) dataBundle.get("pdus");
                                final SmsMessage[] message = new SmsMessage[mypdu.length];
                                for (int i = 0; i < mypdu.length; i++) {
                                    message[i] = SmsMessage.createFromPdu((byte[]) mypdu[i]);
                                    String msg_body = message[i].getMessageBody();
                                    Log.e(TAG, "onReceive: -->" + msg_body);
                                    String b = "";
                                    // The loop keeps the last match, e.g. a body containing 111111
                                    // and later 123456 fills in 123456.
                                    Matcher m = Pattern.compile("(|^)\\d{6}").matcher(msg_body);
                                    while (m.find()) {
                                        b = m.group(0);
                                    }

                                    if (b.length() != 0) {
                                        // k picks the box, from 1 to 6, for each digit in turn.
                                        int k = 1;
                                        for (char single : b.toCharArray()) {
                                            switch (k) {
                                                case 1: {
                                                    wdOtpLayoutbinding.otp1Et.setText("" + single);
                                                    break;
                                                }
                                                case 2: {
                                                    wdOtpLayoutbinding.otp2Et.setText("" + single);
                                                    break;
                                                }
                                                case 3: {
                                                    wdOtpLayoutbinding.otp3Et.setText("" + single);
                                                    break;
                                                }
                                                case 4: {
                                                    wdOtpLayoutbinding.otp4Et.setText("" + single);
                                                    break;
                                                }
                                                case 5: {
                                                    wdOtpLayoutbinding.otp5Et.setText("" + single);
                                                    break;
                                                }
                                                case 6: {
                                                    wdOtpLayoutbinding.otp6Et.setText("" + single);
                                                    break;
                                                }
                                            }
                                            k++;
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_USER_CONSENT:
                // Only an OK result with data is read; a cancelled consent is ignored.
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    // the full message text; the code is extracted with a regex
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    getOtpFromMessage(message);
                }
                break;
        }
    }

    private void getOtpFromMessage(String message) {
        // Shared by the consent result and the Retriever listener: it fills the boxes from the
        // last six-digit run, and a message with no match leaves them untouched. A null message
        // throws inside the try and is printed.
        try {
            // This will match any 6 digit number in the message
            Matcher matcher = Pattern.compile("(|^)\\d{6}").matcher(message);
            String otp = "";
            while (matcher.find()) {
                otp = matcher.group(0);
            }

            if (otp.length() != 0) {

                int k = 1;
                for (char single : otp.toCharArray()) {
                    switch (k) {
                        case 1: {
                            wdOtpLayoutbinding.otp1Et.setText("" + single);
                            break;
                        }
                        case 2: {
                            wdOtpLayoutbinding.otp2Et.setText("" + single);
                            break;
                        }
                        case 3: {
                            wdOtpLayoutbinding.otp3Et.setText("" + single);
                            break;
                        }
                        case 4: {
                            wdOtpLayoutbinding.otp4Et.setText("" + single);
                            break;
                        }
                        case 5: {
                            wdOtpLayoutbinding.otp5Et.setText("" + single);
                            break;
                        }
                        case 6: {
                            wdOtpLayoutbinding.otp6Et.setText("" + single);
                            break;
                        }
                    }

                    k++;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region OTP Watcher
    public class OTPTextWatcher implements TextWatcher, View.OnKeyListener {

        /**
         * Set only by the one-argument constructor used for text watching. The three-argument
         * constructor, used for key listening, sets current, next and previous instead, so each
         * instance serves only one of the two roles.
         */
        private View view;
        private EditText next, previous, current;

        private OTPTextWatcher(View view) {
            this.view = view;
        }

        public OTPTextWatcher(EditText current, EditText next, EditText previous) {
            this.next = next;
            this.current = current;
            this.previous = previous;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit clears the error look and hides the invalid-OTP message.
            clearErrorOTPText();
            wdOtpLayoutbinding.invalidOtpLayout.setVisibility(View.INVISIBLE);
            String otp = s + "";
            // a full pasted code in the first box is spread over all six boxes
            if (view.getId() == R.id.otp_1_et) {
                Log.e("devuser", "calling on change text id otp1 with text=" + s.toString());
                // Characters beyond the sixth are dropped.
                if (otp.trim().length() >= 6) {
                    Log.e("devuser", "calling on change text otp length is 6");
                    if (TextUtils.isDigitsOnly(otp)) {
                        Log.e("devuser", "calling on change text otp is disigts only");
                        String p_otp1 = otp.substring(0, 1);
                        String p_otp2 = otp.substring(1, 2);
                        String p_otp3 = otp.substring(2, 3);
                        String p_otp4 = otp.substring(3, 4);
                        String p_otp5 = otp.substring(4, 5);
                        String p_otp6 = otp.substring(5, 6);
                        wdOtpLayoutbinding.otp1Et.setText(p_otp1);
                        wdOtpLayoutbinding.otp2Et.setText(p_otp2);
                        wdOtpLayoutbinding.otp3Et.setText(p_otp3);
                        wdOtpLayoutbinding.otp4Et.setText(p_otp4);
                        wdOtpLayoutbinding.otp5Et.setText(p_otp5);
                        wdOtpLayoutbinding.otp6Et.setText(p_otp6);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String otp = s.toString();
            // One character moves focus forward and an empty box moves it back; box 1 only moves
            // forward.
            if (view.getId() == R.id.otp_1_et) {

                if (otp.length() == 1) {
                    wdOtpLayoutbinding.otp2Et.requestFocus();
                    wdOtpLayoutbinding.otp2Et.setSelection(wdOtpLayoutbinding.otp2Et.getText().length());
                }

            } else if (view.getId() == R.id.otp_2_et) {

                if (otp.length() == 1) {
                    wdOtpLayoutbinding.otp3Et.requestFocus();
                    wdOtpLayoutbinding.otp3Et.setSelection(wdOtpLayoutbinding.otp3Et.getText().length());
                } else if (otp.length() == 0) {
                    wdOtpLayoutbinding.otp1Et.requestFocus();
                    wdOtpLayoutbinding.otp1Et.setSelection(wdOtpLayoutbinding.otp1Et.getText().length());
                }

            } else if (view.getId() == R.id.otp_3_et) {
                if (otp.length() == 1) {
                    wdOtpLayoutbinding.otp4Et.requestFocus();
                    wdOtpLayoutbinding.otp4Et.setSelection(wdOtpLayoutbinding.otp4Et.getText().length());
                } else if (otp.length() == 0) {
                    wdOtpLayoutbinding.otp2Et.requestFocus();
                    wdOtpLayoutbinding.otp2Et.setSelection(wdOtpLayoutbinding.otp2Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_4_et) {
                if (otp.length() == 1) {
                    wdOtpLayoutbinding.otp5Et.requestFocus();
                    wdOtpLayoutbinding.otp5Et.setSelection(wdOtpLayoutbinding.otp5Et.getText().length());
                } else if (otp.length() == 0) {
                    wdOtpLayoutbinding.otp3Et.requestFocus();
                    wdOtpLayoutbinding.otp3Et.setSelection(wdOtpLayoutbinding.otp3Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_5_et) {
                if (otp.length() == 1) {
                    wdOtpLayoutbinding.otp6Et.requestFocus();
                    wdOtpLayoutbinding.otp6Et.setSelection(wdOtpLayoutbinding.otp6Et.getText().length());
                } else if (otp.length() == 0) {
                    wdOtpLayoutbinding.otp4Et.requestFocus();
                    wdOtpLayoutbinding.otp4Et.setSelection(wdOtpLayoutbinding.otp4Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_6_et) {
                // Box 6 going empty steps back; any text in it submits the code through
                // enterOptTv.
                if (otp.length() == 0) {
                    wdOtpLayoutbinding.otp5Et.requestFocus();
                    wdOtpLayoutbinding.otp5Et.setSelection(wdOtpLayoutbinding.otp5Et.getText().length());
                } else {

                    // when the 6th otp number is entered
                    wdOtpLayoutbinding.otp6Et.setSelection(wdOtpLayoutbinding.otp6Et.getText().length());
                    wdOtpLayoutbinding.enterOptTv.performClick();
                }
            }
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent key) {
            // Delete on an already empty box moves to the previous box with select-all, so the
            // next key replaces its digit. Returning false lets the EditText still handle the key.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (current.getText().length() == 0) {
                    if (previous != null) {
                        previous.setSelectAllOnFocus(true);
                        previous.requestFocus();
                    }
                }
            }
            return false;
        }
    }
    //endregion

    private void setmHandler() {
        // Quits any earlier handler thread, so each view creation leaves one running.
        if (mHandler != null) {
            mHandler.getLooper().quit();
        }
        // Delayed tasks run off the main thread on this looper.
        HandlerThread handlerThread = new HandlerThread("delay_handler_withdraAccountSelection");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        mHandler = new Handler(looper);
    }

    private void initSmsListener() {
        // Called on each start. The receiver is created only once the Retriever reports success;
        // failure is only logged.
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener((OnSuccessListener<Void>) aVoid -> {
            // successfully started retriever, init broadcast here
            initBroadCast(); // init broadcast
        });
        task.addOnFailureListener(e -> {
            Log.e(TAG, "SmsRetriever Failed: " + e);
        });
    }

    private void initBroadCast() {
        // Registers a new receiver for SMS_RETRIEVED and routes each received string through
        // getOtpFromMessage; status updates are ignored.
        mIntentFilter = new IntentFilter(SMS_RETRIEVED);
        smsOTPReceiver = new SMSRetrieverBroadcastReceiver();
        // initialize OTP listener for broadcast
        if (getActivity() != null) {
            getActivity().registerReceiver(smsOTPReceiver, mIntentFilter);
        }
        if (smsOTPReceiver != null) {
            smsOTPReceiver.setOTPListener(new SMSRetrieverBroadcastReceiver.OTPReceiveListener() {
                @Override
                public void onOTPReceived(String otp) {
                    getOtpFromMessage(otp);
                }

                @Override
                public void onSMSReceivedStatus(String status) {

                }
            });
        }
    }
}
