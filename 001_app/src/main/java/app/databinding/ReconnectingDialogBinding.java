/*
 * Abstract binding for the reconnecting dialog layout, holding its root, an image and two text
 * views, plus four bound values that a subclass sets. inflate inflates that layout with the
 * default binding component and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ReconnectingDialogBinding extends ViewDataBinding {

    protected Integer iconResId;

    protected String message;

    protected Integer progressValue;

    protected Boolean visible;

    public final ImageView imageView;

    public final TextView messageView;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public static ReconnectingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The ViewGroup passed as root is only the parent; attachToRoot decides whether the
        // inflated layout is added to it.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReconnectingDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the layout resource produces a binding of this type; otherwise
        // it throws ClassCastException.
        return (ReconnectingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reconnecting, root, attachToRoot, component);
    }

    /**
     * Views are stored by position: layout, icon, title and message, in that order.
     */
    protected ReconnectingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout _layout, ImageView _icon, TextView _title, TextView _message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = _layout;
        this.imageView = _icon;
        this.titleView = _title;
        this.messageView = _message;
    }

    public abstract void setIconResId(Integer iconResId);

    public abstract void setMessage(String message);

    public abstract void setProgressValue(Integer progressValue);

    public abstract void setVisible(Boolean visible);
}
