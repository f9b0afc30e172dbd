/*
 * Abstract data-binding base that keeps an icon, an EpoxyRecyclerView and a divider view, along
 * with protected click listener, loading and title values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final EpoxyRecyclerView recyclerView;
    public final android.view.View divider;

    /**
     * No setters or getters are declared here, so these stay null unless a subclass assigns them.
     */
    protected View.OnClickListener mClickListener;
    protected Boolean mLoading;
    protected String mTitle;

    protected RecyclerHeaderBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final android.widget.ImageView iconImage,
        final EpoxyRecyclerView recyclerView, final android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
