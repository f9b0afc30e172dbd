/*
 * Binds three strings onto a small row: badgeText is loaded into iconImage, valueText goes into
 * primaryText and detailText into secondaryText. Each setter records a dirty bit and requests a
 * rebind. executeBindings clears the bits under the lock and touches only the views whose bit, or
 * the full-rebind bit 8 set by invalidateAll, is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class LabelRowBinding extends MiniCardBinding {
    private String mBadgeText;
    private String mDetailText;
    private String mValueText;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 badgeText, 2 detailText, 4 valueText, 8 everything; guarded by synchronized
     * blocks.
     */
    private long pendingFlags;

    static {
        sIncludes = null;
        // With no included layouts and no views found by id alone, mapBindings fills its four
        // slots only from the layout's binding tags.
        sViewsWithIds = null;
    }

    public LabelRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this layout has no such variable; a
        // non-String value fails the cast.
        if (298 == variableId) {
            setBadgeText((String) variable);
        } else if (299 == variableId) {
            setDetailText((String) variable);
        } else if (960 != variableId) {
            return false;
        } else {
            setValueText((String) variable);
        }
        return true;
    }

    public void setBadgeText(@Nullable String badgeText) {
        this.mBadgeText = badgeText;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(298);
        // Repeated setter calls before the rebind runs just OR their bits, so one pass applies
        // them all.
        super.requestRebind();
    }

    public void setDetailText(@Nullable String detailText) {
        this.mDetailText = detailText;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    public void setValueText(@Nullable String valueText) {
        this.mValueText = valueText;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String badgeText = this.mBadgeText;
        String detailText = this.mDetailText;
        String valueText = this.mValueText;
        // Each mask pairs one input bit with bit 8: detail uses 0xa (2|8) and value uses 0xc
        // (4|8). After only setValueText, dirtyFlags is 4, so primaryText is rewritten and the
        // other two views are left alone.
        long detailFlags = 0xaL & dirtyFlags;
        long valueFlags = dirtyFlags & 0xcL;
        if ((9L & dirtyFlags) != 0L) {
            // badgeText is the image source, Boolean.TRUE is passed as the fourth option and the
            // remaining options are null.
            ViewBindings.loadImage(this.iconImage, badgeText, null, null, Boolean.TRUE, null, null);
        }
        if (valueFlags != 0L) {
            ViewBindings.bindText(this.primaryText, valueText);
        }
        if (detailFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, detailText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        requestRebind();
    }

    private LabelRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All ones until invalidateAll below replaces it with 8, so the first pass writes every
        // view.
        this.pendingFlags = -1L;
        this.iconImage.setTag(null);
        // The root view is kept in this class rather than in the superclass; only its binding tag
        // needs clearing.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
