/*
 * Abstract binding base that keeps an icon view and a divider view and declares observable title,
 * message, visibility and click-listener variables. Subclasses supply the views through the
 * constructor and implement the abstract setters below, which decide how each value reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View dividerView;

    @Bindable
    protected String mTitleText;

    @Bindable
    protected String mMessageText;

    @Bindable
    protected Boolean mVisibleFlag;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView,
                              android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.dividerView = dividerView;
    }

    /**
     * Visible is a boxed Boolean, so callers may pass null.
     */
    public abstract void setVisible(Boolean Visible);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setMessage(@Nullable String Message);
}
