/*
 * Abstract binding base with an icon, a title text view and a divider view. It also holds a click
 * listener and a label, which a concrete subclass stores from its setters and applies in its
 * binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final View divider;
    protected View.OnClickListener clickListener;
    protected String label;

    protected ImageTextBaseBinding2(Object component, View root, int localFieldCount, ImageView iconView, TextView titleView, View divider) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.divider = divider;
    }
}
