/*
 * Abstract data-binding base that declares five bindable variables (a label, an enabled flag, an
 * Integer count, a click listener and a visibility flag) as protected fields. It holds no view
 * references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonFieldsBinding extends ViewDataBinding {

    @Bindable
    protected String label;
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected Integer count;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected Boolean visible;

    protected CommonFieldsBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
