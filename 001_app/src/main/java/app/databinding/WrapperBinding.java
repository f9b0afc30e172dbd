/*
 * Abstract binding base whose only member is a nested FrameHolderBinding named toolbar, set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBinding extends ViewDataBinding {
    public final FrameHolderBinding toolbar;

    protected WrapperBinding(Object bindingComponent, View root, int localFieldCount
        , FrameHolderBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
