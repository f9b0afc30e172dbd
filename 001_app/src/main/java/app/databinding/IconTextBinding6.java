/*
 * Abstract binding holder with final icon and label views set in the constructor, and protected
 * text and click-listener fields that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding6 extends ViewDataBinding {

    protected String text;
    protected View.OnClickListener clickListener;
    public final ImageView icon;
    public final TextView label;

    protected IconTextBinding6(final Object bindingComponent, final View root, final int localFieldCount,
            final ImageView icon, final TextView label) {

        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.label = label;

    }

}
