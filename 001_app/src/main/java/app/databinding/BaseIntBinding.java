/*
 * Abstract binding base that declares two nullable Integer variables, firstValue and secondValue,
 * for subclasses to bind; it adds no views or behaviour of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIntBinding extends ViewDataBinding {

    protected Integer firstValue;
    protected Integer secondValue;

    protected BaseIntBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
