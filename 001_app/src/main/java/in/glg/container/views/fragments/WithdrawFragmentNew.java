/*
 * Runs the withdraw screen: it loads the player's balance, then the withdrawal settings, then the
 * KYC status, and lets the player request a withdrawal within the server's limits. The balance
 * observer requests the settings, and the settings observer either shows a minimum-amount dialog
 * or asks for KYC, so each step starts only after the one before it has arrived. A withdraw tap
 * checks the typed amount against the floored withdrawable balance and the min/max limits, fetches
 * a validation token and fee, then asks for tax info. The tax observer either opens a deduction
 * dialog or goes straight to account selection, handing over the token, amount, tax and fee.
 * Limits, fee, token and amount are fields written by earlier callbacks and read by later ones;
 * each LiveData result is marked consumed so it is handled once.
 */
package in.glg.container.views.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.withdraw.WdTaxInfoRes;
import com.gl.platformmodule.model.withdraw.WithDrawToken;
import com.tg.addcash.utils.RummyUtils;

import in.glg.container.R;
import in.glg.container.components.OnCallbackListener;
import in.glg.container.databinding.FragmentWithdrawNewBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.WithdrawViewModel;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.dialogs.BaseDialog;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Several methods cast getActivity() to HomeActivity, so this fragment must be hosted by that
 * activity.
 */
public class WithdrawFragmentNew extends BaseFragment {

    /**
     * Stored in onAttach; the dialogs and several view model calls use it instead of
     * requireContext().
     */
    private Context context;
    private String TAG = WithdrawFragmentNew.class.getName();

    /**
     * Limits come from the settings response. Both start at 0 and stay 0 when the server omits
     * them, so before settings arrive checkWdServerLimit accepts only exactly 0, which the click
     * handler already rejects before that check.
     */
    private double min_withdraw_amount = 0;
    private double max_withdraw_amount = 0;
    /**
     * Set from the token response and passed unchanged to the account selection screen.
     */
    private String WITHDRAWAL_VALIDATION_TOKEN = "";
    /**
     * Parsed from the token response. The tax observer, the dialog totals and the bundle all read
     * it, so it must be set before getWdTexinfo runs, which the token callback ensures.
     */
    private double WITHDRAW_FEE_AMOUNT = 0;
    /**
     * The amount echoed back in the token response; this value, not the typed one, is sent for tax
     * info and forwarded to account selection.
     */
    private double currentWithdrawAmount = 0;

    /**
     * The single deduction dialog. While it is non-null, showWithdrawalTDSInfoDialog does nothing,
     * and the detail, bonus and promotion observers write into it.
     */
    private Dialog dialogTDSinfo = null;
    private static String TOKEN = "";
    /**
     * Withdrawable balance as a string, written by the balance observer. Being static, it is
     * shared by all instances and keeps the last loaded value until the next balance result
     * replaces it.
     */
    private static String wd_amt = "0";
    /**
     * Set from the settings; when true, the deduction dialog requests the bonus forfeiture
     * content.
     */
    private boolean pendingBonus =false;
    /**
     * Local codes, not sent by the server, that steer showErrorBtmDialog to its KYC or
     * minimum-amount text, image and button action.
     */
    private int KYC_ERROR_CODE = 4041;
    private int AMOUNT_ERROR_CODE = 4042;
    private WithdrawViewModel mViewModel;
    /**
     * Bound in onCreateView; observers and dialog listeners write to its views.
     */
    FragmentWithdrawNewBinding binding;
    /**
     * Kept as a field so the OK listener in showErrorBlock can dismiss it.
     */
    private Dialog messageDialog;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View baseView =
                inflater.inflate(R.layout.fragment_withdraw_new, container, false);
        binding = FragmentWithdrawNewBinding.bind(baseView);
        ((HomeActivity) getActivity()).hideTopHeader();
        mViewModel =
                new ViewModelProvider(this).get(WithdrawViewModel.class);
        binding.topBar.topBackHeaderText.setText("Withdraw");

        // The header back image and the hardware back key both end in checkAndExecuteBackPress.
        handleBackButton(baseView);
        // The settings are requested once the balance has come (see its observer), because the
        // settings handler compares wd_amt with the minimum.
        mViewModel.getBalance(getContext(),true);
        // LiveData hands its latest value to an observer once it becomes active, so a balance
        // reply that comes back early is still delivered to the observers attached here.
        attachListener();
        // The page content is loaded into webContent by its observer and does not depend on the
        // balance and settings chain.
        mViewModel.getWithdrawalContent(requireContext());

