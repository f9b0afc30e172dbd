/*
 * Abstract binding base that keeps an icon and two text views handed in by a subclass, plus one
 * protected message string for that subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleView;

    public final TextView subtitleView;

    protected String mMessage;

    protected IconTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
