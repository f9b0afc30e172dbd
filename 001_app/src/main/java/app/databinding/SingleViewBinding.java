/*
 * Declares the abstract data binding for a layout with one bound view, kept as a final reference
 * once the constructor has passed the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderView;

    protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
    }
}
