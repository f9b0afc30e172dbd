/*
 * Abstract binding base holding two strings and a click listener as protected values. A subclass
 * supplies an ImageView and two TextViews at construction and decides which value reaches which
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {
    protected String labelText;
    protected String valueText;
    protected View.OnClickListener clickListener;
    protected IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
}
