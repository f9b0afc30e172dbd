/*
 * Binds a click listener, an all-caps flag and a text to one Material button that is also the root
 * view. The setters store into the inherited clickListener, enabled and title fields and set bits
 * 0x1, 0x2 and 0x4. Each then notifies observers and requests a rebind. invalidateAll sets the
 * full-rebind bit 0x8. executeBindings snapshots and clears the flags under the lock, then applies
 * each value whose bit or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.google.android.material.button.MaterialButton;

public class SingleButtonBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final MaterialButton button;

    public SingleButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (137 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (33 == variableId) {
            setAllCaps((Boolean) variable);
        } else if (990 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setAllCaps(Boolean allCaps) {
        // The all-caps flag is kept in the inherited enabled field, and executeBindings reads it
        // back from there.
        this.enabled = allCaps;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setText(String text) {
        // The text is kept in the inherited title field.
        this.title = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(990);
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
        Boolean allCaps = this.enabled;
        String text = this.title;

        if ((dirtyFlags & 0x9L) != 0) { // clickListener needs refresh
            button.setOnClickListener(clickListener);
        }

        // flag is read only in the later block with the same 0xa mask, so it always holds the
        // freshly unboxed value when applied. A null Boolean unboxes to false.
        boolean flag = false;
        if ((dirtyFlags & 0xaL) != 0) { // allCaps needs refresh
            flag = ViewDataBinding.safeUnbox(allCaps);
        }
        if ((dirtyFlags & 0xcL) != 0) { // text needs refresh
            TextBindingAdapter.setText(button, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setAllCaps is applied only on API 14 and above
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                button.setAllCaps(flag);
            }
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
            // A fresh binding holds 0x8, so all four mask tests (0x9, 0xa, 0xc and the second 0xa)
            // match on the first pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private SingleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // With no id lookups, mapBindings fills one slot: the button itself at index 0.
        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
