/*
 * Abstract binding base for a player card layout: the constructor forwards the component, root and
 * local field count to ViewDataBinding and keeps the logo image, two dividers and two text views
 * as public final fields. Subclasses store values in the protected fields and must implement the
 * seven setters, which decide how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
* PlayerCard view binding
*/
public abstract class PlayerCardBindingBase extends ViewDataBinding {

    protected PlayerCardBindingBase(Object bindingComponent, View root, int mLocalFieldCount
        , ImageView logoImage, View topDivider, View bottomDivider
        , TextView labelView, TextView countView
        ) {
        super(bindingComponent, root, mLocalFieldCount);
        this.logoImage = logoImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.labelView = labelView;
        this.countView = countView;
    }

    // Field definitions
    protected String mHeader;
    protected String mSubtitle;
    /**
     * Boxed Integer holders, so each may be null before its setter runs.
     */
    protected Integer mIconRes;
    protected Integer mStatusColorRes;
    protected Integer mBadgeRes;
    protected Integer mTintRes;
    protected Integer mCount;

    // Widgets definitions
    public final ImageView logoImage;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView labelView;
    public final TextView countView;

    public abstract void setIconRes( Integer iconRes);

    public abstract void setStatusColorRes( Integer statusColorRes);

    public abstract void setBadgeRes( Integer badgeRes);

    public abstract void setHeader( String header);

    public abstract void setTintRes( Integer tintRes);

    public abstract void setSubtitle( String subtitle);

    public abstract void setCountRes( Integer countRes);

}
