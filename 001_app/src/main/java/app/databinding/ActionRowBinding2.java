/*
 * Abstract data-binding base for a row layout. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding and keeps final references to an icon, three text
 * views and a divider. The two protected variables below are left for a subclass to assign and
 * apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.game.PromoBanner;

public abstract class ActionRowBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final View divider;

    protected ActionRowBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconView
            , TextView titleView, TextView subtitleView, TextView valueView, View divider) {

        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.divider = divider;
    }

    protected PromoBanner styleModel;
    protected View.OnClickListener clickListener;
}
