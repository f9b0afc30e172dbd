/*
 * Lists saved payment cards, letting the user select one and pay with it after typing a CVV.
 * Selection is stored on the card objects themselves. Checking a card marks it, clears the flag on
 * every card with a different number and rebinds the whole list, so only selected rows show their
 * CVV field and pay button. The pay button checks the CVV locally and, if it passes, hands the
 * card and CVV to the listener given at construction.
 */
package in.glg.container.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.SavedCardsList;

import in.glg.container.R;
import in.glg.container.databinding.SavedCardItemNewBinding;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.fragments.PaymentOptionsFragment;

import java.util.List;

public class SavedCardsAdapterNew extends RecyclerView.Adapter<SavedCardsAdapterNew.MyViewHolder> {

    /**
     * Called with the chosen card and the typed CVV once the local checks pass.
     */
    public interface OnCreditCardSelectListener {
        void doPaymentViaSavedCard(SavedCardsList savedCard, String s);
    }

    private List<SavedCardsList> mDataset;
    private OnCreditCardSelectListener onCreditCardSelectListener;
    private PaymentOptionsFragment fragment;

    public SavedCardsAdapterNew(OnCreditCardSelectListener onCreditCardSelectListener, List<SavedCardsList> mDataset, PaymentOptionsFragment paymentOptionsFragment) {
        this.onCreditCardSelectListener = onCreditCardSelectListener;
        this.mDataset = mDataset;
        this.fragment = paymentOptionsFragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_card_item_new, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.bindData(mDataset.get(position), onCreditCardSelectListener);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder  {

        private SavedCardItemNewBinding binding;
        public MyViewHolder(View v) {
            super(v);
            binding = SavedCardItemNewBinding.bind(v);
        }

        public void bindData(SavedCardsList card, OnCreditCardSelectListener onCreditCardSelectListener) {
            binding.tvCardNumber.setText(card.getCardNo());
            String name = (card.getCardBrand());
            // A card type of CC, in any case, reads Credit Card, and any other value reads Debit
            // Card. For example, brand X with type DC gives "X Debit Card".
            name += card.getCardType().equalsIgnoreCase("CC") ? " Credit Card" : " Debit Card";
            binding.tvBankName.setText(name);
            // The amount comes from a static field on HomeActivity read at bind time, so a row
            // shows whatever that field held when the row was last bound.
            binding.tvPay.setText("Pay " + binding.getRoot().getContext().getResources().getString(R.string.rupee_symbol)+HomeActivity.AMOUNT);
            binding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty CVV and one shorter than 3 characters each get their own message.
                    // Three or more characters clear the error and start the payment; for example,
                    // "12" shows the digits message.
                    if (binding.etCvv.getText().toString().isEmpty()) {
                        binding.errorTv.setText("* Please enter CVV");
                        binding.errorTv.setVisibility(View.VISIBLE);
                    } else {
                        if (binding.etCvv.getText().toString().length() < 3) {
                            binding.errorTv.setText("* Should be 3 or 4 digits");
                            binding.errorTv.setVisibility(View.VISIBLE);
                        } else {
                            binding.errorTv.setVisibility(View.GONE);
                            onCreditCardSelectListener.doPaymentViaSavedCard(card, binding.etCvv.getText().toString());
                        }
                    }
                }
            });
            // The pay and CVV views follow the card's stored flag, so after notifyDataSetChanged
            // only selected cards show them.
            if (card.isSelected()){
                binding.tvPay.setVisibility(View.VISIBLE);
                binding.groupCvv.setVisibility(View.VISIBLE);
            }
            else {
                binding.tvPay.setVisibility(View.GONE);
                binding.groupCvv.setVisibility(View.GONE);
            }

            // The old listener is removed before setChecked so that restoring state on a recycled
            // row does not run the selection logic for the card previously bound there.
            binding.bankNameCb.setOnCheckedChangeListener(null);
            binding.bankNameCb.setChecked(card.isSelected());
            binding.bankNameCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    card.setSelected(true);
                    // Cards are matched by number, ignoring case, and every card with a different
                    // number is deselected.
                    for (int i = 0; i < mDataset.size(); i++) {
                        if (!mDataset.get(i).getCardNo().equalsIgnoreCase(card.getCardNo()))

                        mDataset.get(i).setSelected(false);
                    }
                    binding.groupCvv.setVisibility(View.VISIBLE);
                    // Rebinding all rows hides the pay and CVV views on the cards that were just
                    // deselected.
                    notifyDataSetChanged();
                }
                else {
                    binding.groupCvv.setVisibility(View.GONE);
                    card.setSelected(false);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
