/*
 * Abstract binding base with no views of its own; it holds one text variable for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding2 extends ViewDataBinding {

    protected String text;

    protected TextBaseBinding2(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
