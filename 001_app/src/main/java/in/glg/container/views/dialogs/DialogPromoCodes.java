/*
 * Shows a full-screen promo code picker with two ways in. The first is a list of PromotionDetail
 * rows, whose apply and know-more buttons report through the listeners passed to the constructor.
 * The second is a text box whose apply button sends the typed code to OnPromoCodeApplied,
 * registered later through setOnPromoCodeApplied. setBonusList lets the caller swap the list after
 * the dialog is open, and it refreshes both the rows and the empty-state text.
 */
package in.glg.container.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gl.platformmodule.model.PromotionDetail;

import in.glg.container.R;
import in.glg.container.databinding.DialogPromocodesBottomLayoutBinding;
import in.glg.container.views.adapters.PromoCodeAdapter;

import java.util.List;

public class DialogPromoCodes extends Dialog {
    PromoCodeAdapter adapter;
    private Context context;
    private List<PromotionDetail> bonusList;
    DialogPromocodesBottomLayoutBinding binding;
    /**
     * Both row listeners go straight to the adapter; the dialog itself never handles those clicks.
     */
    private PromoCodeAdapter.OnApplyClickedListener onApplyClickedListener;
    private PromoCodeAdapter.OnKnowMoreClickedListener onKnowMoreClickedListener;
    private int amount;
    /**
     * Set after construction; until it is set, tapping the manual apply button does nothing, not
     * even the empty-code toast.
     */
    private OnPromoCodeApplied onPromoCodeApplied;

    /**
     * bonusList must not be null, because onCreate reads its size.
     */
    public DialogPromoCodes(Context context, List<PromotionDetail> bonusList, int amount, PromoCodeAdapter.OnApplyClickedListener onApplyClickedListener, PromoCodeAdapter.OnKnowMoreClickedListener onKnowMoreClickedListener) {
        super(context, R.style.DialogThemeTransperentFullScreen);
        this.context = context;
        this.bonusList = bonusList;
        this.amount = amount;
        this.binding = DialogPromocodesBottomLayoutBinding.inflate(LayoutInflater.from(context));
        this.onApplyClickedListener = onApplyClickedListener;
        this.onKnowMoreClickedListener = onKnowMoreClickedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.horizontalMargin = 0;
        wlp.verticalMargin = 0;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setAttributes(wlp);

        // The adapter is first created here, so setBonusList must not be called before onCreate
        // has run, or adapter will still be null.
        adapter = new PromoCodeAdapter(onApplyClickedListener, onKnowMoreClickedListener);
        setAdapter();
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The block below always sets enabled again, so its check decides: one character
                // enables the button in blue_2, and empty text disables it with
                // blue_2_tranpsparent.
                binding.tvApply.setEnabled(binding.etCode.getText().toString().length() > 2);
                if (binding.etCode.getText().length() > 0) {
                    binding.tvApply.setEnabled(true);
                    binding.tvApply.setTextColor(context.getResources().getColor(R.color.blue_2));
                } else {
                    binding.tvApply.setEnabled(false);
                    binding.tvApply.setTextColor(context.getResources().getColor(R.color.blue_2_tranpsparent));
                }
            }
        });
        // Initial visibility is decided here. A later setBonusList updates rows and the
        // empty-state view.
        if (bonusList.size() != 0) {
            binding.noDataTv.setVisibility(View.GONE);
            binding.rvPromoCode.setVisibility(View.VISIBLE);
        } else {
            binding.noDataTv.setVisibility(View.VISIBLE);
            binding.rvPromoCode.setVisibility(View.GONE);
        }
        binding.tvApply.setOnClickListener(view -> {
            if (onPromoCodeApplied != null) {
                // Empty text shows a toast instead of calling the listener; non-empty text is
                // passed exactly as typed, without trimming.
                if (binding.etCode.getText().toString() != null && !binding.etCode.getText().toString().isEmpty()) {
                    onPromoCodeApplied.onApplied(binding.etCode.getText().toString());
                } else {
                    Toast.makeText(context, "Please Enter Promo Code.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.crossIv.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Loads the current bonusList into the adapter right after attaching it.
     */
    private void setAdapter() {
        binding.rvPromoCode.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPromoCode.setAdapter(adapter);
        adapter.updateList(bonusList);
    }

    /**
     * Replaces the list and refreshes the rows; an empty list shows noDataTv and hides the list,
     * and any rows reverse that.
     */
    public void setBonusList(List<PromotionDetail> bonusList) {
        this.bonusList = bonusList;
        adapter.updateList(bonusList);
        binding.noDataTv.setVisibility(bonusList.size() != 0 ? View.GONE : View.VISIBLE);
        binding.rvPromoCode.setVisibility(bonusList.size() != 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnPromoCodeApplied(OnPromoCodeApplied onPromoCodeApplied) {
        this.onPromoCodeApplied = onPromoCodeApplied;
    }

    public interface OnPromoCodeApplied {
        void onApplied(String promoCode);
    }
}
