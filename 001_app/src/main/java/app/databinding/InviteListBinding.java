/*
 * Declares the views and observable values of a contact-invite list layout. The constructor stores
 * five views once, three abstract setters are left to a concrete binding, and the getters return
 * whatever those setters last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class InviteListBinding extends ViewDataBinding {
    @Bindable
    protected String searchText;
    @Bindable
    protected Integer contactCount;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView infoView;
    @Bindable
    protected View.OnClickListener recommendClickListener;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged and keeps the views in final
     * fields, so they are never reassigned.
     */
    protected InviteListBinding(Object bindingComponent, View root, int page, ImageView iconImage,
                                EpoxyRecyclerView recyclerView, TextView titleView, TextView infoView, View divider) {
        super(bindingComponent, root, page);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.infoView = infoView;
        this.divider = divider;
    }

    public abstract void setRecommendClickListener(@Nullable View.OnClickListener recommendClickListener);

    public abstract void setSearchText(@Nullable String searchText);

    public abstract void setContactCount(@Nullable Integer contactCount);

    /**
     * Each getter returns its field as stored, which is null until a setter assigns it.
     */
    public Integer getContactCount() { return contactCount; }
    public View.OnClickListener getRecommendClickListener() { return recommendClickListener; }
    public String getSearchText() { return searchText; }
}
