/*
 * Binds a nullable Boolean checked state onto three views inside a ConstraintLayout. When it is
 * true, the icon inherited from the base class and the status text are made visible; when it is
 * false, the title text is. setVariable routes numeric variable ids to the setters. setChecked
 * records a dirty bit under the object lock and requests a rebind. executeBindings later copies
 * and clears those bits, and it touches the views only when the checked bit or the full-rebind bit
 * is set; the constructor calls invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class CheckedLabelBinding extends CheckedLabelBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private final TextView statusView;
    /**
     * Reports pending work while any dirty bit is still set, reading the bits under the same lock
     * the setters use.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (395 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (990 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks checked as changed. It is set under the lock, so a concurrent executeBindings
     * either catches it in its snapshot or leaves it for the next pass.
     */
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits in one locked step; a setter that runs afterwards sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;

        boolean isChecked = false;
        boolean notChecked = false;

        // 0x5 covers the checked bit 0x1 and the full-rebind bit 0x4 from invalidateAll. safeUnbox
        // turns a null checked into false, so null shows the title and hides the icon and the
        // status text.
        if ((dirtyFlags & 0x5L) != 0) {
                isChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                notChecked = !isChecked;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setVisibleIf(this.mIcon, isChecked);
            ViewBindings.setVisibleIf(this.titleView, notChecked);
            ViewBindings.setVisibleIf(this.statusView, isChecked);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    public CheckedLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's four bound views into an array by index, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckedLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class as its ImageView, and slots 0, 1 and 3 become the root,
        // title and status views; each setTag(null) clears the view's tag once it is mapped.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full rebind because the only mask tested in
                // executeBindings, 0x5, includes it.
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

    public void setLabel(String Label) {
        this.label = Label;
    }
}
