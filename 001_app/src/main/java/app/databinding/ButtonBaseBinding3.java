/*
 * Abstract binding base that exposes an action button and a title view as public final fields, and
 * keeps a ButtonState plus two strings as protected variables for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import model.ButtonState;

public abstract class ButtonBaseBinding3 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView titleView;
    protected ButtonState detail;
    protected String subtitle;
    protected String title;

    protected ButtonBaseBinding3(Object obj, View view, int i, MaterialButton materialButton, TextView textView) {
        super(obj, view, i);
        this.actionButton = materialButton;
        this.titleView = textView;
    }
}
