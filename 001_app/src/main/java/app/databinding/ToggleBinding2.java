/*
 * Binds a single toggle button that is also the root view. setClickListener, setChecked and
 * setText store values in fields inherited from ToggleBinding, set bits 0x1, 0x2 and 0x4, and
 * request a rebind. executeBindings copies and clears the bits under the lock and applies only the
 * changed values. Bit 0x8 is the full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import adapters.ToggleCheckedBindingAdapter;

public class ToggleBinding2 extends ToggleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ToggleBinding2(DataBindingComponent bindingComponent, View root) {

        // One slot: the root view itself is the toggle button at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    private ToggleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,

                (android.widget.ToggleButton) bindings[0]

        );

        this.toggleButton.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x8 is in all three masks below (0x9, 0xa and 0xc), so a full refresh applies the
            // listener, the text and the checked state.
            this.mDirtyFlags = 8L;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false, and a wrongly typed value fails the cast.
        if (137 == variableId) {

            setClickListener((OnClickListener) variable);

        } else if (391 == variableId) {

            setChecked((Boolean) variable);

        } else {

            if (990 != variableId) {

                return false;

            }

            setText((String) variable);

        }

        return true;

    }

    public void setClickListener(OnClickListener clickListener) {

        this.clickListener = clickListener;

        synchronized (this) {

            // Set under the lock, so the bit survives a concurrent read-and-clear in
            // executeBindings.
            mDirtyFlags |= 1L;

        }

        notifyPropertyChanged(137);

        super.requestRebind();

    }

    public void setChecked(Boolean checked) {

        this.checked = checked;

        synchronized (this) {

            mDirtyFlags |= 2L;

        }

        notifyPropertyChanged(391);

        super.requestRebind();

    }

    public void setText(String text) {

        this.text = text;

        synchronized (this) {

            mDirtyFlags |= 4L;

        }

        notifyPropertyChanged(990);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;

        }

        OnClickListener clickListener = this.clickListener;

        Boolean checked = this.checked;

        String text = this.text;

        boolean hasClickListener = (dirtyFlags & 9L) != 0L;

        boolean isCheckedPresent = false;

        boolean hasText = (dirtyFlags & 0xcL) != 0L;

        if ((dirtyFlags & 0xaL) != 0L) {

            // safeUnbox maps a null checked value to false, so an unset state is passed on as
            // false.
            isCheckedPresent = ViewDataBinding.safeUnbox(checked);

        }

        if (hasClickListener) {

            this.toggleButton.setOnClickListener(clickListener);

        }

        if (hasText) {

            // The same text goes to the on and off labels and then through
            // TextBindingAdapter.setText, so both states carry the same label.
            this.toggleButton.setTextOn(text);

            this.toggleButton.setTextOff(text);

            TextBindingAdapter.setText(this.toggleButton, text);

        }

        if ((dirtyFlags & 0xaL) != 0L) {

            ToggleCheckedBindingAdapter.setChecked(this.toggleButton, isCheckedPresent);

        }

    }

    static {

        // No includes or id table: the only view is found through its binding tag.
        sIncludes = null;

        sViewsWithIds = null;

    }

}
