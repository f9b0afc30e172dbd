/*
 * Binds two click listeners onto the positive and negative MaterialButtons of a confirmation
 * dialog rooted in a FrameLayout. setPrimaryClickListener and setSecondaryClickListener each store
 * a listener, raise a dirty bit, notify the property id and request a rebind. executeBindings then
 * reattaches only the listeners whose bit, or the 0x4 full-refresh bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class ConfirmDialogBinding extends ConfirmDialogBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;
	private final FrameLayout rootLayout;

	static {
		// Three views with no binding expressions are mapped by layout id to slots 3 to 5, so the
		// base class can still expose them as fields.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dialog_upper, 3);
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.tvMessage, 5);
	}

	public ConfirmDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Six slots in total: 0 is the root, 1 and 2 are the buttons, and 3 to 5 are the id-mapped
		// views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ConfirmDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot 1 becomes positiveButton and slot 2 negativeButton; slot 5 is passed before slot 4
		// to follow the base constructor's parameter order.
		super(bindingComponent, root, 0, bindings[1] == null ? null : MaterialButton.class.cast(bindings[1]), bindings[2] == null ? null : MaterialButton.class.cast(bindings[2]), bindings[3] == null ? null : ConstraintLayout.class.cast(bindings[3]), bindings[5] == null ? null : TextView.class.cast(bindings[5]), bindings[4] == null ? null : TextView.class.cast(bindings[4]));
		this.positiveButton.setTag(null);
		this.negativeButton.setTag(null);
		this.rootLayout = bindings[0] == null ? null : FrameLayout.class.cast(bindings[0]);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is in both masks tested by executeBindings, so this bit alone reattaches both
			// listeners.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				// Any set bit, including the full-refresh bit, means executeBindings still has
				// work to do.
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// An id not listed returns false and changes nothing.
		if (575 == variableId) {
			setPrimaryClickListener((View.OnClickListener) variable);
		} else if (629 == variableId) {
			setSecondaryClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPrimaryClickListener(@Nullable final View.OnClickListener secondaryListener) {
		// Stored in secondaryListener, which executeBindings sets on positiveButton under bit 0x1.
		this.secondaryListener = secondaryListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(575);
		super.requestRebind();
	}

	public void setSecondaryClickListener(@Nullable final View.OnClickListener primaryListener) {
		// Stored in primaryListener, which executeBindings sets on negativeButton under bit 0x2.
		this.primaryListener = primaryListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(629);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final View.OnClickListener secondaryListener = this.secondaryListener;
		final View.OnClickListener primaryListener = this.primaryListener;
		// Example: after only setSecondaryClickListener, dirtyFlags is 0x2; 0x2 & 0x5 is zero so
		// positiveButton keeps its listener, while 0x2 & 0x6 is nonzero so negativeButton gets
		// primaryListener, and a null there clears its click handling.
		if ((dirtyFlags & 0x5L) != 0L) {
			this.positiveButton.setOnClickListener(secondaryListener);
		}
		if ((dirtyFlags & 0x6L) != 0L) {
			this.negativeButton.setOnClickListener(primaryListener);
		}
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are tracked, so a field change never triggers a rebind.
		return false;
	}
}
