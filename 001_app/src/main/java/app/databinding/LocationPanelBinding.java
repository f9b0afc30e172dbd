/*
 * Concrete binding for a location panel that attaches one click listener to titleView and another
 * to actionButton. Each setter stores its listener, sets its dirty bit under the object lock,
 * notifies the property change and requests a rebind. executeBindings() then snapshots and clears
 * the bits and reapplies only the listeners whose bit, or the full-rebind bit, is set. The public
 * constructor fills a five-slot array with mapBindings. The private one clears the views' tags and
 * calls invalidateAll(), so the first pass applies both listeners, null ones included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class LocationPanelBinding extends WalletBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the two id'd TextViews at slots 3 and 4 of the five-slot array that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_location_title, 3);
        viewsWithIds.put(R.id.tv_location_msg, 4);
    }

    /**
     * Starts with every bit set, then the constructor narrows it to 4 through invalidateAll(). Bit 1 follows
     * setPrimaryClickListener, bit 2 follows setSecondaryClickListener, and bit 4 means a full
     * rebind.
     */
    private long dirtyFlags = -1L;

    public LocationPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than these two returns false, so the caller knows nothing was set. A value
        // of the wrong type throws ClassCastException at the cast.
        if (110 == variableId) {
            setPrimaryClickListener((View.OnClickListener) value);
        } else if (916 == variableId) {
            setSecondaryClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(916);
        super.requestRebind();
    }

    /**
     * Reads and clears the flags under the lock, so a setter that runs during this pass leaves its
     * bit for the next one. Mask 5 is bits 1 and 4, and mask 6 is bits 2 and 4, so after invalidateAll() both
     * listeners are applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener secondaryListener = this.secondaryClickListener;
        View.OnClickListener primaryListener = this.primaryClickListener;
        long primaryBit = dirtyFlags & 6L;
        long listenerBits = dirtyFlags & 5L;
        if (listenerBits != 0L) {
            ViewBindings.setDebouncedClickListener(titleView, secondaryListener);
        }
        if (primaryBit != 0L) {
            ViewBindings.setDebouncedClickListener(actionButton, primaryListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets only bit 4, which both masks in executeBindings() test.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Passes 0 as the local field count because no observable field is tracked. setRootTag and
     * invalidateAll() come after the tags are cleared, so the first pass sees fully wired views.
     */
    private LocationPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (MaterialButton) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[3]);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change for any input.
        return false;
    }
}
