/*
 * Abstract data-binding holder for a dialog with two Material buttons, a ConstraintLayout
 * container and title and message text views, all public final fields assigned once in the
 * constructor. Two click listeners are kept in protected fields with no setters here, so a
 * subclass must supply and bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton positiveButton;
    public final com.google.android.material.button.MaterialButton negativeButton;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView messageView;

    protected View.OnClickListener secondaryClickListener;
    protected View.OnClickListener primaryClickListener;

    /**
     * The constructor calls ViewDataBinding with the root and local field count first, then stores
     * each view as given.
     */
    protected DialogButtonsBinding2(Object bindingComponent, View root, int localFieldCount,
                          com.google.android.material.button.MaterialButton positiveButton,
                          com.google.android.material.button.MaterialButton negativeButton,
                          ConstraintLayout container,
                          TextView titleView,
                          TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.container = container;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
