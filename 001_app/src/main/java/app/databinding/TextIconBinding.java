/*
 * Abstract binding base pairing one string value with a TextView and an ImageView. A subclass
 * passes both views in once and writes the string from its setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextIconBinding extends ViewDataBinding {
    protected String text;
    protected TextIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }
    public final TextView titleView;
    public final ImageView iconView;
}
