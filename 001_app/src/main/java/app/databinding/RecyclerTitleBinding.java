/*
 * Declares the shared shape of a binding for a layout with a recycler, an icon, a title and a
 * divider. The constructor stores the four views in final fields, and subclasses implement the two
 * setters, which hold their values in mClickListener and mTitle.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    @androidx.annotation.Nullable
    protected OnClickListener mClickListener;
    @androidx.annotation.Nullable
    protected String mTitle;

    protected RecyclerTitleBinding(@androidx.annotation.Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                   @NonNull EpoxyRecyclerView recyclerView,
                                   @NonNull ImageView iconView,
                                   @NonNull TextView titleView, @NonNull View divider) {
        // localFieldCount goes unchanged to ViewDataBinding, where it sizes the set of observable
        // fields the binding can track.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.divider = divider;

    }

    public abstract void setClickListener(@androidx.annotation.Nullable OnClickListener click);

    public abstract void setTitleText(@androidx.annotation.Nullable String title);

}
