/*
 * Binds a row layout that holds one button and two text views, and puts a single click listener on
 * the button. The setter records the listener, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock, and touches the button
 * only when the listener bit or the full-rebind bit is set. The two text views are found by id and
 * get no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ButtonRowBindingImpl extends ButtonPairBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two title ids to slots 2 and 3 of the bindings array; slot 0 is the root layout and
     * slot 1 the button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
    }
    // one bit per variable; 0x2 forces a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ButtonRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 4-slot array, which the private constructor then casts
        // slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags left by inflation on the bound views; invalidateAll then
        // schedules the first full bind.
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 761 is accepted; any other id returns false and leaves the listener unchanged.
        if (761 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelClickListener(@Nullable View.OnClickListener CancelClickListener) {
        // The field is written before the dirty bit is set, so the rebind this call requests reads
        // the new listener.
        this.mClickListener = CancelClickListener;
        // The lock pairs with the one in executeBindings, which reads and clears the same bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 is the listener bit 0x1 plus the full-rebind bit 0x2, so the button is rewired after
        // either setCancelClickListener or invalidateAll, and left alone otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindings.setDebouncedClickListener(submitButton, clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1 before the first bind, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2 alone; the only mask in executeBindings includes
            // it, so the button is refreshed.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }
}
