/*
 * Abstract binding base that holds one ImageView, plus title, description and click-listener
 * variables that a subclass sets and binds onto it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    protected String title;
    protected View.OnClickListener clickListener;
    protected String description;

    protected ImageBaseBinding(Object component, View root, int localFieldCount, ImageView iconView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
    }
}
