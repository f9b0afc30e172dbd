/*
 * Binds the dialog_payment_gateway_closed layout, which has two image views and two text views. A
 * close click listener and a message text are set through two abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class PaymentClosedDialogBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView actionView;

    /**
     * Only subclasses can reach these, because no getters are declared.
     */
    protected View.OnClickListener closeClickListener;
    protected String messageText;

    /**
     * The first TextView argument becomes titleView and the second becomes actionView, so callers
     * must pass them in that order.
     */
    protected PaymentClosedDialogBinding(
            Object obj, View root, int i,
            ImageView iconView,
            ImageView logoView,
            TextView textView,
            TextView textView2
    ) {
        super(obj, root, i);

        this.iconView = iconView;
        this.logoView = logoView;
        this.titleView = textView;
        this.actionView = textView2;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent. That overload
     * then inflates the fixed layout through inflateInternal.
     */
    public static PaymentClosedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentClosedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_gateway_closed, root, attachToRoot, component);
    }

    public abstract void setCloseClick(View.OnClickListener onClickListener);

    public abstract void setMessageText(String str);

}
