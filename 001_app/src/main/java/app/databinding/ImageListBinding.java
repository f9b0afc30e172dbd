/*
 * Declares an abstract binding that holds an image, an Epoxy list and a label view, plus a click
 * handler and a title that subclasses set through the abstract setters. The getters return the
 * protected fields as last stored, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final EpoxyRecyclerView list;
    @NonNull
    public final TextView label;

    @Nullable
    protected View.OnClickListener clickHandler;
    @Nullable
    protected String title;

    /**
     * Stores the already-located views; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ImageListBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView image, EpoxyRecyclerView list, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.list = list;
        this.label = label;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    public abstract void setTitle(@Nullable String title);

    public View.OnClickListener getClickHandler() { return clickHandler; }
    public String getTitle() { return title; }
}
