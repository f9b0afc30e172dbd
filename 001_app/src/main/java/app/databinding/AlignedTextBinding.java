/*
 * Binds a label string and an optional gravity onto a single TextView. setAlignment and setLabel
 * each set one dirty bit and request a rebind. executeBindings then renders the text as HTML and
 * applies the gravity, falling back to 16 when no alignment was given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class AlignedTextBinding extends app.databinding.LabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // one bit per variable, 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public AlignedTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setAlignment((java.lang.Integer) variable);
        } else if (990 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into textRes, and a null value makes executeBindings use gravity 16. For example,
     * setAlignment(5) sets bit 0x1, and the next pass calls setGravity(5).
     */
    public void setAlignment(@Nullable java.lang.Integer Alignment) {
        this.textRes = Alignment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Stores into text, which executeBindings renders as HTML under mask 0x6 (this bit or a full
     * rebind).
     */
    public void setLabel(@Nullable java.lang.String Label) {
        this.text = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.Integer alignment = this.textRes;
        java.lang.String leftTextRes = this.text;
        int textSizeResToPx = 0;
        boolean hasAlignment;

        // 0x5 covers the alignment bit or a full rebind. Outside that mask hasAlignment stays
        // false, and the value is never used because the gravity is applied under the same mask.
        long flag = (dirtyFlags & 0x5L);
        if (flag != 0) {
            hasAlignment = alignment != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasAlignment) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            hasAlignment = false;
        }
        // The null check in hasAlignment keeps intValue from being called on null. safeUnbox on a
        // plain int returns it unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // 16 is Gravity.CENTER_VERTICAL
            textSizeResToPx = ViewDataBinding.safeUnbox(hasAlignment ? alignment.intValue() : 16);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setHtmlText(this.label, leftTextRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.label.setGravity(textSizeResToPx);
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
            // 0x4 is part of both masks, so after this both the text and the gravity are
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * bindings[0] is the TextView passed to the superclass as label. Its tag is cleared, the
     * binding is attached to root, and a full bind is queued.
     */
    private AlignedTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observed fields exist, so every change arrives through the two setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
