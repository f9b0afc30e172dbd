/*
 * Abstract binding base for a layout with a single text view, keeping that view and a protected
 * label string for a generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding5 extends ViewDataBinding {

	// variables
    protected String labelText;

	// views
	public final TextView labelView;


	protected LabelBinding5(Object bindingComponent, View root, int localFieldCount,
		TextView labelView){
		super(bindingComponent, root, localFieldCount);
		this.labelView = labelView;
	}
}
