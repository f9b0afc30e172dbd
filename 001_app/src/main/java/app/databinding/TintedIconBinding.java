/*
 * Tints the background of a single view with a color looked up from a resource id. setColorRes
 * stores the id, marks bit 0x1 and requests a rebind. executeBindings then resolves the color from
 * the root view's context, wraps it in a ColorStateList and applies it as the background tint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;

public class TintedIconBinding extends app.databinding.ResIdBinding {
    /**
     * Declared here and read only by executeBindings; setColorRes is its only writer.
     */
    private java.lang.Integer colorRes;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // one bit per variable, 0x2 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final View tintTarget;

    public TintedIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true only for id 75. The result is kept in variableSet instead of being returned
     * early.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setColorRes((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorRes(@Nullable java.lang.Integer ColorRes) {
        this.colorRes = ColorRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer colorRes = this.colorRes;
        int colorTo = 0;

        // Mask 0x3 covers the color bit or a full rebind. safeUnbox turns a null id into 0 before
        // the lookup.
        if ((dirtyFlags & 0x3L) != 0) {
            int resId = ViewDataBinding.safeUnbox(colorRes);
            colorTo = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), resId);
        }
        // This uses the same mask as the lookup, so the default colorTo of 0 only remains when
        // this block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            DrawableBindingAdapters.setBackgroundTint(this.tintTarget, ColorStateListUtils.toColorStateList(colorTo));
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
            // 0x2 falls inside the 0x3 mask, so the tint is recomputed on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * bindings[0] is the root view itself, kept here as tintTarget; the superclass receives no
     * views.
     */
    private TintedIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tintTarget =  (View) bindings[0];
        this.tintTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
