/*
 * Abstract binding base for a player icon layout that keeps the badge view, icon image and status
 * text as public final fields after forwarding the component, root and local field count to
 * ViewDataBinding; subclasses fill the protected icon, tint, status, listener and visibility
 * values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
* PlayerIcon view binding
*/
public abstract class PlayerIconBindingBase extends ViewDataBinding {

    protected PlayerIconBindingBase(Object bindingComponent, View root, int mLocalFieldCount
        , View iconBadgeView, ImageView iconView, TextView statusView
        ) {
        super(bindingComponent, root, mLocalFieldCount);
        this.iconBadgeView = iconBadgeView;
        this.iconView = iconView;
        this.statusView = statusView;
    }

    // Field definitions
    protected Integer mIconRes;
    protected Integer mTintRes;
    protected String mStatusText;
    protected View.OnClickListener mClickListener;
    protected Boolean mIsVisible;

    // Widgets definitions
    public final View iconBadgeView;
    public final ImageView iconView;
    public final TextView statusView;

}
