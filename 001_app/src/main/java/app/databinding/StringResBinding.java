/*
 * Shows a string resource in a single TextView that is itself the layout root. setStringRes stores
 * an Integer resource id, sets bit 0x1 and requests a rebind. executeBindings resolves the id
 * through the root's Context and writes the text whenever bit 0x1 or the 0x2 full-refresh bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StringResBinding extends StringResBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;
	private final TextView textView;

	static {
		sViewsWithIds = null;
	}

	public StringResBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Only one slot: the root view, kept as textView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private StringResBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0);
		this.textView = bindings[0] == null ? null : TextView.class.cast(bindings[0]);
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 matches the 0x3 mask in executeBindings, so the string is looked up and written
			// again.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// An id other than the one setStringRes notifies returns false; a non-Integer value fails
		// the cast.
		if (312 == variableId) {
			setStringRes((Integer) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setStringRes(@Nullable final Integer stringRes) {
		// Stored in integerValue, the base class field that executeBindings reads.
		this.integerValue = stringRes;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(312);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Clearing under the lock keeps a concurrent setStringRes bit from being lost between
			// the read and the reset.
			this.mDirtyFlags = 0L;
		}
		final Integer stringRes = this.integerValue;
		String getContextGetString0 = null;
		if ((dirtyFlags & 0x3L) != 0L) {
			// safeUnbox turns a null Integer into 0 before getString. Example: setStringRes(id)
			// leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero, so the string is fetched here and
			// set just below.
			final int kIntegerValue = safeUnbox(stringRes);
			getContextGetString0 = this.getRoot().getContext().getString(kIntegerValue);
		}
		if ((dirtyFlags & 0x3L) != 0L) {
			TextViewBindingAdapter.setText(this.textView, getContextGetString0);
		}
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are registered, so field changes are ignored.
		return false;
	}
}
