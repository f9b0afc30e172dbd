/*
 * Abstract data-binding base with no views of its own, only a nullable icon resource id for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResIdBinding extends ViewDataBinding {

    protected Integer iconRes;

    protected ResIdBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
