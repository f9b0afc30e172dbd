/*
 * Holds a button and two text views of a card, with protected fields for button, title and body
 * text and for one click listener. No setters or getters are declared, so only subclasses can
 * assign or read those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding3 extends ViewDataBinding {

    // UI Components
    public final Button actionButton;
    public final TextView titleView;
    public final TextView bodyView;

    protected String buttonText;
    protected String titleText;
    protected String bodyText;
    protected View.OnClickListener actionClickListener;

    protected ButtonCardBinding3(Object obj, View view, int i,
                                 Button button,
                                 TextView titleView,
                                 TextView bodyView) {
        super(obj, view, i);

        this.actionButton = button;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

}
