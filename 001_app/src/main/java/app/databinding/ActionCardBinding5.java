/*
 * Exposes an action card's views (a MaterialButton, a ConstraintLayout, three text views and a
 * divider) together with the text and click-listener variables bound to it. Subclasses receive the
 * views through the constructor and implement the four abstract setters. Callers read the current
 * variables back through the four getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding5 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View divider;

    /**
     * The getters return these variables. Nothing in this class assigns them, so each stays null
     * until a subclass stores a value.
     */
    protected String secondaryText;
    protected String primaryText;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * each view reference in its final field.
     */
    protected ActionCardBinding5(
            Object obj, View view, int i,
            MaterialButton actionButton, ConstraintLayout container,
            TextView footerText, TextView subtitleText,
            TextView titleText, View divider
    ) {
        super(obj, view, i);

        this.actionButton = actionButton;
        this.container = container;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setPrimaryClick(View.OnClickListener onClickListener);

    public abstract void setSecondaryClick(View.OnClickListener onClickListener);

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);

    public View.OnClickListener getPrimaryClick() {
        return primaryClickListener;
    }

    public View.OnClickListener getSecondaryClick() {
        return secondaryClickListener;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

}
