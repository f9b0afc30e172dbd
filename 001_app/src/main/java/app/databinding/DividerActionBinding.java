/*
 * Binds a confirmation layout over ConfirmDialogBinding3. Three setters store a cancel listener, a
 * confirm listener and a message, each raising one dirty bit, and executeBindings pushes only the
 * changed values into the views. Listeners are attached through the debounced click helper, and
 * the message is rendered with setHtmlText. Bit 0x8 is the full-refresh bit set by invalidateAll,
 * which the constructor calls so that the first pass binds all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;

public class DividerActionBinding extends ConfirmDialogBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by id, into slot 4. It receives no tag clearing and no
        // binding below.
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills five slots: the root ConstraintLayout at 0, a MaterialTextView at 1, two
     * MaterialButtons at 2 and 3, and the divider at 4.
     */
    public DividerActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The two buttons share a type, so the order of slots 2 and 3 alone decides which base field
     * each button lands in.
     */
    private DividerActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (View) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Ids 571, 558 and 990 reach the cancel, confirm and message setters; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (571 == variableId) {
            setCancelListener((android.view.View.OnClickListener) variable);
        }
        else if (558 == variableId) {
            setConfirmListener((android.view.View.OnClickListener) variable);
        }
        else if (990 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter overrides the base declaration, stores the value, sets its bit under the lock,
     * notifies its id and requests a rebind, in that order.
     */
    @Override
    public void setCancelListener(@Nullable View.OnClickListener CancelListener) {
        this.cancelListener = CancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }
    @Override
    public void setConfirmListener(@Nullable View.OnClickListener ConfirmListener) {
        this.confirmListener = ConfirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    /**
     * The dirty bits are taken and cleared under the lock, so a setter that runs during the pass
     * marks the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener cancelListener = this.cancelListener;
        View.OnClickListener confirmListener = this.confirmListener;
        String message = this.message;
        // Each mask pairs one variable bit with the refresh bit. For example, 0xa is confirm (0x2)
        // or refresh (0x8), 0x9 is cancel (0x1) or refresh, and 0xc is message (0x4) or refresh.
        if ((dirtyFlags & 0xa) != 0) {
            ViewBindings.setDebouncedClickListener(this.confirmButton, confirmListener);
        }
        if ((dirtyFlags & 0x9) != 0) {
            ViewBindings.setDebouncedClickListener(this.cancelButton, cancelListener);
        }
        if ((dirtyFlags & 0xc) != 0) {
            ViewBindings.setHtmlText(this.messageView, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Because 0x8 is in every mask, this single bit rebinds both buttons and the message.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelListener
        flag 1 (0x2L): confirmListener
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
