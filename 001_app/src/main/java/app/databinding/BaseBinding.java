/*
 * Abstract ViewDataBinding that holds a title, an enabled flag and a click listener as protected
 * fields for subclasses to store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

	protected String title;
	protected Boolean enabled;
	protected View.OnClickListener clickListener;

	protected BaseBinding(final Object bindingComponent, final View root, final int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
