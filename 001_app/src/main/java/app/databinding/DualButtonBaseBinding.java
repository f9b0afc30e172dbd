/*
 * Holds two buttons, a root layout, a title and a body text view for a two-button layout. It also
 * keeps protected primary and secondary click listeners for subclasses to fill and apply, and
 * declares no setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBaseBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView bodyView;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    /**
     * The fields are final and set only here, so the views a subclass passes in stay fixed for the
     * life of the binding.
     */
    protected DualButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout, TextView titleView, TextView bodyView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

}
