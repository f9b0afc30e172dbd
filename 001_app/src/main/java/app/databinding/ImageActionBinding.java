/*
 * Abstract base for a layout with one action image. It holds the ImageView plus protected click
 * listener, label, count and chat item fields, which a concrete subclass fills through the four
 * abstract setters and applies when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chatter.ChatterViewModel;

public abstract class ImageActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionImage;

    protected View.OnClickListener mClickListener;

    protected String mLabel;

    protected Integer mCount;

    protected ChatterViewModel mItem;

    /**
     * Only the view is passed in; the four value fields stay null until a setter runs.
     */
    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLabel(@Nullable String label);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setItem(@Nullable ChatterViewModel item);
}
