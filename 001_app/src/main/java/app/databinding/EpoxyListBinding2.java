/*
 * Abstract binding base that holds four views of a list layout: a title text view, an icon image
 * view, an Epoxy RecyclerView and a footer view. It also declares the title and click-listener
 * variables that a layout-specific subclass stores and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyListBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView listView;
    @NonNull
    public final android.view.View footer;

    @Nullable
    protected String title;
    @Nullable
    protected View.OnClickListener onClick;

    protected EpoxyListBinding2(Object component, View root, int fieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , com.airbnb.epoxy.EpoxyRecyclerView listView
        , android.view.View footer
    ) {
        // fieldCount is passed through to ViewDataBinding as the number of observable fields the
        // subclass tracks.
        super(component, root, fieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.listView = listView;
        this.footer = footer;
    }

    /**
     * Left abstract so the subclass decides how each value reaches the views.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
