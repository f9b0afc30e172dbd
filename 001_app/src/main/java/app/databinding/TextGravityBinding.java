/*
 * Binds a gravity value and an HTML string onto a single label view. Each setter stores its value,
 * sets bit 0x1 for gravity or 0x2 for text under the lock, and requests a rebind. executeBindings
 * clears the bits. It updates the label's text when 0x2 or the full-refresh bit 0x4 is set, and
 * its gravity when 0x1 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class TextGravityBinding extends LabelBinding6 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;

    public TextGravityBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is enough, because slot 0 is the label itself, which is also the root
        // passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private TextGravityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
                );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 32 and 990 are the only variables this layout knows; any other id returns false, and
        // a wrong value type fails the cast.
        if (32 == variableId) {
            setGravity((Integer) variable);
        } else if (990 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGravity(Integer gravity) {
        this.gravity = gravity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int gravity0 = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field gravity
        Integer gravity = this.gravity;
        // field text
        String text = this.text;
        long dirtyFlagsAnd0x5L = dirtyFlags & 0x5L;
        boolean resolveBinding0X5L = false;
        if ((dirtyFlagsAnd0x5L) != 0) {
            // A null gravity is never unboxed: the label then gets the fallback value 16 instead.
            resolveBinding0X5L = gravity != null;
            if ((dirtyFlagsAnd0x5L) != 0) {
                if (resolveBinding0X5L) {

                    dirtyFlags |= 0x10L;
                } else {

                    dirtyFlags |= 0x8L;
                }
            }
            if (resolveBinding0X5L) {

                gravity0 = ViewDataBinding.safeUnbox(gravity);
            } else {
                gravity0 = ViewDataBinding.safeUnbox(0x10); // 16
            }
        }
        // For example, calling setText alone leaves only 0x2, so 0x6 matches and 0x5 does not, and
        // the gravity is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.setHtmlText(this.label, text);
        }
        if ((dirtyFlagsAnd0x5L) != 0) {
            this.label.setGravity(gravity0);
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
            // This assigns rather than ORs, so any pending bits are replaced with 0x4. Every mask
            // in executeBindings includes 0x4, so the next pass rewrites both text and gravity.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
