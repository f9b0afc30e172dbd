/*
 * Abstract data-binding base for an action bar. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding and keeps five views in public final fields. The
 * protected fields hold bound values for a subclass to apply: an icon URL, a title and subtitle, a
 * badge flag and three click listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ImageView badgeView, View dividerView, TextView titleLabel,
            TextView subtitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    public final ImageView iconView;

    public final ImageView badgeView;

    public final View dividerView;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    protected String iconUrl;

    protected String titleText;

    protected String subtitleText;

    /**
     * Boxed, so it reads null rather than false until it is assigned.
     */
    protected Boolean showBadge;

    protected View.OnClickListener firstClickListener;

    protected View.OnClickListener secondClickListener;

    protected View.OnClickListener thirdClickListener;
}
