/*
 * Makes a FrameLayout root clickable through a single listener variable. setViewAllListener stores
 * the listener, marks bit 0x1 and requests a rebind. executeBindings then attaches it to the root
 * as a debounced click listener, which also happens on a full rebind. The tv_view_all TextView is
 * only located and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ViewAllBinding extends app.databinding.TextBindingBase {
    /**
     * Declared here and read only by executeBindings; whatever value is set, null included, is
     * passed to the click adapter unchanged.
     */
    private android.view.View.OnClickListener clickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places tv_view_all in slot 1 of the two-slot array, while slot 0 holds the root
        // FrameLayout.
        sViewsWithIds.put(R.id.tv_view_all, 1);
    }
    // one bit per variable, 0x2 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ViewAllBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 636 is recognised; any other id returns false with no change of state.
        if (636 == variableId) {
            setViewAllListener((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewAllListener(@Nullable android.view.View.OnClickListener ViewAllListener) {
        this.clickListener = ViewAllListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(636);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers the listener bit or a full rebind from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setDebouncedClickListener(this.rootLayout, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the listener is re-attached on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Clears the root's tag, attaches the binding and queues a full bind, so the listener is
     * applied on the first pass even while it is still null.
     */
    private ViewAllBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout =  (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
