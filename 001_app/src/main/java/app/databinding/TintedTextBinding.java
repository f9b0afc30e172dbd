/*
 * Abstract data-binding base holding no views, only protected text and tint color fields that a
 * subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TintedTextBinding extends ViewDataBinding {

    protected String text;
    protected Integer tintColor;

    protected TintedTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
