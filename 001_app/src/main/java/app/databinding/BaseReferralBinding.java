/*
 * Abstract data binding base that fixes two view references, an image and a separator, at
 * construction and declares protected variable slots of String, Boolean, Integer and
 * click-listener types for subclasses to fill. It keeps no dirty-flag state and no bind logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseReferralBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final View separatorView;
    protected Boolean loading;
    protected String title;
    protected String subtitle;
    protected String label;
    protected String status;
    protected String actionLabel;
    protected String caption;
    protected Boolean visibleFlag;
    protected Boolean checked;
    protected String description;
    protected String referralTitle;
    protected String referralSubtitle;
    protected Integer titleColor;
    protected Integer subtitleColor;
    protected Integer backgroundColor;
    protected Boolean enabledFlag;
    protected Boolean visibleFlagValue;
    protected Integer elevation;
    protected Boolean showProgress;
    protected String nextLabel;
    protected View.OnClickListener backListener;
    protected View.OnClickListener nextListener;

    /**
     * Passes the binding component, root and observable-field count straight to ViewDataBinding;
     * the two views are final, so they are assigned once here and cannot be swapped later.
     */
    protected BaseReferralBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.separatorView = separatorView;
    }
}
