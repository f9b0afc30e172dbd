/*
 * Feeds the lobby promotion banner slider. Each row loads its banner image with Glide. A tap on
 * the image gathers that promotion's deeplink, external URL, id and title into a string map and
 * passes it to the ItemClickListener given at construction. The adapter does no navigation itself;
 * the listener decides what the map leads to.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.model.lobby.LobbyPromotionData;

import in.glg.container.R;

import java.util.HashMap;
import java.util.List;

public class LobbySliderAdapter extends RecyclerView.Adapter<LobbySliderAdapter.MyViewHolder> {
    Context context;
    int mPosition;
    ItemClickListener itemClickListener;
    private List<LobbyPromotionData> list_promotion;

    public LobbySliderAdapter(Context context, List<LobbyPromotionData> list_promotion, ItemClickListener itemClickListener) {
        this.list_promotion = list_promotion;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.slider_home_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Glide replaces any earlier load on the same ImageView, so a recycled row shows the
        // banner for its current position.
        Glide.with(context).load(list_promotion.get(position).bannerImageUrl).into(holder.intro_iv);

        // The position is stored on the row view as an Integer tag, so code that holds only the
        // view can tell which banner it shows.
        holder.itemView.setTag(Integer.valueOf(position));

        holder.intro_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The entries are read from the list when the tap happens, using the position
                // captured at bind time. The id is converted to a String so every value fits the
                // map's String type.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("deeplink", list_promotion.get(position).deeplink);
                params.put("external_url", list_promotion.get(position).externalUrl);
                params.put("promotion_id", list_promotion.get(position).promotionId + "");
                params.put("title_name", list_promotion.get(position).titleName);
                itemClickListener.onItemClicked(params);
            }
        });
    }




    @Override
    public int getItemCount() {
        return list_promotion.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView intro_iv, animate_slide_iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            intro_iv = (ImageView) itemView.findViewById(R.id.intro_iv);
            animate_slide_iv = (ImageView) itemView.findViewById(R.id.animation_slide_iv);

        }

    }

    /**
     * Plays the slide_center animation resource on the given view.
     */
    private void setAnimation(View viewToAnimate) {
        viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_center));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives banner taps. The map holds the keys deeplink, external_url, promotion_id and
     * title_name.
     */
    public interface ItemClickListener {
        void onItemClicked(HashMap<String, String> promotionData);
    }
}
