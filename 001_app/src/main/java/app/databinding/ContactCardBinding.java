/*
 * Binds a contact card built from an image and a label: one click listener is put on the image,
 * the inner container and the label, and the label text is set through TextBindingAdapter. Setters
 * store the value, set their dirty bit under the lock, notify observers and request a rebind;
 * executeBindings copies and clears the bits and touches only the views tied to what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ContactCardBinding extends ImageLabelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final MaterialCardView mCard;

    private final LinearLayout mContainer;
    /**
     * Bits: 0x1 click listener, 0x2 label, 0x4 invalidate all; invalidateAll in the constructor
     * replaces the -1 start value with 4.
     */
    private long mDirtyFlags = -1;

    public ContactCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the card root, 1 the container, 2 the image and 3 the label; both lookup
        // tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(ImageView) bindings[2], (TextView) bindings[3]);

        // Tags are cleared on every mapped view before the root tag is set.
        this.imageView.setTag(null);
        mCard = (MaterialCardView) bindings[0];
        this.mCard.setTag(null);
        mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.labelView.setTag(null);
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
        // Variable id 565 selects the listener and 990 the label; any other id returns false.
        if (565 == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        }
        else if (990 == variableId) {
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
        notifyPropertyChanged(565);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(990);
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
        String label = this.label;

        // Mask 0x5: a listener change or a full invalidate rebinds all three clickable views to
        // the same listener, so a null listener reaches all three too.
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.imageView, clickListener);
            ViewBindings.setDebouncedClickListener(this.mContainer, clickListener);
            ViewBindings.setDebouncedClickListener(this.labelView, clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Mask 0x6: only a label change or a full invalidate reaches setText, so a listener
            // change alone leaves the text untouched.
            TextBindingAdapter.setText(this.labelView, label);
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
