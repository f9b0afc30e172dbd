/*
 * Declares the shared shape of a detail panel binding: eight view references fixed at
 * construction, and four bindable values that concrete subclasses set through the abstract
 * setters. The views are public and final so callers use them directly. The values are protected
 * fields, read back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class DetailPanelBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View closeView;

    /**
     * Each bindable value below stays null until a subclass's setter stores it, and its getter
     * returns it unchanged.
     */
    @Nullable
    protected View.OnClickListener clickHandler;
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String actionLabel;

    /**
     * The views arrive already located, so this constructor only stores them and passes
     * localFieldCount straight to ViewDataBinding.
     */
    protected DetailPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                 EpoxyRecyclerView recyclerView, View loadingView, TextView titleView,
                                 TextView subtitleView, TextView actionView, TextView footerView,
                                 View dividerView, View closeView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.closeView = closeView;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setActionLabel(@Nullable String actionLabel);

    /**
     * There is no getter for clickHandler; only the three strings can be read back.
     */
    public String getActionLabel() { return actionLabel; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
