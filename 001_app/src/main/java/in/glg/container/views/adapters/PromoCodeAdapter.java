/*
 * Shows PromotionDetail promo codes in a list whose contents come only from updateList, which
 * hands the list to an AsyncListDiffer that computes the changes on a background thread and sends
 * item updates to this adapter. BonusListDiffUtils treats rows as the same item by promotion code,
 * and as unchanged only when the code, amount, start date and maximum amount all match. Each row
 * shows the code, message and description with "RupSym" replaced by ₹. Apply and Know more taps go
 * to the two listeners given at construction.
 */
package in.glg.container.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.PromotionDetail;

import in.glg.container.R;
import in.glg.container.databinding.ItemPromocodeNewBinding;

import java.util.List;

public class PromoCodeAdapter extends RecyclerView.Adapter<PromoCodeAdapter.ViewHolder> {

    /**
     * The differ is built with this adapter, so it sends insert, remove, move and change
     * notifications here; getCurrentList is its read-only snapshot.
     */
    AsyncListDiffer<PromotionDetail> asyncListDiffer = new AsyncListDiffer<>(this, new BonusListDiffUtils());
    private OnApplyClickedListener onApplyClickedListener;
    private OnKnowMoreClickedListener onKnowMoreClickedListener;

    public PromoCodeAdapter(OnApplyClickedListener onApplyClickedListener, OnKnowMoreClickedListener onKnowMoreClickedListener) {
        this.onApplyClickedListener = onApplyClickedListener;
        this.onKnowMoreClickedListener = onKnowMoreClickedListener;
    }

    @NonNull
    @Override
    public PromoCodeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promocode_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PromoCodeAdapter.ViewHolder holder, int position) {
        // The flag is true for every row but the last; with 4 items, positions 0 to 2 get true.
        holder.bind(asyncListDiffer.getCurrentList().get(position), position < getItemCount() -1);
    }

    @Override
    public int getItemCount() {
        return asyncListDiffer.getCurrentList().size();
    }

    public void updateList(List<PromotionDetail> bonusLists){
        // AsyncListDiffer ignores a second submit of the same list instance, so changed data must
        // come as a new List object.
        asyncListDiffer.submitList(bonusLists);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemPromocodeNewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemPromocodeNewBinding.bind(itemView);
        }

        public void bind(PromotionDetail bonusList, boolean isBindAddDivider) {
            binding.tvCode.setText(bonusList.getPromotionCode());
            // getMessage must be non-null, while the description is set only when present.
            binding.tvPercentage.setText(bonusList.getMessage().replace("RupSym", "₹"));
            if (bonusList.getDescription() != null)
                binding.tvDescription.setText(bonusList.getDescription().replace("RupSym", "₹"));
            // Only the promotion id is passed on, and this listener is called without a null
            // check, unlike the Apply listener below.
            binding.tvKnowmore.setOnClickListener(view -> onKnowMoreClickedListener.knowMoreClicked(bonusList.getPromotionId()));
            binding.tvApply.setOnClickListener((view)->{
                if(onApplyClickedListener != null)
                    onApplyClickedListener.clicked(bonusList);
            });
        }
    }

    class BonusListDiffUtils extends DiffUtil.ItemCallback<PromotionDetail> {

        @Override
        public boolean areItemsTheSame(@NonNull PromotionDetail oldItem, @NonNull PromotionDetail newItem) {
            // Codes compare case-insensitively, so "SAVE10" and "save10" are the same item; any
            // exception, such as a null code, counts as different items.
            try {
                return oldItem.getPromotionCode().equalsIgnoreCase(newItem.getPromotionCode());
            } catch (Exception e){
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull PromotionDetail oldItem, @NonNull PromotionDetail newItem) {

            try {
                // A null among the compared fields throws, is caught, and returns false, so the
                // row is treated as changed and rebound.
                return oldItem.getPromotionCode().equalsIgnoreCase(newItem.getPromotionCode()) && oldItem.getPromotionAmount().equals(newItem.getPromotionAmount()) && oldItem.getValidFrom().equals(newItem.getValidFrom()) && oldItem.getMaximumPromotionAmount().equals(newItem.getMaximumPromotionAmount());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public interface OnApplyClickedListener{
        void clicked(PromotionDetail bunusList);
    }

    public interface OnKnowMoreClickedListener {
        void knowMoreClicked(int id);
    }
}
