/*
 * Abstract ViewDataBinding subclass whose constructor only forwards the binding component, root
 * view and observed-field count to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    protected BaseViewBinding(final Object bindingComponent, final View root, final int localFieldCount) {

        super(bindingComponent, root, localFieldCount);

    }

}
