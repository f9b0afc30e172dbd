/*
 * Holds a single ImageView as a public field, with protected label and click-listener slots, for a
 * subclass that forwards the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconOnlyBinding extends ViewDataBinding {

    public final ImageView iconView;
    protected String label;
    protected View.OnClickListener clickListener;

    protected IconOnlyBinding(
            Object bindingComponent
            , View root, int localFieldCount
            , ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }
}
