/*
 * Binds two strings of a layout. primaryText is loaded as an image URL into iconView, and
 * secondaryText is shown as HTML in titleView. Setters mark one bit and request a rebind.
 * executeBindings then applies only the parts whose bit, or the invalidate bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class LabeledImageBinding extends ReferralStepBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1;

	public LabeledImageBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 the root LinearLayout, 1 the image, 2 the text view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LabeledImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView)bindings[1]
			, (TextView)bindings[2]
			);
		this.iconView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		// Invalidate View Tree
		invalidateAll();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String secondaryText = this.secondaryText;
		String primaryText = this.primaryText;
		// 0x5 is the secondary-text bit 0x1 plus 0x4, and 0x6 is the primary-text bit 0x2 plus
		// 0x4. After setPrimaryText alone, dirtyFlags is 0x2, so only the image is reloaded and
		// the text is left as it is.
		long dirtyFlagsFor1 = dirtyFlags & 0x5L;
		long dirtyFlagsFor2 = dirtyFlags & 0x6L;
		if ((dirtyFlagsFor2) != 0) {
			// The five trailing arguments are null, so none of those loading options are supplied.
			ViewBindings.loadImageFromUrl(this.iconView, primaryText, null, null, null, null, null);
		}
		if ((dirtyFlagsFor1) != 0) {
			ViewBindings.setHtmlText(this.titleView, secondaryText);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only 0x4 is set, which both masks contain, so the next pass reloads the image and
			// resets the text.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// These ids match the ones each setter passes to notifyPropertyChanged, so a call through
		// setVariable and a direct setter call behave the same.
		if (1011 == variableId) {
			setSecondaryText((String)variable);
		} else
		if (355 == variableId) {
			setPrimaryText((String)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPrimaryText(String PrimaryText) {
		this.primaryText = PrimaryText;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(355);
		super.requestRebind();
	}
	@Override
	public void setSecondaryText(String SecondaryText) {
		this.secondaryText = SecondaryText;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1011);
		super.requestRebind();
	}
}
