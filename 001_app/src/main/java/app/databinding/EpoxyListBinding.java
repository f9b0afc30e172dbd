/*
 * Abstract base for a list layout with an icon, a title and an EpoxyRecyclerView. Subclasses store
 * the header text and click listener through the two abstract setters.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyListBinding extends ViewDataBinding {
    public final android.widget.ImageView mIcon;
    public final com.airbnb.epoxy.EpoxyRecyclerView mRecyclerView;
    public final android.widget.TextView mTitleView;
    protected String mHeaderText;
    protected android.view.View.OnClickListener mClickListener;

    protected EpoxyListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView mIcon
        , com.airbnb.epoxy.EpoxyRecyclerView mRecyclerView
        , android.widget.TextView mTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = mIcon;
        this.mRecyclerView = mRecyclerView;
        this.mTitleView = mTitleView;
    }

    /**
     * Implementations are expected to store the listener and schedule a rebind, so a later pass
     * can attach it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setHeaderText(String headerText);

}
