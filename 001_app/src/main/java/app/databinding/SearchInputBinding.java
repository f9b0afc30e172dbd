/*
 * Abstract data-binding base for a text-input row. At construction it fixes an icon, the input
 * field, a progress bar and helper and error text views, and it holds label, enabled, value,
 * loading, click-listener and placeholder values for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final MaterialTextView errorText;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MaterialTextView helperText;
    protected String label;
    protected Boolean enabled;
    protected String value;
    protected Boolean loading;
    protected View.OnClickListener clickListener;
    protected String placeholder;

    /**
     * The parameter order differs from the field order (input field first, error text last), so
     * subclasses must pass the views in this sequence.
     */
    protected SearchInputBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextInputEditText inputField, ImageView icon, ProgressBar progress, MaterialTextView helperText, MaterialTextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.icon = icon;
        this.progress = progress;
        this.helperText = helperText;
        this.errorText = errorText;
    }
}
