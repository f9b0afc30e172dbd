/*
 * Binds a single click listener onto the one TextView of the inherited SingleTextBinding2 layout.
 * setClickListener, called directly or through setVariable, stores the listener, sets bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and attaches the listener only when bit 0x1 or the full-rebind bit 0x2 is set. The constructor
 * calls invalidateAll, so the first pass attaches whatever listener is current, possibly null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableTextBindingImpl2 extends SingleTextBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // No included layouts and no id-only views, so every view is found through its binding
        // tag.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public ClickableTextBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 gives a one-slot array, and slot 0 holds the tagged TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private ClickableTextBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Drops the tag the view carried for lookup, now that the reference is kept in textView.
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x2 alone stands for a full rebind,
                // and every mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted. Any other id returns false so the caller knows this layout has
        // no such variable, and a non-listener value for 26 fails at the cast.
        if (26 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers the listener bit and the full-rebind bit, so a listener explicitly set
        // to null is still applied and clears any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
