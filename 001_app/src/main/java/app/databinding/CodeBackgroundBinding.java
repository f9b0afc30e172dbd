/*
 * Binds a card layout to a label and two click listeners. Each setter stores its value, sets its
 * dirty bit under the lock and requests a rebind: 0x1 for the primary listener, 0x2 for the label
 * and 0x4 for the secondary listener. executeBindings clears the bits and updates only the
 * affected views. Bit 0x8 is the full-invalidation bit set by invalidateAll, which the constructor
 * calls so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class CodeBackgroundBinding extends CardLayoutBinding3 {
    /**
     * Set by setPrimaryClickListener and attached to both thumbnail and subtitle.
     */
    private View.OnClickListener clickListener;
    /**
     * Set by setSecondaryClickListener and attached to both icon and badge.
     */
    private View.OnClickListener longClickListener;

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * view_code_background is found by id and placed in slot 6, which the superclass receives as a
     * plain View.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        CodeBackgroundBinding.VIEWS_WITH_IDS.put(R.id.view_code_background, 6);
    }

    private final ConstraintLayout constraintLayout;

    private long dirtyFlags;

    public CodeBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array; slot 0 is the root ConstraintLayout, which this class
        // keeps itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, CodeBackgroundBinding.INCLUDES, CodeBackgroundBinding.VIEWS_WITH_IDS));
    }

    private CodeBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[4], (MaterialTextView)bindings[1], (MaterialTextView)bindings[3], (MaterialTextView)bindings[5], (View)bindings[6]);
        this.dirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.icon.setTag(null);
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns false for any id other than the three handled; a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (562 == variableId) {
            this.setPrimaryClickListener((View.OnClickListener)variable);
        }
        else if (378 == variableId) {
            this.setLabel((String)variable);
        }
        else {
            if (620 != variableId) {
                return false;
            }
            this.setSecondaryClickListener((View.OnClickListener)variable);
        }
        return true;
    }

    @Override
    public void setLabel(@Nullable final String label) {
        // label is an inherited field; executeBindings reads it back and sets it on title.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(562);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable final View.OnClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final String label = this.label;
        final View.OnClickListener longClickListener = this.longClickListener;
        // Each mask pairs one variable bit with 0x8: 0xA for the label, 0xC for the secondary
        // listener, and 0x9 below for the primary listener.
        final long labelDirty = (dirtyFlags & 0xAL);
        final long longClickListenerDirty = (dirtyFlags & 0xCL);
        if ((dirtyFlags & 0x9L) != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.thumbnail, clickListener);
            ViewBindings.setDebouncedClickListener(this.subtitle, clickListener);
        }
        // Icon and badge share one listener, so replacing it updates both views in the same pass.
        if (longClickListenerDirty != 0L) {
            ViewBindings.setDebouncedClickListener(this.icon, longClickListener);
            ViewBindings.setDebouncedClickListener(this.badge, longClickListener);
        }
        if (labelDirty != 0L) {
            TextBindingAdapter.setText(this.title, label);
        }
    }

    /**
     * True while any bit set by a setter or by invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full bit 0x8, which is contained in all three masks.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
