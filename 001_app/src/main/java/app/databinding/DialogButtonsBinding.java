/*
 * Holds the views of a dialog (title, message, button bar, positive and negative buttons) and two
 * click-listener values, and leaves the binding logic to a subclass. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and stores each view as
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public  abstract class DialogButtonsBinding extends ViewDataBinding { 
    // views
    public final com.google.android.material.button.MaterialButton positiveButton;
    public final com.google.android.material.button.MaterialButton negativeButton;
    public final ConstraintLayout buttonBar;
    public final TextView titleView;
    public final TextView messageView;
    // variables
    protected android.view.View.OnClickListener secondaryListener;
    protected android.view.View.OnClickListener primaryListener;

    protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton positiveButton
        , MaterialButton negativeButton
        , ConstraintLayout buttonBar
        , TextView titleView
        , TextView messageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonBar = buttonBar;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
