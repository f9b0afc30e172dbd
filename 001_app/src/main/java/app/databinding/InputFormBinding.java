/*
 * Abstract base for a form layout. It exposes six views: a submit button, an input field, a clear
 * icon and three text views. It also declares protected fields for the form values, a text
 * watcher, a hint and two click listeners. No setters are declared here, so the binding subclass
 * decides how these fields are written and applied to the views.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView helperText;

    protected String username;

    protected String password;

    protected Boolean rememberMe;

    protected TextWatcher textWatcher;

    protected String hint;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    /**
     * The superclass records the root and the local field count first; then the views handed over
     * by the subclass are kept in the public final fields.
     */
    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextInputEditText inputField, ImageView clearIcon, TextView titleText, TextView errorText, TextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.errorText = errorText;
        this.helperText = helperText;
    }

}
