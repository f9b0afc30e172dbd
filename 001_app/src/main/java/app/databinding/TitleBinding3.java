/*
 * Binds one label string into a TextView inside a FrameLayout root. setVariable routes id 990 to
 * setLabel, which stores the label, sets bit 1 and requests a rebind. executeBindings passes the
 * label to ViewBindings.setHtmlText whenever bit 1 or the full-refresh bit 2 is among the taken
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class TitleBinding3 extends DateSeparatorMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are found through binding tags and fill the two slots.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    private final FrameLayout rootFrame;
    private final TextView titleView;
    private long mDirtyFlags = -1L;

    public TitleBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleBinding3(DataBindingComponent component, View root, Object[] views) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange has no
        // case to handle.
        super(component, root, 0);
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int var, Object letterKey) {
        boolean handled = true;
        // Any other id returns false. A non-String argument for id 990 throws ClassCastException
        // at the cast.
        if (990 != var) {
            handled = false;
        } else {
            setLabel((String) letterKey);
        }
        return handled;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a label set during the pass
            // triggers another pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String label = this.label;
        
        // Mask 3 is bit 1 from setLabel plus bit 2 from invalidateAll. Example: setLabel alone
        // leaves dirty at 1, and 1 & 3 is nonzero, so the text updates.
        if ((3L & dirty) != 0L) {
            ViewBindings.setHtmlText(titleView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so this replaces the -1 starting value and the first
            // pass sees only bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int capacity) {
        return false;
    }

}
