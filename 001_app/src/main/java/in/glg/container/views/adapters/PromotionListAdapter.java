/*
 * Shows each PromotionData in promotions.promotions as a banner with title and description,
 * loading the banner image with Glide, and reports taps on the row or on the more-details text to
 * the OnPromotionClickListener. The more-details tap also logs EventType.PromotionsReadMore under
 * TAG through EventService before reporting. setData swaps the backing AllPromotion, and
 * getItemCount reads its list size on each call.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.promotion.OnPromotionClickListener;
import com.gl.platformmodule.model.promotion.PromotionData;

import in.glg.container.R;
import in.glg.container.databinding.FragmentPromotionItemBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;

public class PromotionListAdapter extends RecyclerView.Adapter<PromotionListAdapter.ViewHolder> {

    /**
     * Each ViewHolder constructor overwrites this, so it holds the binding of the most recently
     * created holder, not of any particular row.
     */
    FragmentPromotionItemBinding binding;
    AllPromotion promotions;
    Context context;
    String listType;
    private OnPromotionClickListener onPromotionClickListener;

    private static final String TAG = "PromotionsScreen";

    public PromotionListAdapter(Context context, AllPromotion promotions, OnPromotionClickListener onPromotionClickListener) {
        this.context = context;
        this.promotions = promotions;
        this.onPromotionClickListener = onPromotionClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            binding = FragmentPromotionItemBinding.bind(itemView);
        }
    }

    @Override
    public PromotionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_promotion_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Ids are just positions, so an item moved to a new index gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(PromotionListAdapter.ViewHolder holder, int position) {
        // Binding from this holder's own itemView makes the writes go to this row's views rather
        // than to whichever holder last set the shared field.
        FragmentPromotionItemBinding binding = FragmentPromotionItemBinding.bind(holder.itemView);
        binding.txtPromotionDesc.setText(promotions.promotions.get(position).description);
        binding.txtPromotionTitle.setText(promotions.promotions.get(position).titleName);
        Glide.with(context).load(promotions.promotions.get(position).bannerImageUrl).into(binding.imgPromotionItem);

        binding.promotionItem.setOnClickListener(new View.OnClickListener() {

            // The row tap sends the item read when the row was bound, while the more-details tap
            // below reads the list at click time, so after setData the two can send different
            // items.
            private PromotionData promotionData = promotions.promotions.get(position);

            @Override
            public void onClick(View view) {
                onPromotionClickListener.onPromotionClick(promotionData);
            }
        });

        binding.txtPromotionMoreDetails.setOnClickListener(view -> {
            EventService.onEvent(context, EventType.PromotionsReadMore, TAG);
            PromotionData data = promotions.promotions.get(position);
            onPromotionClickListener.onPromotionClick(data);
        });
    }

    @Override
    public int getItemCount() {
        return promotions.promotions.size();
    }

    /**
     * Only the reference is replaced; getItemCount and any later bind read the new list.
     */
    public void setData(AllPromotion promotions) {
        this.promotions = promotions;
    }
}
