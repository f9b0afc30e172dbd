/*
 * Binds a title string and a subtitle string onto two TextViews inside a ConstraintLayout through
 * TextBindingAdapter.setText. setTitle and setSubtitle store the text, set a dirty bit, notify
 * with ids 315 and 219, and request a rebind. executeBindings takes and clears the bits, then
 * updates only the view whose own bit, or the invalidate bit 4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class TextPairBinding4 extends TwoTextBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 title, 2 subtitle, 4 rebind all. The constructor's invalidateAll replaces the -1
     * start value with 4.
     */
    private long dirtyFlags = -1L;

    public TextPairBinding4(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private TextPairBinding4(DataBindingComponent component, View root, final Object[] views) {
        // Three views are mapped: index 0 is the root, and the superclass receives views 2 and 1,
        // in that order.
        super(component, root, 0, (TextView) views[2], (TextView) views[1]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.mFirstView.setTag(null);
        this.mSecondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSubtitle(String subtitle) {
        this.mSecondText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(219);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.mFirstText = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (315 == variableId) {
            this.setTitle((String) value);
        } else if (219 == variableId) {
            this.setSubtitle((String) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String secondText;
        // Reading and clearing under the lock keeps a bit set by a concurrent setter from being
        // lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String firstText = this.mFirstText;
        secondText = this.mSecondText;
        long firstDirty = dirty & 5L;
        // The subtitle text goes to mFirstView and the title text goes to mSecondView. Example:
        // setTitle("A") alone gives dirty 1; 1 & 6 is 0, so mFirstView is untouched, and 1 & 5
        // writes "A" to mSecondView.
        if ((dirty & 6L) != 0L) {
            TextBindingAdapter.setText(this.mFirstView, secondText);
        }
        if (firstDirty != 0L) {
            TextBindingAdapter.setText(this.mSecondView, firstText);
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
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
