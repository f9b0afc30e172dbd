/*
 * Holds a confirm button, a cancel button and a message text view. A subclass implements the two
 * abstract setters, which take the click listeners for its protected fields. The constructor only
 * forwards the base arguments and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding4 extends ViewDataBinding {
    public final Button confirmButton;

    protected View.OnClickListener confirmClickListener;

    public final Button cancelButton;

    protected View.OnClickListener cancelClickListener;

    public final TextView messageText;

    protected DialogButtonsBinding4(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button cancelButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

    public abstract void setCancelClickListener(View.OnClickListener cancelClickListener);
}
