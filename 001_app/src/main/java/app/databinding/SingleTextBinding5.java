/*
 * Concrete binding for a FrameLayout holding one label: setText stores the string, marks bit 1 and
 * requests a rebind, and executeBindings renders it into labelView through
 * ViewBindings.setHtmlText. Bit 2 is the invalidate-all bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ViewBindings;

public class SingleTextBinding5 extends LabelBinding5 {

    private static final IncludedLayouts includes = null;
    /**
     * No view without a binding expression needs a slot, so mapBindings returns just two: the root
     * at 0 and the label at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public SingleTextBinding5(DataBindingComponent selector, View root) {
        this(selector, root, mapBindings(selector, root, 2, includes, sViewsWithIds));
    }

    public void setText(String text) {
        this.labelText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(990);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String labelText2 = this.labelText;
        // 3 covers both the text bit and the invalidate bit, so the label is rendered on the first
        // pass even if setText was never called, in which case it gets a null string.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setHtmlText(this.labelView, labelText2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private SingleTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Overwritten by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 990 is handled; any other id returns false, and a non-String value throws
        // ClassCastException.
        boolean z;
        if (990 == variableId) {
            setText((String) value);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
