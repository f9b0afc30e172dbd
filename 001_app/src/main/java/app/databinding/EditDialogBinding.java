/*
 * Declares the binding for a text-entry dialog. It fixes ten view references at construction and
 * holds eleven protected variables. Abstract setters are left to a subclass, and getters return
 * whatever value the fields hold. Nothing here binds a value to a view, and each getter returns
 * null until some code stores a value in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditDialogBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final TextInputEditText editText;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextInputLayout inputLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView counterView;

    /**
     * These are boxed types, so null is a possible state distinct from an empty string, false or
     * zero.
     */
    protected String labelText;
    protected Integer maxLength;
    protected String inputText;
    protected String hint;
    protected String helperText;
    protected String placeholder;
    protected String errorText;
    protected Boolean enabled;
    protected View.OnClickListener trailingClick;
    protected View.OnClickListener primaryClick;
    protected View.OnClickListener secondaryClick;

    /**
     * The third argument is passed on to ViewDataBinding's constructor, which takes it as the
     * count of observed local fields.
     */
    protected EditDialogBinding(Object reference, View root, int index, Barrier barrier, MaterialButton positiveButton, MaterialButton negativeButton, TextInputEditText editText, ImageView startIcon, ImageView endIcon, TextInputLayout inputLayout, TextView titleView, TextView messageView, TextView counterView) {
        super(reference, root, index);
        this.barrier = barrier;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.editText = editText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.counterView = counterView;
    }

    /**
     * Reads the inputText field, which is a separate object from the text editText currently
     * shows.
     */
    public String getInputText() {
        return inputText;
    }

    /**
     * Returns the boxed field as stored, so the caller must handle null before unboxing.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * The click setters are named positive and negative while the fields are named primary and
     * secondary. Which field each setter writes is left to the implementing class.
     */
    public abstract void setPositiveClick(View.OnClickListener positiveClick);

    public abstract void setLabelText(String labelText);

    public abstract void setMaxLength(Integer maxLength);

    public abstract void setErrorText(String errorText);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setNegativeClick(View.OnClickListener negativeClick);

    public abstract void setHint(String hint);

    public abstract void setTrailingClick(View.OnClickListener trailingClick);

    public abstract void setHelperText(String helperText);

    public abstract void setPlaceholder(String placeholder);

    public abstract void setInputText(String inputText);

    /**
     * Each one-line getter returns its field unchanged, which is null if the field was never
     * written.
     */
    public String getErrorText() { return errorText; }
    public String getHelperText() { return helperText; }
    public String getHint() { return hint; }
    public String getLabelText() { return labelText; }
    public Integer getMaxLength() { return maxLength; }
    public String getPlaceholder() { return placeholder; }
    public View.OnClickListener getTrailingClick() { return trailingClick; }
}
