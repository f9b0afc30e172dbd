/*
 * Holds the views of a two-button confirm dialog: the positive and negative buttons, the upper
 * container, and the message and title texts, all assigned once by the constructor. The two click
 * listeners are protected fields with no setter declared here, so a subclass decides how they are
 * set and applied.
 */
package app.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that ConfirmDialogBinding binds: its views, and the variables its setters keep. */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    /**
     * Final, so each view is fixed for the life of the binding.
     */
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final ConstraintLayout dialogUpper;
    public final TextView tvMessage;
    public final TextView tvTitle;
    protected View.OnClickListener secondaryListener;
    protected View.OnClickListener primaryListener;

    protected ConfirmDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton, ConstraintLayout dialogUpper, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.dialogUpper = dialogUpper;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
