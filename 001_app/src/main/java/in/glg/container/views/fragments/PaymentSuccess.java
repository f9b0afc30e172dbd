package in.glg.container.views.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.gl.platformmodule.model.PaymentStatusResponse;

import in.glg.container.databinding.FragmentPaymentSuccessBinding;
import in.glg.container.viewmodels.PaymentStatusViewModel;

/**
 * The deposit's outcome after the payment SDK returns. Arguments (set by AddCashFragment): ORDERID,
 * TIMEOUT (seconds), POOL_INTERVAL_SEC and AMOUNT. While the platform reports the deposit as
 * pending, the sheet shows the waiting view with the time left and asks again every interval; it
 * shows the success or failure view once the status is final, and the error view when the time
 * runs out first.
 */
public class PaymentSuccess extends DialogFragment {
    static final String SUCCESS = "SUCCESS";
    static final String FAILED = "FAILED";

    private FragmentPaymentSuccessBinding binding;
    private PaymentStatusViewModel viewModel;
    private CountDownTimer timer;
    private String orderId = "";
    private boolean finished;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        viewModel = new ViewModelProvider(this).get(PaymentStatusViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        orderId = args.getString("ORDERID", "");
        String amount = args.getString("AMOUNT", "");
        long timeoutMs = args.getInt("TIMEOUT", 0) * 1000L;
        long intervalMs = Math.max(1, args.getInt("POOL_INTERVAL_SEC", 10)) * 1000L;

        binding.orderId.setText(orderId);
        binding.failureOrderId.setText(orderId);
        binding.depositAmount.setText(amount);
        binding.tvAmount.setText(amount);
        View.OnClickListener close = v -> dismissAllowingStateLoss();
        binding.closeDialog.setOnClickListener(close);
        binding.goBack.setOnClickListener(close);
        binding.playNow.setOnClickListener(close);
        binding.depositAgain.setOnClickListener(close);

        viewModel.getPaymentStatusResponseLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) return;
            result.setConsumed(true);
            if (result.isSuccess()) {
                showStatus(result.getResult());
            }
        });
        show(binding.waitPoolLayout);
        timer = new CountDownTimer(timeoutMs, intervalMs) {
            @Override
            public void onTick(long left) {
                long seconds = left / 1000;
                binding.minTv.setText(String.valueOf(seconds / 60));
                binding.secTv.setText(String.format("%02d", seconds % 60));
                viewModel.checkPaymentStatus(requireContext(), orderId);
            }

            @Override
            public void onFinish() {
                if (!finished) {
                    show(binding.errorLayout);
                }
            }
        }.start();
    }

    /** Shows a final status; a pending one leaves the waiting view. */
    void showStatus(PaymentStatusResponse status) {
        if (status == null || status.status == null || finished) return;
        if (SUCCESS.equalsIgnoreCase(status.status)) {
            finish(binding.successLayout, status);
        } else if (FAILED.equalsIgnoreCase(status.status)) {
            finish(binding.failureLayout, status);
        }
    }

    private void finish(View layout, PaymentStatusResponse status) {
        finished = true;
        timer.cancel();
        binding.orderStatus.setText(status.status);
        if (status.transactionTime != null) {
            binding.txnTime.setText(status.transactionTime);
        }
        show(layout);
    }

    /** One of the four views (waiting, success, failure, error) at a time. */
    private void show(View layout) {
        View[] all = {binding.waitPoolLayout, binding.successLayout, binding.failureLayout, binding.errorLayout};
        for (View v : all) {
            v.setVisibility(v == layout ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet spans the screen's width, over the payment options.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        if (timer != null) timer.cancel();
        binding = null;
        super.onDestroyView();
    }
}
