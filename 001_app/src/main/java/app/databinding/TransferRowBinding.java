/*
 * Binds a row of three TextViews and the root layout to a title, a subtitle and a click listener.
 * Setters store a value, set one bit of mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits and writes each changed value to its view. The title is written to
 * captionView, the subtitle to titleView, and only subtitleView receives the listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TransferRowBinding extends PlayerTextBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    public TransferRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root layout, and slots 2, 3 and 1 go to the base
        // constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransferRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate bit; the masks 0x9, 0xa and 0xc all include it, so one
                // invalidation rewrites all three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // An id that matches none of the three branches returns false and changes nothing.
        boolean variableSet = true;
        if (1009 == variableId) {
            setTitle((String) variable);
        }
        else if (759 == variableId) {
            setSubtitle((String) variable);
        }
        else if (617 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    public void setSubtitle(String Footer) {
        // Stores the string in mFooter under bit 0x2; executeBindings reads it as subtitle and
        // writes it to titleView.
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }
    public void setTitle(String Header) {
        // Stores the string in mHeader under bit 0x1; executeBindings reads it as title and writes
        // it to captionView.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a concurrent setter's bit is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mHeader;
        java.lang.String subtitle = mFooter;
        android.view.View.OnClickListener clickListener = mClickListener;
        long dirtyFlagsAndBRtitle = dirtyFlags & 0x9L;
        long dirtyFlagsAndBRclickListener = dirtyFlags & 0xcL;

        // Mask 0xa is the subtitle bit plus the invalidate bit; the subtitle is passed to
        // TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if (dirtyFlagsAndBRclickListener != 0) {
            // The listener reaches only subtitleView, through setDebouncedClickListener; the other
            // two text views and the root get none.
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.subtitleView, clickListener);
        }
        if (dirtyFlagsAndBRtitle != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change is reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
