/*
 * Declares the public face of the group-icon binding: the icon view, four bindable values with
 * getters, and abstract setters that a generated subclass implements to store a value and schedule
 * a rebind. inflate creates the binding for the group_icon layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chatter.ChatterViewModel;
import com.pribenia.app.R;

/** Binds one suggested group icon (group_icon): its image url, its index and the view model whose selected index marks it. */
public abstract class GroupIconBinding extends ViewDataBinding {
    /**
     * The one child view, set once by the constructor.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Protected so the implementation reads them in its bind pass; each is null until set.
     */
    protected String mLabel;
    protected Integer mCount;
    protected ChatterViewModel mItem;
    protected View.OnClickListener mClickListener;

    protected GroupIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    @Nullable public String getLabel() { return mLabel; }
    @Nullable public Integer getCount() { return mCount; }
    @Nullable public ChatterViewModel getItem() { return mItem; }
    @Nullable public View.OnClickListener getClickListener() { return mClickListener; }
    /**
     * The setters are abstract, so the implementation decides how a change marks the binding
     * dirty.
     */
    public abstract void setLabel(@Nullable String label);
    public abstract void setCount(@Nullable Integer count);
    public abstract void setItem(@Nullable ChatterViewModel item);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static GroupIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the generated class for R.layout.group_icon, so the result is
        // the concrete binding rather than this abstract type.
        return DataBindingUtil.inflate(inflater, R.layout.group_icon, root, attachToRoot);
    }
}
