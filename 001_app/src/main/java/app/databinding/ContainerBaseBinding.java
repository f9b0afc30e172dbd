/*
 * Declares the shared shape of a layout with a container view and an Epoxy recycler view. The
 * constructor stores both views from a subclass, and the title, subtitle and two listener fields
 * are left for subclass bindings to set and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final View mContainer;
    public final EpoxyRecyclerView mRecyclerView;
    protected String mTitle;
    protected String mSubtitle;
    protected View.OnClickListener mPrimaryClickListener;
    protected View.OnClickListener mSecondaryClickListener;

    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View container, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = container;
        this.mRecyclerView = recyclerView;
    }
}
