/*
 * Concrete binding for a two-button confirm dialog that routes a cancel listener and a confirm
 * listener onto the dialog's buttons. Each setter stores its listener in an inherited field, sets
 * one dirty bit under the object lock and requests a rebind. executeBindings() later reads and
 * clears the bits and attaches only the listeners whose masks they hit. The dialog's title,
 * message and upper section come from fixed ids, and nothing in this class binds values to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class ConfirmDialogBinding2 extends DialogButtonsBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Places the three untagged views, found by id, into slots 3 to 5 of the array that
     * mapBindings() fills; slots 0 to 2 hold the root and the two buttons.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_upper, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.tvMessage, 5);
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll() replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes,
                viewsWithIds));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[1]
                , (MaterialButton)bindings[2]
                , (ConstraintLayout)bindings[3]
                , (TextView)bindings[5]
                , (TextView)bindings[4]
        );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets only 0x4, which is part of both masks in executeBindings(), so both listeners are attached on
        // the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int _int) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Variable ids other than 625 and 575 return false, telling the caller that this layout
        // has no such variable.
        if (625 == variableId) {
            setConfirmClick((View.OnClickListener) data);
        }
        else if (575 == variableId) {
            setCancelClick((View.OnClickListener) data);
        }
        else {
            return false;
        }
        return true;
    }

    public void setCancelClick(View.OnClickListener CancelClick) {
        // The cancel listener is kept in primaryClickListener, which executeBindings() attaches to
        // positiveButton.
        this.primaryClickListener = CancelClick;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(575);
        super.requestRebind();
    }
    public void setConfirmClick(View.OnClickListener ConfirmClick) {
        // The confirm listener is kept in secondaryClickListener, which executeBindings() attaches to
        // negativeButton.
        this.secondaryClickListener = ConfirmClick;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(625);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener confirmClick = this.secondaryClickListener;
        View.OnClickListener cancelClick = this.primaryClickListener;

        // Each mask pairs a setter's bit with the invalidate bit 0x4: 0x5 for confirm (0x1) and
        // 0x6 for cancel (0x2). After only setConfirmClick the flags are 0x1, so the 0x6 test
        // misses and only negativeButton gets a listener.
        long dirtyFlagsFinal = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x6L) != 0) {
            this.positiveButton.setOnClickListener(cancelClick);
        }
        if (dirtyFlagsFinal != 0) {
            this.negativeButton.setOnClickListener(confirmClick);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are dropped; that is harmless because
            // 0x4 is in both masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
