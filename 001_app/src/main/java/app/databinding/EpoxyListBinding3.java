/*
 * Abstract base for a binding that holds an EpoxyRecyclerView, an image, a title and a divider
 * view, plus a click listener that a subclass binds through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class EpoxyListBinding3 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final EpoxyRecyclerView recyclerView;

    public final View dividerView;

    public final ImageView imageView;

    public final TextView titleView;

    /**
     * The argument order differs from the field order: recycler, image, title, then the divider
     * last.
     */
    protected EpoxyListBinding3(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recyclerView, ImageView imageView, TextView titleView, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.dividerView = divider2;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
