/*
 * Binds a header text and an icon click listener for a layout that also holds an
 * EpoxyRecyclerView, without binding anything to the list itself. setHeaderText and
 * setClickListener implement setters declared in the superclass. Each stores its value, sets a
 * dirty bit, notifies with id 1009 or 141, and requests a rebind. executeBindings takes and clears
 * the bits, then updates the icon listener or the HTML header text when its own bit or the
 * invalidate bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;

public class RecyclerSearchBinding extends EpoxyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 header text, 2 click listener, 4 rebind all. The constructor's invalidateAll
     * replaces the -1 start value with 4.
     */
    private long dirtyFlags = -1L;

    public RecyclerSearchBinding(DataBindingComponent component, View parent) {
        this(component, parent, mapBindings(component, parent, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerSearchBinding(DataBindingComponent component, View root, final Object[] views) {
        // Four views are mapped: index 0 is the root, 1 the title text, 2 the icon, and 3 the
        // recycler view found by R.id.recycler_view. The superclass receives views 2, 3 and 1, in
        // that order.
        super(component, root, 0, (ImageView) views[2], (EpoxyRecyclerView) views[3], (TextView) views[1]);
        this.mIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHeaderText(String message) {
        this.mHeaderText = message;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (1009 == variableId) {
            this.setHeaderText((String) value);
        } else if (141 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        View.OnClickListener clickListener;
        // Reading and clearing under the lock keeps a bit set by a concurrent setter from being
        // lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String headerText = this.mHeaderText;
        clickListener = this.mClickListener;
        long headerDirty = dirty & 5L;
        // Mask 6 means listener or invalidate, and mask 5 means header or invalidate. Example:
        // setHeaderText alone gives dirty 1, so the listener on mIcon is not reset.
        if ((dirty & 6L) != 0L) {
            this.mIcon.setOnClickListener(clickListener);
        }
        if (headerDirty != 0L) {
            ViewBindings.setHtmlText(this.mTitleView, headerText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
}
