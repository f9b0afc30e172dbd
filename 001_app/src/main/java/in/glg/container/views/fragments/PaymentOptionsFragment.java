/*
 * The flow is two requests through one view model. The deposit check fills the option lists, and a
 * chosen option builds a deposit request that goes to initDeposit. Each answer is read once from
 * its LiveData, and errors show in tvError. A taken order hands its raw JSON to the PaymentSuccess
 * sheet along with a fixed polling interval. The loader is shown while a request is out and hidden
 * when its answer arrives.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gl.platformmodule.model.DepositSettings;
import com.gl.platformmodule.model.SavedCardsList;
import com.gl.platformmodule.model.UpiDetail;

import org.json.JSONObject;

import in.glg.container.R;
import in.glg.container.databinding.PaymentOptionsFragmentBinding;
import in.glg.container.viewmodels.PaymentOptionsViewModel;
import in.glg.container.views.dialogs.AddCardNewDialog;
import in.glg.container.views.dialogs.DialogNetBanking;
import in.glg.container.views.adapters.EWalletRVAdapter;
import in.glg.container.views.adapters.MobileWalletsRVVerticalAdapter;
import in.glg.container.views.adapters.SavedCardsAdapterNew;

/**
 * The payment options of a deposit (opened by AddCashFragment with AMOUNT and PROMOCODE): the
 * player's saved cards, UPI apps and e-wallets from the deposit check, a new card (AddCardNewDialog)
 * and net banking (DialogNetBanking). Picking one starts the deposit; once the platform has taken
 * the order, the PaymentSuccess sheet follows its status.
 */
public class PaymentOptionsFragment extends BaseFragment implements SavedCardsAdapterNew.OnCreditCardSelectListener {
    private static final String TAG = PaymentOptionsFragment.class.getName();
    /**
     * Seconds between status checks, passed to the sheet as POOL_INTERVAL_SEC.
     */
    static final int POOL_INTERVAL_SEC = 10;

