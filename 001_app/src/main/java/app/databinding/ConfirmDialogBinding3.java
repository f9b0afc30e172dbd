/*
 * Declares the view fields and value storage for a confirm dialog layout with two buttons, a
 * divider and a message view. The constructor only forwards the four views it is given to final
 * fields. The getters return whatever the protected fields hold, and because the three setters are
 * abstract, storing into those fields is up to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView messageView;

    /**
     * These start as null until a subclass assigns them, and the getters return them directly.
     */
    protected View.OnClickListener confirmListener;
    protected View.OnClickListener cancelListener;
    protected String message;

    protected ConfirmDialogBinding3(Object dataBindingComp, View root, int localFieldCount
            , MaterialButton confirmButton, MaterialButton cancelButton, View divider, MaterialTextView messageView) {
        super(dataBindingComp, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.messageView = messageView;
    }

    public abstract void setConfirmListener(@Nullable View.OnClickListener confirmListener);

    public abstract void setCancelListener(@Nullable View.OnClickListener cancelListener);

    public abstract void setMessage(@Nullable String message);

    public View.OnClickListener getConfirmListener() { return confirmListener; }
    public View.OnClickListener getCancelListener() { return cancelListener; }
    public String getMessage() { return message; }

}
