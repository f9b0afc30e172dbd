/*
 * Binds one string variable, label, to the single Chip that is this layout's root. setLabel
 * records bit 0x1 and requests a rebind. The later executeBindings() pass takes and clears the
 * bits under the object lock, and writes the chip text only when the label bit or the full-rebind
 * bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.ui.binding.ViewBindings;

public class ChipBindingImpl extends ChoiceChipBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = null;
        viewsWithIds = sViewsWithIds;
    }
    // views
    private final Chip chipView;
    /**
     * Holds the bits of changes not yet applied. The constructor's invalidateAll() replaces the
     * starting value with 0x2 before any pass runs.
     */
    private long dirtyFlags = -1L;
    public ChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and index 0 is the root chip. viewsWithIds is null because no other
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.chipView = (com.google.android.material.chip.Chip) bindings[0];
        this.chipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 128 is the same id that setLabel reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (128 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String label = this.label;
        // After setLabel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll()
        // it is 0x2, also nonzero. The label is passed to setChipText in both cases.
        long dirtyFlagsFor1Label = dirtyFlags & 0x3L;


        if (dirtyFlagsFor1Label != 0) {
            ViewBindings.setChipText(this.chipView, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
