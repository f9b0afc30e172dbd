/*
 * Abstract binding base that owns no view references, only three nullable variables: a click
 * listener, a label and an enabled flag, for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected String label;
    @Nullable
    protected Boolean enabledFlag;

    protected ButtonBaseBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
