/*
 * Each bound page loads its promotion's banner image with Glide. Auto-advance is one Runnable that
 * reposts itself on the pager. It starts when the adapter is attached to the pager's RecyclerView
 * and is removed when the adapter is detached, so the timer runs only while the adapter is in use.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.model.promotion.PromotionData;

import java.util.List;

import in.glg.container.databinding.LoginPromoBannerBinding;

/**
 * The promotion banners of the login screen, one page each; while shown, the pager moves on to
 * the next banner every few seconds and starts over after the last.
 */
public class LoginBannerPagerAdapter extends RecyclerView.Adapter<LoginBannerPagerAdapter.BannerHolder> {
    /**
     * Delay in milliseconds, both before the first move and between later moves.
     */
    static final long PAGE_INTERVAL_MS = 3000;

    private final Context context;
    private final List<PromotionData> promotions;
    private final ViewPager2 pager;
    /**
     * Reposts itself on every run, even when there is one banner or none, so the loop keeps going
     * whatever the count is.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getItemCount() > 1) {
                // The modulo wraps past the last page: with 4 banners, page 3 goes to (3 + 1) % 4
                // = 0. The count check above keeps a single banner still and avoids dividing by
                // zero.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % getItemCount(), true);
            }
            pager.postDelayed(this, PAGE_INTERVAL_MS);
        }
    };

    public LoginBannerPagerAdapter(Context context, List<PromotionData> promotions, ViewPager2 pager) {
        this.context = context;
        this.promotions = promotions;
        this.pager = pager;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(LoginPromoBannerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        Glide.with(context).load(promotions.get(position).bannerImageUrl).into(holder.binding.bannerIv);
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing first means a second attach cannot leave two loops running at twice the pace.
        pager.removeCallbacks(nextPage);
        pager.postDelayed(nextPage, PAGE_INTERVAL_MS);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Without this removal the pager would keep moving pages after the adapter is gone.
        pager.removeCallbacks(nextPage);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final LoginPromoBannerBinding binding;

        BannerHolder(LoginPromoBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
