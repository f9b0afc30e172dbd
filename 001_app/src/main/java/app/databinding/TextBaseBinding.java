/*
 * Abstract base that adds one nullable label variable to ViewDataBinding and forwards construction
 * to it unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected java.lang.String label;

    protected TextBaseBinding(Object component, View root, int count) {
        super(component, root, count);
    }
}
