/*
 * Abstract binding that holds one label text view and three nullable text variables, storing them
 * without applying them to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Label binding with one text view and three text variables.
 */
public abstract class LabelBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView labelView;

    /**
     * None of the three strings is read in this class, and no setter is declared for them.
     */
    @Nullable
    protected String labelText;

    @Nullable
    protected String captionText;

    @Nullable
    protected String subLabelText;

    protected LabelBinding3(
            Object component,
            View root,
            int localFieldCount,
            TextView label
    ) {
        super(component, root, localFieldCount);
        labelView = label;
    }
}