    private PaymentOptionsFragmentBinding binding;
    private PaymentOptionsViewModel viewModel;
    /**
     * The defaults stay if the fragment was opened without arguments; amount must still parse as a
     * number for depositRequest.
     */
    private String amount = "0";
    private String promoCode = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PaymentOptionsViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PaymentOptionsFragmentBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            amount = getArguments().getString(AddCashFragment.AMOUNT_KEY, "0");
            promoCode = getArguments().getString(AddCashFragment.PROMO_CODE_KEY, "");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The amount is shown as received, after the rupee symbol, with no formatting.
        binding.tvAmountSelected.setText(getString(R.string.rupee_symbol) + amount);
        binding.topBar.topBackImage.setOnClickListener(v -> executeBackStack(requireContext()));
        binding.tvError.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);

        viewModel.getDepositCheckResponseLiveData().observe(getViewLifecycleOwner(), result -> {
            // The consumed flag keeps a redelivered result from being applied again when the view
            // is recreated; loading states are skipped.
            if (result.isConsumed() || result.isLoading()) return;
            result.setConsumed(true);
            binding.loader.setVisibility(View.GONE);
            if (result.isSuccess()) {
                showOptions(result.getResult());
            } else {
                showError(result.getErrorMessage());
            }
        });
        viewModel.getInitDepositResponseLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) return;
            result.setConsumed(true);
            binding.loader.setVisibility(View.GONE);
            if (result.isSuccess()) {
                // getData() is the raw JSON text of the order, which followOrder parses.
                followOrder(result.getResult().getData());
            } else {
                showError(result.getErrorMessage());
            }
        });
        // Starts the flow; the loader set above stays until this answer arrives.
        viewModel.checkPlayerDeposit(requireContext(), "");
    }

    /**
     * Each list shows only when it has entries. Otherwise its header is hidden, or for UPI its
     * whole block. The new-card option is always offered.
     */
    private void showOptions(DepositSettings settings) {
        if (settings.savedCards != null && !settings.savedCards.isEmpty()) {
            binding.rvSavedCards.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvSavedCards.setAdapter(new SavedCardsAdapterNew(this, settings.savedCards, this));
        } else {
            binding.cardsHeader.setVisibility(View.GONE);
        }
        if (settings.upiDetails != null && !settings.upiDetails.isEmpty()) {
            binding.mobileWalletsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.mobileWalletsRv.setAdapter(new MobileWalletsRVVerticalAdapter(requireContext(), settings.upiDetails, this));
        } else {
            binding.llUpi.setVisibility(View.GONE);
        }
        if (settings.ewalletDetails != null && !settings.ewalletDetails.isEmpty()) {
            binding.ewalletsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.ewalletsRv.setAdapter(new EWalletRVAdapter(requireContext(), settings.ewalletDetails, this));
        } else {
            binding.walletsHeader.setVisibility(View.GONE);
        }
        // Card details go with the order (seamless), so the card can be saved for the next deposit.
        binding.addCardsLayout.setOnClickListener(v -> {
            // A one-element array lets the dialog's own callback dismiss it, since a local
            // variable cannot be read inside the lambda that initializes it.
            AddCardNewDialog[] dialog = new AddCardNewDialog[1];
            dialog[0] = new AddCardNewDialog(requireContext(), "Pay " + getString(R.string.rupee_symbol) + amount, true, (bankName, cardNumber, expiration, cvv, isCreditCard, isSaveCard) -> {
                dialog[0].dismiss();
                JSONObject details = new JSONObject();
                put(details, "bank_name", bankName);
                // Spaces are dropped, so 1234 5678 is sent as 12345678.
                put(details, "card_no", cardNumber.replace(" ", ""));
                put(details, "expiry", expiration);
                put(details, "cvv", cvv);
                put(details, "card_type", isCreditCard ? "CC" : "DC");
                put(details, "save_card", isSaveCard);
                startDeposit("CARD", "card_details", details);
            });
            dialog[0].show();
        });
        // Net banking is wired only when banks were listed; otherwise both its header and its row
        // are hidden.
        if (settings.netBankingDetails != null && !settings.netBankingDetails.isEmpty()) {
            binding.netBankLayout.setOnClickListener(v -> {
                DialogNetBanking[] dialog = new DialogNetBanking[1];
                dialog[0] = new DialogNetBanking(requireContext(), settings.netBankingDetails, bank -> {
                    dialog[0].dismiss();
                    JSONObject details = new JSONObject();
                    put(details, "bank_name", bank.getBankName());
                    startDeposit("NET_BANKING", "netbanking_details", details);
                });
                dialog[0].show();
            });
        } else {
            binding.netBankHeader.setVisibility(View.GONE);
            binding.netBankLayout.setVisibility(View.GONE);
        }
    }

    private void showError(String message) {
        binding.tvError.setText(message);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point for a chosen e-wallet; its name and gateway id go in ewallet_details.
     */
    public void doPaymentViaEWallet(String walletName, String gatewayId) {
        JSONObject details = new JSONObject();
        put(details, "wallet_name", walletName);
        put(details, "gateway_id", gatewayId);
        startDeposit("EWALLET", "ewallet_details", details);
    }

    /**
     * Entry point for a chosen UPI app; only its name is sent, under upi_details.
     */
    public void doPaymentViaMobileWallet(UpiDetail upiDetail) {
        JSONObject details = new JSONObject();
        put(details, "upi_name", upiDetail.getUpiName());
        startDeposit("UPI", "upi_details", details);
    }

    @Override
    public void doPaymentViaSavedCard(SavedCardsList savedCard, String cvv) {
        JSONObject details = new JSONObject();
        put(details, "card_no", savedCard.getCardNo());
        put(details, "cvv", cvv);
        startDeposit("SAVED_CARD", "card_details", details);
    }

    /**
     * The deposit request, shaped as AddCashFragment's: {"event", "params": {deposit_amount,
     * payment_type, optional promotion_code, the option's details}}; the view model adds the
     * deposit validation token.
     */
    JSONObject depositRequest(String paymentType, String detailsKey, JSONObject details) {
        // For amount 500, no promo code and UPI, the result is
        // {"event":"player_payment_initiate","params":{"deposit_amount":500.0,"payment_type":"UPI","upi_details":{...}}}.
        // Double.parseDouble throws NumberFormatException when amount is not a number.
        JSONObject body = new JSONObject();
        JSONObject params = new JSONObject();
        put(body, "event", "player_payment_initiate");
        put(body, "params", params);
        put(params, "deposit_amount", Double.parseDouble(amount));
        put(params, "payment_type", paymentType);
        // An empty promo code leaves the key out instead of sending an empty value.
        if (!promoCode.isEmpty()) {
            put(params, "promotion_code", promoCode);
        }
        put(params, detailsKey, details);
        return body;
    }

    private void startDeposit(String paymentType, String detailsKey, JSONObject details) {
        // A new attempt clears the last error; the init-deposit observer hides the loader again.
        binding.tvError.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        // The payment type is passed as its own argument and also inside the body.
        viewModel.initDeposit(requireContext(), paymentType, depositRequest(paymentType, detailsKey, details));
    }

    /** Opens the PaymentSuccess sheet on the order that the platform answered. */
    private void followOrder(String data) {
        try {
            // A missing order_id or data that is not JSON throws JSONException, which the catch
            // turns into the generic error message.
            JSONObject order = new JSONObject(data);
            Bundle args = new Bundle();
            args.putString("ORDERID", order.getString("order_id"));
            // Without timeout_in_sec the sheet waits 300 seconds, checking every 10 seconds, which
            // is about 30 checks.
            args.putInt("TIMEOUT", order.optInt("timeout_in_sec", 300));
            args.putInt("POOL_INTERVAL_SEC", POOL_INTERVAL_SEC);
            args.putString("AMOUNT", amount);
            // The whole order answer is passed on as post_data.
            args.putString("post_data", data);
            PaymentSuccess sheet = new PaymentSuccess();
            sheet.setArguments(args);
            sheet.show(requireActivity().getSupportFragmentManager(), PaymentSuccess.class.getName());
        } catch (Exception e) {
            showError(getString(R.string.error_occurred));
        }
    }

    /**
     * JSONObject.put declares the checked JSONException, for example for a NaN or infinite double.
     * This rethrows it unchecked with the key as the message, so the builders stay flat.
     */
    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to release the old views.
        binding = null;
        super.onDestroyView();
    }
}
