/*
 * Abstract base exposing the views of a prefixed text input: a PrefixEditText, an ImageView, a
 * ConstraintLayout, a Material TextInputLayout and a TextView. A subclass passes them in after
 * locating them, and they stay fixed as public final fields. No bound variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.ui.custom.PrefixEditText;

public abstract class PrefixInputBinding extends ViewDataBinding {
    public final PrefixEditText inputField;
    public final ImageView clearIcon;
    public final ConstraintLayout inputLayout;
    public final TextInputLayout inputWrapper;
    public final TextView errorText;
    protected PrefixInputBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        PrefixEditText inputField,
        ImageView clearIcon,
        ConstraintLayout inputLayout,
        TextInputLayout inputWrapper,
        TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.inputLayout = inputLayout;
        this.inputWrapper = inputWrapper;
        this.errorText = errorText;
    }
}
