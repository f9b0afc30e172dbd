/*
 * Binds a pair of text views from two string variables and renders each as HTML. setTitle fills
 * the superclass's text view and setSubtitle fills the value view held here, each through a dirty
 * bit that executeBindings checks before touching that view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class LabelPairBinding extends TextPairBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits are 0x1 title, 0x2 subtitle and 0x4 full invalidation.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout root;
    private final TextView valueView;

    public LabelPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 652 and 990 are accepted; any other id returns false without storing anything.
        if (652 == variableId) {
            setTitle((String) value);
        } else if (990 == variableId) {
            setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(String title) {
        // The title is kept in the inherited secondaryText field and ends up in textView.
        this.secondaryText = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        // The subtitle is kept in primaryText and ends up in valueView.
        this.primaryText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = secondaryText;
        String subtitleValue = primaryText;

        // These test dirty bits, not nulls: each is true when its setter bit or 0x4 is set, so
        // after setSubtitle alone (flags 0x2) only valueView is rewritten.
        boolean isTitleNotNull = (dirtyFlags & 0x5L) != 0L;
        boolean isSubtitleNotNull = (dirtyFlags & 0x6L) != 0L;
        if (isTitleNotNull) {
            ViewBindings.setHtmlText(textView, titleValue);
        }
        if (isSubtitleNotNull) {
            ViewBindings.setHtmlText(valueView, subtitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks include 0x4, so the next pass rewrites both views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LabelPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slot 1 goes to the superclass; slot 0 (root) and slot 2 (value view) are final
        // fields of this class and are assigned here.
        super(bindingComponent, view, 0,
                (TextView) bindings[1]);
        this.textView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
