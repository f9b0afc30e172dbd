/*
 * Binds a layout whose root ConstraintLayout includes modal_progress and has no variables of its
 * own. Its work is to keep the included binding in step. Invalidation, pending checks and binding
 * passes are all forwarded to toolbar, and a change reported by that binding sets this binding's
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ProgressOverlayBinding2 extends WrapperBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Two slots: slot 0, the root, includes modal_progress, whose binding is placed in slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(2);
		sIncludes.setIncludes(
			0,
			new String[] {"modal_progress"},
			new int[] {1},
			new int[] {R.layout.modal_progress});
		sViewsWithIds = null;
	}

	private final ConstraintLayout mConstraint;
	private long mDirtyFlags = -1;

	public ProgressOverlayBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ProgressOverlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field observes the included binding, which is why the count is 1 and
		// onFieldChange handles id 0.
		super(bindingComponent, root, 1
			, (FrameHolderBinding) bindings[1]);
		// Links the included binding to this one so it is treated as part of this binding.
		setContainedBinding(toolbar);
		this.mConstraint = (ConstraintLayout) bindings[0];
		this.mConstraint.setTag(null);
		setRootTag(root);
		// Invalidate View Tree
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// With no variables to apply, the pass only clears the flags and runs the included
		// binding's pending bindings.
		synchronized (this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(this.toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding also counts, so a caller waiting on this binding
		// covers both.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onModalProgressChanged((FrameHolderBinding) object, fieldId);
		}
		return false;
	}

	private boolean onModalProgressChanged(FrameHolderBinding modalProgress, int fieldId) {
		// field id 0 stands for a change of every property
		if (fieldId == 0) {
			synchronized (this) {
				// Bit 0x1 records the change, and returning true tells the framework that a rebind
				// is needed.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
