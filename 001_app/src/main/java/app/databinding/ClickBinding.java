/*
 * Abstract binding base that only declares a bindable label string and a click listener for a
 * subclass to bind; it holds no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickBinding extends ViewDataBinding {

    @Bindable
    protected String mLabel;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ClickBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

}
