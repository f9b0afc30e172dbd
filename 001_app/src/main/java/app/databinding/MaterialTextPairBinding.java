/*
 * Binds a title string and a subtitle string onto two MaterialTextViews inside a ConstraintLayout,
 * rendering both through ViewBindings.setHtmlText. setTitle and setSubtitle store the text, set a
 * dirty bit, notify with ids 1009 and 960, and request a rebind. executeBindings takes and clears
 * the bits, then updates only the view whose own bit, or the invalidate bit 4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.ui.binding.ViewBindings;

public class MaterialTextPairBinding extends TitleSubtitleBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 title, 2 subtitle, 4 rebind all. The constructor's invalidateAll replaces the -1
     * start value with 4.
     */
    private long dirtyFlags = -1L;

    public MaterialTextPairBinding(DataBindingComponent component, View root) {
        // Three views are mapped: index 0 is the root, 1 the title view and 2 the subtitle view.
        // The two text views are handed to the superclass.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private MaterialTextPairBinding(DataBindingComponent component, View root, final Object[] views) {
        super(component, root, 0, (MaterialTextView) views[1], (MaterialTextView) views[2]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSubtitle(String subtitle) {
        this.footerText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(960);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.headerText = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (1009 == variableId) {
            this.setTitle((String) value);
        } else if (960 == variableId) {
            this.setSubtitle((String) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String footer;
        // Reading and clearing under the lock keeps a bit set by a concurrent setter from being
        // lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String header = this.headerText;
        footer = this.footerText;
        long footerDirty = dirty & 6L;
        // Mask 5 means title or invalidate, and mask 6 means subtitle or invalidate. Example:
        // setSubtitle alone leaves dirty at 2, so 2 & 5 is 0 and the title view is left unchanged.
        if ((dirty & 5L) != 0L) {
            ViewBindings.setHtmlText(this.titleView, header);
        }
        if (footerDirty != 0L) {
            ViewBindings.setHtmlText(this.subtitleView, footer);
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
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }
}
