/*
 * Abstract data-binding base for a row with an icon, a text view and a divider. The views are
 * fixed at construction, and the protected label and click-listener fields are left for subclasses
 * to fill.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleRowBinding extends androidx.databinding.ViewDataBinding {
    protected String label;
    protected android.view.View.OnClickListener clickListener;
    public final android.widget.ImageView icon;
    public final android.widget.TextView text;
    public final android.view.View divider;
    protected SimpleRowBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
        this.divider = divider;
    }
}
