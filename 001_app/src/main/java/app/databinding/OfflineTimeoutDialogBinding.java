/*
 * Declares the views of the offline-timeout dialog layout and the variables it binds, and inflates
 * that layout into a binding. inflate uses the default DataBindingComponent and delegates to
 * inflateWithComponent, which passes R.layout.dialog_offline_timeout to
 * ViewDataBinding.inflateInternal. Because this class is abstract, the object returned is always a
 * concrete subclass that implements the setters.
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

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public abstract class OfflineTimeoutDialogBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;
    protected Integer iconRes;
    protected String title;
    protected String message;
    protected String positiveText;
    protected String negativeText;
    protected Boolean cancelable;
    protected View.OnClickListener positiveClickListener;
    protected View.OnClickListener negativeClickListener;

    /**
     * Views are passed by position; the two buttons share a type, as do the three text views, so
     * swapped arguments compile but bind the wrong view.
     */
    protected OfflineTimeoutDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                          MaterialButton positiveButton,
                                          MaterialButton negativeButton,
                                          ConstraintLayout rootLayout,
                                          ImageView iconImage,
                                          TextView titleText,
                                          TextView messageText,
                                          TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    public static OfflineTimeoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true the inflated layout is added to
        // root, and when it is false root only supplies layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfflineTimeoutDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding for this layout, typed as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_timeout, root, attachToRoot, component);
    }

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);

    public abstract void setPositiveClickListener(View.OnClickListener clickListener);

    public abstract void setNegativeClickListener(View.OnClickListener clickListener);

    /**
     * cancelable is a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setCancelable(Boolean cancelable);
}
