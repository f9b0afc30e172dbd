/*
 * Binds a row of a shaped avatar image and two text views to four variables, tracking changes in a
 * bitmask. Setters record bits 0x1 (label), 0x2 (count), 0x4 (setSubtitle) and 0x8 (setName), and
 * invalidateAll sets 0x10, which each mask in executeBindings includes, so the first pass writes
 * everything. executeBindings takes and clears the mask under the lock and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class BadgeRowBinding2 extends HudComponentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10; guarded by
     * synchronized(this).
     */
    private  long mDirtyFlags = -1;

    public BadgeRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BadgeRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 745:
                setSubtitle((java.lang.String) variable);
                break;
            case 373:
                setName((java.lang.String) variable);
                break;
            case 374:
                setCount((java.lang.Integer) variable);
                break;
            case 952:
                setLabel((java.lang.String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setName(String name) {

        // setName's value lands in the field named subtitle, which executeBindings writes as
        // titleView's text.
        this.subtitle = name;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer count) {

        this.count = count;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {

        // setSubtitle's value lands in the field named name, which executeBindings loads as the
        // avatar image URL.
        this.name = subtitle;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(745);
        super.requestRebind();
    }
    @Override
    public void setLabel(String label) {

        this.label = label;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(952);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed object can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Integer count = this.count;
        java.lang.String name = this.name;
        java.lang.String subtitle = this.subtitle;
        long labelDirty = 0x11L & dirtyFlags;
        // Example: with bit 0x1 set, "" gives true and "abc" false; a null label, or a clean label
        // bit, gives false.
        boolean isEmpty = labelDirty != 0L && label != null ? label.isEmpty() : false;
        // With the bit set, safeUnbox turns a null count into 0 instead of throwing.
        long countDirty = 0x12L & dirtyFlags;
        // the count is applied as the title's text colour
        int textColor = countDirty != 0L ? ViewDataBinding.safeUnbox(count) : 0;
        long subtitleDirty = dirtyFlags & 0x18L;

        // Bits 0x4 or 0x10: the value from setSubtitle is loaded into avatarView with every
        // optional argument null.
        if ((0x14L & dirtyFlags) != 0) {
            ViewBindings.loadImageFromUrl(this.avatarView, name, null, null, null, null, null);
        }
        if (countDirty != 0) {
            this.titleView.setTextColor(textColor);
        }
        if (subtitleDirty != 0) {
            TextBindingAdapter.setText(this.titleView, subtitle);
        }
        // Text and visibility update under the same bit, so a label change never leaves the old
        // visibility behind; the visibility adapter receives isEmpty from above.
        if (labelDirty != 0) {
            TextBindingAdapter.setText(this.subtitleView, label);
            ViewBindings.setGoneUnless(this.subtitleView, isEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
