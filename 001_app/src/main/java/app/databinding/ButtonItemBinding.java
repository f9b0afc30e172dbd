/*
 * Abstract binding base for a layout with one button, an icon and two text views. Six bindable
 * variables (title, subtitle, content description, icon resource, click listener and label) are
 * kept in protected fields that a subclass's setters fill. The constructor only stores the views
 * the subclass resolved. No getters are declared, so the values are read back only inside
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected String title;

    protected String subtitle;

    protected String contentDescription;

    /**
     * A boxed Integer stays null until setIconRes is called, so a subclass must handle null before
     * unboxing it.
     */
    protected Integer iconRes;

    protected View.OnClickListener clickListener;

    protected String label;

    protected ButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setContentDescription(@Nullable String contentDescription);

    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLabel(@Nullable String label);
}
