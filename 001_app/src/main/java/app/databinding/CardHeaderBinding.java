/*
 * Pushes a click listener and a label string into a card that holds one image, using the data
 * binding library's dirty-flag cycle. Each setter stores its value, sets one bit of mDirtyFlags
 * under the instance lock, notifies property observers and requests a rebind. executeBindings
 * later copies the flags, clears them and updates only the views whose bit, or the invalidate-all
 * bit, is set. hasPendingBindings reads the same flags, so it stays true from a setter call until
 * the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ViewBindings;

public class CardHeaderBinding extends ImageButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final MaterialCardView mCard;
    /**
     * Bits: 0x1 click listener, 0x2 label, 0x4 invalidate all. invalidateAll in the constructor
     * replaces the -1 start value with 4.
     */
    private long mDirtyFlags = -1;

    public CardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, 0 for the root card and 1 for the image; both lookup tables are
        // null, so no includes or id-only views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(ImageView) bindings[1]);

        this.imageView.setTag(null);
        mCard = (MaterialCardView) bindings[0];
        this.mCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Unknown ids fall through and return false, which tells the caller this layout has no
        // such variable.
        if (600 == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        }
        else if (736 == variableId) {
            setLabel((String) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(600);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.labelText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(736);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String label = this.labelText;

        // Mask 0x6 fires for a label change or a full invalidate; the label string goes to
        // loadImageFromUrl as its source, with every other argument null.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewBindings.loadImageFromUrl(this.imageView, label, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.mCard, clickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
