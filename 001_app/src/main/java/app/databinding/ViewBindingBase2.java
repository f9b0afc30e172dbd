/*
 * Abstract ViewDataBinding subclass that only forwards its constructor arguments to the
 * data-binding base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  ViewBindingBase2 extends ViewDataBinding {
    protected ViewBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
