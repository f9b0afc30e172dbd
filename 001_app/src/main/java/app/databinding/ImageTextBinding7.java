/*
 * Abstract base that stores an ImageView and two TextViews, passed in by a subclass constructor,
 * as public final fields after the ViewDataBinding superclass is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding7 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    protected ImageTextBinding7(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView titleView,
        TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
