/*
 * Abstract data-binding base that keeps an icon and a value TextView from the constructor in final
 * fields, with a protected label holding the bound text for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeRowBinding extends ViewDataBinding {
    protected BadgeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.valueView = valueView;
    }

    public final ImageView iconView;

    public final TextView valueView;

    protected String label;
}
