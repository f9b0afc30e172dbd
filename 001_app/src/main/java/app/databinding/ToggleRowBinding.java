/*
 * Abstract data-binding base for a row with an icon and a label. The final view fields come from
 * the constructor, and a concrete subclass must implement the two abstract setters for a Boolean
 * and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {
    protected ToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public final ImageView iconView;

    public final TextView labelView;

    /**
     * Boxed, so it reads null rather than false until it is assigned.
     */
    protected Boolean enabled;

    protected View.OnClickListener clickListener;

    // setter methods
    public abstract void setEnabled(Boolean value);

    public abstract void setClickListener(View.OnClickListener value);
}
