/*
 * Binds one string into the label TextView held by the LabelBinding base. setText stores the
 * string, marks it dirty and requests a rebind, and executeBindings later copies it into the view
 * through ViewBindings.setText. The dirty bitmask, guarded by synchronizing on this, is the state
 * the setters share with the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class CounterBinding3 extends LabelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public CounterBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the tagged views under root into a one-slot array. Index 0 is the
        // TextView passed to the superclass as label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , includes, viewsWithIds));
    }
    private CounterBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view, and setRootTag then links root
        // back to this binding.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means the text changed and 0x4 means everything must be rebound. The initial -1
     * lasts only until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	@Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id that matches neither branch returns false, which tells the caller the variable
        // does not belong to this layout.
        if (32 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (990 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs after the copy sets
        // fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Mask 0x6 covers a text change (0x2) and a full rebind (0x4). For example, after setText
        // alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the label is written.
        if((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setText(this.label, text);
        }
    }

	// stored without triggering a rebind
	public void setBadgeCount(Integer BadgeCount) {
        this.textRes = BadgeCount;
    }
}
