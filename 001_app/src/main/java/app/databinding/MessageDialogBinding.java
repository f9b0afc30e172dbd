/*
 * Binds the dialog_alert layout: a close button, title and message views, a positive button, an
 * icon and a SupportButton. It carries nine variables: three texts, an icon resource, two Boolean
 * flags and three click listeners. The static inflate methods create an instance from a
 * LayoutInflater, values then go in through the abstract setters, and no getters are offered.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.SupportButton;

public abstract class MessageDialogBinding extends ViewDataBinding {


    public final ImageButton closeButton;
    public final TextView titleView;
    public final TextView messageView;
    public final MaterialButton positiveButton;
    public final ImageView iconView;
    public final SupportButton supportButton;

    protected String buttonText;
    protected View.OnClickListener negativeClickListener;
    protected View.OnClickListener positiveClickListener;
    protected Integer iconRes;
    protected View.OnClickListener closeClickListener;
    protected Boolean isDismissable;
    protected String messageText;
    protected String titleText;
    protected Boolean isCancelable;


    /**
     * The parameters come in a different order from the field declarations. Callers must follow
     * this signature: positive button first, then close button, icon, support button, title and
     * message.
     */
    protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton positiveButton, ImageButton closeButton,
                                   ImageView iconView, SupportButton supportButton, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.positiveButton = positiveButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.supportButton = supportButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * Uses the default DataBindingComponent and delegates to the four-argument overload.
     */
    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
    }

    public abstract void setTitleText(String str);

    public abstract void setMessageText(String str);

    public abstract void setButtonText(String str);

    public abstract void setIsDismissable(Boolean bool);

    public abstract void setIconRes(Integer num);

    public abstract void setPositiveClick(View.OnClickListener onClickListener);

    public abstract void setNegativeClick(View.OnClickListener onClickListener);

    public abstract void setCloseClick(View.OnClickListener onClickListener);

    public abstract void setIsCancelable(Boolean bool);

}
