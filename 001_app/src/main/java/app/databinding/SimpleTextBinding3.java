/*
 * Abstract binding with no view fields of its own, holding one nullable text variable that nothing
 * in this class reads or sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Minimal binding with a single text variable.
 */
public abstract class SimpleTextBinding3 extends ViewDataBinding {

    @Nullable
    protected String text;

    protected SimpleTextBinding3(
            Object component,
            View root,
            int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }
}
