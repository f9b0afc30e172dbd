/*
 * Declares the abstract binding holding a name, an enabled flag, a count and a click handler for a
 * concrete subclass to bind; it keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    protected String name;

    protected Boolean enabled;

    protected Integer count;

    protected View.OnClickListener clickHandler;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
