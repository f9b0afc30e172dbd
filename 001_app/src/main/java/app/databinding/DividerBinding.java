/*
 * Abstract binding for a divider layout that holds two divider views and a label text view as
 * final public fields; it has no bound variables, only the view references stored once by its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Divider layout binding with two divider views and a label.
 */
public abstract class DividerBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView labelView;

    protected DividerBinding(
            Object component,
            View root,
            int localFieldCount,
            View top,
            View bottom,
            TextView label
    ) {
        super(component, root, localFieldCount);
        dividerTop = top;
        dividerBottom = bottom;
        labelView = label;
    }
}
