/*
 * Base binding for a single TextInputEditText, carrying a nullable TextWatcher and counter value
 * for a subclass to apply. The constructor accepts a null binding component, and the input field
 * is fixed once.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {

    @Nullable
    protected TextWatcher textWatcher;
    @NonNull
    public final TextInputEditText inputField;
    /**
     * Boxed and nullable, so it stays null until a value is set.
     */
    @Nullable
    protected Integer counter;

    protected TextInputBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextInputEditText inputField) {
        super(bindingComponent,
                root,
                localFieldCount);
        this.inputField = inputField;
    }
}
