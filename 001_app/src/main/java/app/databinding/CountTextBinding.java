/*
 * Binds one Integer to a single TextView by reading it as a string resource and writing the
 * resulting text. setCount, or setVariable with id 312, stores the value in badgeCount, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets the full-rebind bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then writes the text whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class CountTextBinding extends AbstractBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The field starts with every bit set, but the constructor's invalidateAll call overwrites it
     * with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final TextView valueView;

    public CountTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnedVar;
        if (312 == variableId) {
            setCount((Integer) variable);
            returnedVar = true;
        } else {
            returnedVar = false;
        }
        return returnedVar;
    }

    public void setCount(Integer count) {
        this.badgeCount = count;
        // The update is locked because executeBindings reads and resets the same field under the
        // same monitor.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countText = null;
        Integer count = this.badgeCount;

        // The count holds a string resource id
        if ((dirtyFlags & 0x3L) != 0 && count != null) {
            // The count is non-null here, so safeUnbox returns its value.
            int intCount = ViewDataBinding.safeUnbox(count);
            countText = getRoot().getContext().getString(intCount);
        }
        // This uses the same 0x3 mask as the lookup; a null count leaves countText null and
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(valueView, countText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them; with 0x2 set, both 0x3 tests in
            // executeBindings match.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mapBindings filled one slot. Index 0 is the text view, and its binding tag is cleared once
     * the view is captured.
     */
    private CountTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.valueView = (TextView) bindings[0];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