        // Tapping the header balance logs an add-cash event and opens AddCashFragment.
        binding.topBar.llAddCashHeaderAllgames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventService.onEvent(requireContext(), EventType.addCashClick, TAG);
                launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
            }
        });

        // Mirrors the typed text into the withdraw button label.
        binding.amtEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // "0" and an empty field both give the bare label; any other text, e.g. "250",
                    // gives "WITHDRAW ₹ 250" exactly as typed, with no reformatting.
                    if (s.toString().equalsIgnoreCase("0") || s.toString().isEmpty()) {
                        binding.wdAmtTv.setText("WITHDRAW ₹");
                    } else {
                        binding.wdAmtTv.setText("WITHDRAW ₹ " + binding.amtEt.getText()+"");

                    }

                } else {
                    binding.wdAmtTv.setText("WITHDRAW ₹");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checks run in order: non-zero amount, not above balance, within server limits; only an
        // amount passing all three triggers the token request.
        binding.wdAmtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floors the stored balance so fractions cannot be withdrawn: with wd_amt
                // "1500.75", wdAmt is 1500 and a typed 1500.50 fails the balance check.
                double wdAmt = Math.floor(wd_amt != null ? Double.parseDouble(wd_amt) : 0);
                double amt = 0;

                if (binding != null && binding.amtEt != null) {
                    try {
                        // If reading the value throws, amt stays 0 and the first branch shows the
                        // minimum toast.
                        amt =binding.amtEt.getNumericValue();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (amt == 0) {
                    // Toasts are skipped when the activity is gone or finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.makeText(requireContext(), "Minimum Amount Required", Toast.LENGTH_SHORT).show();
                    }
                } else if (amt > wdAmt) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(requireContext(), "You don't have enough balance to withdraw");
                    }
                } else if (checkWdServerLimit(amt)) {
                    hideKeyboard();

                    // The reply comes through this callback rather than an observer; on success it
                    // stores token, fee and amount before the tax-info request, whose answer
                    // reaches the tax observer.
                    mViewModel.getWithDrawTokens(requireContext(), amt, new OnCallbackListener<WithDrawToken>() {
                        @Override
                        public Boolean getIsNotifyObserver() {
                            return false;
                        }

                        @Override
                        public void onCallBack(ApiResult<WithDrawToken> result) {
                            if (result.isSuccess()) {
                                WITHDRAWAL_VALIDATION_TOKEN =result.getResult().getWithdrawalValidationToken();
                                // The fee arrives as a string and is parsed to a double here.
                                WITHDRAW_FEE_AMOUNT =Double.parseDouble(result.getResult().getWithdrawal_fee_details().bankAccountDetails.savingAccountFee);
                                currentWithdrawAmount =result.getResult().getAmount();
                                // Sends the amount from the response as text, e.g. "1000.0" for
                                // 1000.
                                mViewModel.getWdTexinfo(context,"" + currentWithdrawAmount);

                            } else {
                                // min_withdraw_amount is passed as the amount, but
                                // showErrorBtmDialog only shows it for AMOUNT_ERROR_CODE; the
                                // server's code picks everything else.
                                showErrorBtmDialog(R.drawable.ic_choose_kyc_head, result.getErrorMessage(), "" + min_withdraw_amount, result.getErrorCode());
                            }
                        }
                    });
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // The limits print as doubles, e.g. "You can only withdraw between ₹100.0
                        // to ₹10000.0".
                        showShortToast(requireContext(),"You can only withdraw between ₹" + min_withdraw_amount + " to ₹" + max_withdraw_amount);
                    }
                }
            }

        });

        return baseView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses the deduction dialog as the fragment leaves its host, and clears the field so
        // a later show builds a new one.
        if (dialogTDSinfo != null) {
            dialogTDSinfo.dismiss();
            dialogTDSinfo = null;
        }
    }

    /** check if amount entered is b/w server wd limit**/
    private boolean checkWdServerLimit(double etAmount) {
        // Both bounds are inclusive: with limits 100 and 10000, exactly 100 and exactly 10000
        // pass.
        if (etAmount >= min_withdraw_amount && etAmount <= max_withdraw_amount) {
            return true;
        }
        return false;
    }

    private void attachListener() {

        // Any status other than the exact string "Verified" opens the KYC dialog; a failed request
        // shows nothing. Setting consumed keeps a result handed over again from being acted on
        // twice.
        mViewModel.getKycLiveData().observe(getViewLifecycleOwner(),result->{
            if(!result.isConsumed()){
                if(result.isSuccess() && !result.getResult().kyc_status.equals("Verified")){
                    showErrorBtmDialog(R.drawable.ic_choose_kyc_head, getResources().getString(R.string.kyc_error_msg), "", KYC_ERROR_CODE);
                }
                result.setConsumed(true);
            }
        });

        // listen for withdrawal tds info
        mViewModel.getWithdrawTaxInfoLiveData().observe(getViewLifecycleOwner(),result->{
            if(!result.isConsumed()){
                if(result.isSuccess() && isAdded()){
                    // A dialog is shown when either deduction is positive; with neither positive
                    // the player goes straight to account selection.
                    if ((result.getResult().getTax_amount() > 0) || (WITHDRAW_FEE_AMOUNT >0)) {
                        showWithdrawalTDSInfoDialog(result.getResult(),currentWithdrawAmount);
                    } else {
                        openWDAccountSection(result.getResult());
                    }
                }
                result.setConsumed(true);
            }
        });

        // listen for tax detail listener
        mViewModel.getWithdrawTaxDetailLiveData().observe(getViewLifecycleOwner(),result->{
            // The progress bar is hidden on every delivery, consumed or not.
            if (isAdded()){
                binding.progressBar.setVisibility(View.GONE);
            }
            if(!result.isConsumed()){
                if(result.isSuccess() && isAdded()){
                    if(dialogTDSinfo != null){
                        // If the dialog was closed before the reply came, the content is dropped.
                        WebView webView = dialogTDSinfo.findViewById(R.id.webview_tds);
                        webView.getSettings().setUseWideViewPort(false);
                        webView.getSettings().setDefaultTextEncodingName("utf-8");
                        // A null base URL loads the HTML string as the page.
                        webView.loadDataWithBaseURL(null, result.getResult().getContent(), "text/html", "UTF-8", null);
                        webView.setVisibility(View.VISIBLE);
                    }
                }
                result.setConsumed(true);
            }
        });

        mViewModel.getWithdrawBonusForfeitureLiveData().observe(getViewLifecycleOwner(),result->{
            if (isAdded()){
                binding.progressBar.setVisibility(View.GONE);
            }
            if(!result.isConsumed()){
                if(result.isSuccess() && isAdded()){
                    if(dialogTDSinfo != null) {
                        TextView tvCoupon = dialogTDSinfo.findViewById(R.id.tv_bonus_forfeiture);
                        LinearLayout ll_bonus_forfeiture = dialogTDSinfo.findViewById(R.id.ll_bonus_forfeiture);
                        // Null or empty content hides the forfeiture row; otherwise the content is
                        // rendered from HTML into it.
                        if (TextUtils.isEmpty(result.getResult().getPending_bonus_forfeited_content()) || result.getResult().getPending_bonus_forfeited_content() == null) {
                            ll_bonus_forfeiture.setVisibility(View.GONE);
                        }else{
                            ll_bonus_forfeiture.setVisibility(View.VISIBLE);
                            tvCoupon.setText(Html.fromHtml(result.getResult().getPending_bonus_forfeited_content()));
                        }
                    }

                }
                result.setConsumed(true);
            }
        });

        mViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(),result->{
            // Loading results are skipped and left unconsumed, so the final result is still
            // handled when it arrives.
            if(!result.isConsumed() && !result.isLoading()){
                if(result.isSuccess()){
                    wd_amt =String.valueOf(result.getResult().getWithdrawBalance());
                    // Shows the floored withdrawable balance, the same value the withdraw tap
                    // compares against.
                    binding.wdAmt.setText("₹ " + RummyUtils.formatBlalanceInlac(Math.floor(Double.parseDouble(wd_amt))));
                    // The header shows the total player balance, separate from the withdrawable
                    // amount.
                    setBalance((result.getResult().getPlayerBalance()).toString());
                    // Settings are requested only here, so the settings observer always compares
                    // the minimum against a loaded balance.
                    mViewModel.getWithDrawSettings(requireContext());
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    // A 401 shows a refresh message and the dialog stays cancelable; other errors
                    // show the server's message and cannot be cancelled. OK in either case leaves
                    // the screen.
                    if(result.getErrorCode() == 401){
                        builder.setMessage(getActivity().getResources().getString(R.string.refresh_app));
                    }else{
                        builder.setMessage(result.getErrorMessage());
                        builder.setCancelable(false);
                    }
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            executeBackStack(context);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                result.setConsumed(true);
            }
        });

        mViewModel.getWdSettingsLiveData().observe(getViewLifecycleOwner(),(result)->{
            if(!result.isConsumed() && !result.isLoading()){
                if(result.isSuccess()){

                    // A missing limit becomes 0.
                    if(result.getResult().getWithdrawalLimits().getMinimumWithdrawalAmount() == null){
                        min_withdraw_amount = 0;
                    }else{
                        // Going through String.valueOf turns whatever numeric type the getter
                        // returns into a double.
                        min_withdraw_amount =Double.parseDouble(String.valueOf(result.getResult().getWithdrawalLimits().getMinimumWithdrawalAmount()));
                    }
                    if(result.getResult().getWithdrawalLimits().getMaximumWithdrawalAmount() == null){
                        max_withdraw_amount = 0;
                    }else{
                        max_withdraw_amount =Double.parseDouble(String.valueOf(result.getResult().getWithdrawalLimits().getMaximumWithdrawalAmount()));
                    }

                    pendingBonus =false;
                    if(result.getResult().getWillExistingPendingBonusClear()!=null) {
                        pendingBonus = result.getResult().getWillExistingPendingBonusClear();
                    }

                    // wd_amt holds this visit's balance: the settings are requested once it has come.
                    if(Double.parseDouble(wd_amt)<min_withdraw_amount) {
                        showErrorBtmDialog(R.drawable.ic_wallet_withdraw_icon, "Minimum amount to place a withdrawal request is", "" + min_withdraw_amount, AMOUNT_ERROR_CODE);
                    }else{
                        mViewModel.getKyc(getContext());
                    }

                    binding.wdAmt.setText("₹ " + RummyUtils.formatBlalanceInlac(Math.floor(Double.parseDouble(wd_amt))));
                }else if(result.getErrorCode()==88 || result.getErrorCode()==87){
                    showErrorBtmDialog(R.drawable.ic_choose_kyc_head, result.getErrorMessage(), "", KYC_ERROR_CODE);
                } else{
                    // A 401 shows nothing here; other failures pass the server's code, so the code
                    // cases in showErrorBtmDialog apply.
                    if(result.getErrorCode()!=401){
                        showErrorBtmDialog(R.drawable.ic_wallet_withdraw_icon, result.getErrorMessage(), "", result.getErrorCode());
                    }
                }
                result.setConsumed(true);
            }

        });

        // This observer is tied to the view's lifecycle, like the others. The isAdded checks keep
        // it from touching the binding when the fragment is not attached.
        mViewModel.getPromotionContent().observe(getViewLifecycleOwner(), result -> {
            if (isAdded()){
                binding.progressBar.setVisibility(View.GONE);
            }
            if(!result.isConsumed()){
                if(result.isSuccess() && isAdded()){
                    if(dialogTDSinfo != null){
                        // This web view is the one for the fee detail, requested by the fee
                        // question tap.
                        WebView webView = dialogTDSinfo.findViewById(R.id.webview_withdrawfee);
                        webView.getSettings().setUseWideViewPort(false);
                        webView.getSettings().setDefaultTextEncodingName("utf-8");
                        webView.loadDataWithBaseURL(null,  result.getResult().promotionContent, "text/html", "UTF-8", null);
                        webView.setVisibility(View.VISIBLE);
                    }
                }
                result.setConsumed(true);
            }
        });


        mViewModel.getWithdrawalContent().observe(getViewLifecycleOwner(),result->{
            if(!result.isConsumed()) {
                if (result.isSuccess()) {
                    if(result.getResult() != null && result.getResult().promotionContent != null) {
                        // The content is prefixed with "" so it is passed on as text.
                        binding.webContent.loadDataWithBaseURL(null, "" + result.getResult().promotionContent, "text/html", "utf-8", null);
                    }
                }else if(result.isError()){
                    if(getActivity() != null && !getActivity().isFinishing()){
                        showShortToast(requireContext(),result.getErrorMessage());
                    }
                }
                result.setConsumed(true);

            }
        });
    }



    /**
     * Builds a non-cancelable bottom dialog whose text, button label, header image and button
     * action all depend on errorCode. Any exception while building it is caught and printed, and
     * then no dialog appears.
     */
    private void showErrorBtmDialog(int drawable, String message, String amt, int errorCode) {
        try {
            BaseDialog errorDialog = new BaseDialog(context, R.style.RummyDialogTheme_balance);
            errorDialog.create();
            errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            errorDialog.setContentView(R.layout.dialog_btm_error);
            errorDialog.setCancelable(false);
            errorDialog.setCanceledOnTouchOutside(false);
            ImageView ivClose = errorDialog.findViewById(R.id.iv_close);
            ImageView headerIv = errorDialog.findViewById(R.id.headerIv);
            Button submitBtn = errorDialog.findViewById(R.id.submitBtn);
            TextView errorTv = errorDialog.findViewById(R.id.errorTv);
            TextView skipTv = errorDialog.findViewById(R.id.skipTv);
            TextView errorTvAmt = errorDialog.findViewById(R.id.errorTvAmt);
            // The KYC code ignores message and always shows the KYC string.
            if(errorCode == KYC_ERROR_CODE){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(R.string.kyc_error_msg);

            }else if(errorCode == AMOUNT_ERROR_CODE){
                // Shows the amount after the rupee symbol, e.g. "₹100.0" for a minimum of 100.
                errorTvAmt.setVisibility(View.VISIBLE);
                errorTvAmt.setText(getResources().getString(R.string.rupee_symbol)+amt);
                submitBtn.setText("Play Games & Win More");
                errorTv.setText("Minimum amount to place a withdrawal request is");
            }else if(errorCode == 87){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(message);

            }
            else if(errorCode == 89){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(message);

            }else if(errorCode == 86){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(message);

            }else if(errorCode == 156){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(message);
            }else if(errorCode == 157){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(message);
            }else if(errorCode == 64){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(message);
            } else if(errorCode == 158){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Update Now");
                errorTv.setText(message);
            } else if(errorCode == 10){
                // Codes 10 and 26 get an OK button that only dismisses.
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("OK");
                errorTv.setText(message);
            }else if(errorCode == 26){
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("OK");
                errorTv.setText(message);
            }else if(errorCode == 81){
                // Code 81 gets "Deposit Now", and its button opens add cash.
                errorTvAmt.setVisibility(View.GONE);
                submitBtn.setText("Deposit Now");
                errorTv.setText(message);
            }else{
                // Other codes leave errorTvAmt with its layout visibility and just dismiss on OK,
                // except 210, whose button also disables the amount field and withdraw button.
                submitBtn.setText("OK");
                errorTv.setText(message);

            }

            // The minimum-amount dialog always uses the wallet icon; others load the passed
            // drawable. Glide is only called while the fragment is added.
            if(errorCode == AMOUNT_ERROR_CODE){
                if(isAdded()){
                    Glide.with(this).load(R.drawable.ic_wallet_withdraw_icon)
                            .into(headerIv);
                }

            } else if(headerIv!=null && isAdded()){
                Glide.with(this).load(drawable)
                        .into(headerIv);
            }
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // KYC-related codes clear the whole back stack and open MyAccountFragment on
                    // its "kyc" entry with no back stack, after saving the support radio choice in
                    // HomeActivity.
                    if(errorCode == KYC_ERROR_CODE){
                        if(getActivity() != null){
                            ((HomeActivity) getActivity()).saveLastCheckedRadioButton(R.id.support);

                            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            launchFragmentNoBackStack(new MyAccountFragment("kyc"), MyAccountFragment.class.getName());
                        }
                    }else if(errorCode == AMOUNT_ERROR_CODE){
                        if(getActivity() != null){
                            // Restarts HomeActivity as a fresh task and finishes the current one,
                            // leaving the withdraw screen.
                            Intent intent = new Intent(getContext(), HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);

                            getActivity().finish();
                        }
                    }else if(errorCode == 87 || errorCode == 89 || errorCode == 86 || errorCode == 156 || errorCode == 157 || errorCode == 64 || errorCode == 158){

                        if(getActivity() != null){
                            ((HomeActivity) getActivity()).saveLastCheckedRadioButton(R.id.support);

                            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            launchFragmentNoBackStack(new MyAccountFragment("kyc"), MyAccountFragment.class.getName());
                        }
                    }else if(errorCode == 81){
                        if(getActivity() != null) {
                            // Clears the back stack, logs an add-cash event and opens
                            // AddCashFragment.
                            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            EventService.onEvent(requireContext(), EventType.addCashClick, TAG);
                            launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
                        }
                    }else if(errorCode == 210){
                        binding.wdAmtTv.setEnabled(false);
                        binding.amtEt.setEnabled(false);
                    }

                    // Each button path ends by dismissing the dialog.
                    errorDialog.dismiss();
                }
            });

            // Closing with the icon dismisses the dialog and, for every code except 156, disables
            // the amount field and withdraw button, so no retry is possible from this screen.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorDialog.dismiss();
                     if(errorCode != 156) {  // closing error 156 leaves the withdraw controls enabled
                         binding.wdAmtTv.setEnabled(false);
                         binding.amtEt.setEnabled(false);
                     }
                }
            });

            errorDialog.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Generic message dialog: OK with code 86 clears the back stack and opens MyAccountFragment;
     * any other code disables the amount field and withdraw button.
     */
    private void showErrorBlock(String message, int code) {
        // create dialog
        messageDialog = new Dialog(getContext(), R.style.DialogTheme);
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(R.layout.dialog_generic);
        messageDialog.setCanceledOnTouchOutside(false);

        TextView tv_msg_tv = messageDialog.findViewById(R.id.dialog_msg_tv);
        Button btn_ok = messageDialog.findViewById(R.id.ok_btn);

        // set text
        tv_msg_tv.setText(message);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
                if (code == 86){
                    ((AppCompatActivity) getContext()).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    launchFragmentNoBackStack(new MyAccountFragment(), MyAccountFragment.class.getName());
                } else {
                    binding.amtEt.setEnabled(false);
                    binding.wdAmtTv.setEnabled(false);
                }
            }
        });

        //dialog show
        messageDialog.show();
    }

    /**
     * Shows a yes/no dialog with the given message; both buttons only dismiss it, and back cannot
     * cancel it.
     */
    private  void showConfirmDialog(String msg_to_show) {
        Dialog dialog_confirm = new Dialog(getContext(), R.style.DialogTheme);
        dialog_confirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_confirm.setContentView(R.layout.dialog_confirm_dynamic);
        dialog_confirm.setCancelable(false);

        TextView title = dialog_confirm.findViewById(R.id.title);
        Button btn_yes = dialog_confirm.findViewById(R.id.yes_btn);
        Button btn_no = dialog_confirm.findViewById(R.id.no_btn);

        title.setText(msg_to_show);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_confirm.dismiss();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_confirm.dismiss();
            }
        });

        dialog_confirm.show();
    }


    /**
     * The keyboard is hidden first; the back stack is only popped while the fragment is visible.
     */
    private void checkAndExecuteBackPress() {
        hideKeyboard();
        if (isVisible()) {
            executeBackStack(requireContext());
        }
    }

    private void handleBackButton(View baseView) {
        binding.topBar.topBackImage.setOnClickListener((View v) -> {
            checkAndExecuteBackPress();
        });
        // The root view is made focusable and focused so it receives hardware key events through
        // the listener below.
        baseView.setFocusable(true);
        baseView.setFocusableInTouchMode(true);
        baseView.requestFocus();
        baseView.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isVisible()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Acts only on ACTION_UP yet returns true for both down and up, so one
                            // press produces one back step.
                            if (event.getAction() == KeyEvent.ACTION_UP) checkAndExecuteBackPress();
                            return true;
                    }
                    return false;
                }
                // While the fragment is not visible, every key is consumed with no action.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        // The bottom bar is hidden on each resume, not only on first creation.
        super.onResume();
        // hide bottom bar
        ((in.glg.container.views.activities.HomeActivity) getActivity()).hideBottomBar();
    }

    /**
     * Builds and shows the deduction dialog; called while one is already open, it does nothing.
     */
    public void showWithdrawalTDSInfoDialog(WdTaxInfoRes item, double withdrawal_amt) {

        if (dialogTDSinfo == null) {
            dialogTDSinfo = new Dialog(context, R.style.RummyDialogTheme_balance);
            dialogTDSinfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogTDSinfo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogTDSinfo.setContentView(R.layout.dialog_withdrawal_tax_info);
            dialogTDSinfo.setOnDismissListener(d -> {
                // Clears the field only if it still points to this dialog, so dismissing an older
                // dialog cannot clear a newer one.
                if (dialogTDSinfo == d) {
                    dialogTDSinfo = null;
                }
            });

            CurrencyEditText amt_et = dialogTDSinfo.findViewById(R.id.amt_et);
            TextView tv_tax = dialogTDSinfo.findViewById(R.id.tv_tds);
            TextView tv_tax_question = dialogTDSinfo.findViewById(R.id.tv_tds_question);
            TextView tv_wd = dialogTDSinfo.findViewById(R.id.tv_withdrawfee);
            TextView tv_wd_question = dialogTDSinfo.findViewById(R.id.tv_withdrawfee_question);

            TextView update_usename_title = dialogTDSinfo.findViewById(R.id.update_usename_title);
            LinearLayout ll_tds_layout = dialogTDSinfo.findViewById(R.id.ll_tds_layout);
            LinearLayout ll_withdrawfee = dialogTDSinfo.findViewById(R.id.ll_withdrawfee);
            Button submit_btn = dialogTDSinfo.findViewById(R.id.submit_btn);
            ImageView close_btn = dialogTDSinfo.findViewById(R.id.iv_close);
            WebView web_view_tds = dialogTDSinfo.findViewById(R.id.webview_tds);
            WebView web_view_withdrawfee = dialogTDSinfo.findViewById(R.id.webview_withdrawfee);
            LinearLayout ll_cashback = dialogTDSinfo.findViewById(R.id.ll_cashback);
            LinearLayout ll_bonus_forfeiture = dialogTDSinfo.findViewById(R.id.ll_bonus_forfeiture);
            TextView tv_cashback = dialogTDSinfo.findViewById(R.id.tv_tds_cashback);

            // The confirmed amount is shown read-only; both web views start hidden until a
            // question tap loads them.
            amt_et.setText(Utils.formatBlalanceInlacDecimal(withdrawal_amt));
            amt_et.setEnabled(false);
            web_view_tds.setVisibility(View.GONE);
            web_view_withdrawfee.setVisibility(View.GONE);
            tv_tax.setText(getResources().getString(R.string.rupee_symbol) + item.getTax_amount()  + " TDS will be deducted ");
            tv_wd.setText(Html.fromHtml(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(WITHDRAW_FEE_AMOUNT)  + " Withdrawal fee deducted "));

            // Example: amount 1000, tax 50, fee 10 gives "PROCEED ₹" with 940; fee 0 gives 950;
            // tax 0 gives 990. On the tax observer's path one of the three branches always
            // applies, since it only opens this dialog when tax or fee is positive.
            if ((item.getTax_amount() > 0 ) && (WITHDRAW_FEE_AMOUNT>0)) {
                ll_tds_layout.setVisibility(View.VISIBLE);
                ll_withdrawfee.setVisibility(View.VISIBLE);
                submit_btn.setText("PROCEED " + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(withdrawal_amt - item.getTax_amount() -WITHDRAW_FEE_AMOUNT));
            }else if((item.getTax_amount() > 0 ) && (WITHDRAW_FEE_AMOUNT<=0)){
                ll_tds_layout.setVisibility(View.VISIBLE);
                ll_withdrawfee.setVisibility(View.GONE);
                submit_btn.setText("PROCEED " + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(withdrawal_amt - item.getTax_amount() ));
            } else if( (item.getTax_amount() <= 0 ) && (WITHDRAW_FEE_AMOUNT>0)){
                ll_tds_layout.setVisibility(View.GONE);
                ll_withdrawfee.setVisibility(View.VISIBLE);
                submit_btn.setText("PROCEED " + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(withdrawal_amt -WITHDRAW_FEE_AMOUNT ));
            }

            // The cashback row is shown only when the offer content is non-empty.
            if(item.getTds_cashback_offer_content() != null && !TextUtils.isEmpty(item.getTds_cashback_offer_content())){
                ll_cashback.setVisibility(View.VISIBLE);
                tv_cashback.setText(Html.fromHtml(item.getTds_cashback_offer_content()));

            }else{
                ll_cashback.setVisibility(View.GONE);
            }

            if(pendingBonus){
                // The forfeiture request uses the confirmed withdrawal_amt, not the number in
                // the amount field. Its observer fills or hides the forfeiture row.
                mViewModel.getBonusForfeiture(context, "" + withdrawal_amt);
            }else{
                ll_bonus_forfeiture.setVisibility(View.GONE);
            }
            // The tax question hides the fee web view and requests the TDS detail only if the TDS
            // view is not already showing; the detail observer fills and shows it.
            tv_tax_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(web_view_withdrawfee.getVisibility()==View.VISIBLE){
                        web_view_withdrawfee.setVisibility(View.GONE);
                    }
                    if(web_view_tds.getVisibility()!= View.VISIBLE){
                        mViewModel.getWdTexDetail(context, "" + withdrawal_amt);
                    }

                }
            });
            tv_wd_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(web_view_tds.getVisibility()==View.VISIBLE){
                        web_view_tds.setVisibility(View.GONE);
                    }
                    if(web_view_withdrawfee.getVisibility()!= View.VISIBLE){
                        // The fee detail goes through the promotion content request with the
                        // amount as a query, e.g.
                        // "withdrawal_fee_detail?withdrawal_amount=1000.0".
                        mViewModel.getPromotionContent(context,"withdrawal_fee_detail?withdrawal_amount="+withdrawal_amt,0);
                    }

                }
            });

            submit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes and clears the dialog before moving on to account selection with the
                    // same tax item.
                    dialogTDSinfo.dismiss();
                    dialogTDSinfo = null;
                    openWDAccountSection(item);
                }
            });

            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close first collapses whichever web view is open; only a press with both
                    // hidden closes the dialog.
                    if(web_view_tds.getVisibility()==View.VISIBLE){
                        web_view_tds.setVisibility(View.GONE);
                    }else if(web_view_withdrawfee.getVisibility()==View.VISIBLE){
                        web_view_withdrawfee.setVisibility(View.GONE);
                    }else{
                        dialogTDSinfo.dismiss();
                        dialogTDSinfo = null;
                    }
                }
            });

            dialogTDSinfo.show();
        }
    }

    /**
     * Packs amount, token, tax and fee into the arguments and opens WithdrawAccountSelection
     * through HomeActivity; with no activity nothing is opened.
     */
    private void openWDAccountSection(WdTaxInfoRes item) {
        // go to fragment
        WithdrawAccountSelection withdrawAccountSelection = new WithdrawAccountSelection();
        Bundle b = new Bundle();
        b.putDouble("WITHDRAW_AMOUNT", currentWithdrawAmount);
        b.putString("WITHDRAWAL_VALIDATION_TOKEN", WITHDRAWAL_VALIDATION_TOKEN);
        b.putDouble("TDS_AMOUNT", item.getTax_amount());
        b.putDouble("WITHDRAWALFEE_AMOUNT", WITHDRAW_FEE_AMOUNT);
        withdrawAccountSelection.setArguments(b);
        if(getActivity() != null){
            ((in.glg.container.views.activities.HomeActivity) getActivity()).launchSecondaryFragments(withdrawAccountSelection, WithdrawAccountSelection.class.getName());
        }

    }

    private void setBalance(String balanceAmount) {
        try {
            // Parses the balance with the Hindi-India locale, whose grouping commas it accepts,
            // e.g. "1,234.5" gives 1234.5; the parsed Number is turned back into a string for
            // parseDouble.
            String num = NumberFormat.getInstance(new Locale("hi", "IN")).parse(balanceAmount) + "";
            String formattedString = Utils.formatBlalanceInDecimeal(Double.parseDouble(num));

            String rupeeSymbol = getResources().getString(R.string.rupee_symbol);
            String amount = rupeeSymbol + " " + formattedString;
            binding.topBar.tvBalanceHeaderAllgames.setText("" + amount);
        } catch (Exception ex) {
            // On any failure the header keeps its previous text and the error is logged.
            Log.e(TAG, "exception in setBalance support number formate" + ex.toString());
        }
    }
}
