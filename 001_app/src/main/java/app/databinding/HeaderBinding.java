/*
 * Keeps references to an icon, two text views and a divider of a header layout, along with three
 * text values for subclasses; it declares no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
	public final ImageView iconView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final View dividerView;
	protected String labelText;
	protected String valueText;
	protected String hintText;

	protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                        ImageView iconView, TextView titleView, TextView subtitleView, View dividerView) {
		// The views are passed in already found by the subclass.
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.dividerView = dividerView;
	}
}
