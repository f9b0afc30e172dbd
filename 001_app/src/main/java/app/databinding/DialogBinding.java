/*
 * Binds a two-button dialog layout: two click listeners are stored, each marked by its own dirty
 * bit, and each is applied to its button only when that bit or the full-refresh bit is set.
 * Setters record the listener, flag it under the object lock, notify and request a rebind;
 * executeBindings later takes and clears the flags and attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class DialogBinding extends DualButtonBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The upper area, title and message views have no binding tags, so they are found by id
        // and placed in slots 3, 4 and 5 of the six-slot array.
        viewIds.put(R.id.dialog_upper, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.tvMessage, 5);
    }
    private final FrameLayout rootLayout2;

    private long dirtyFlags = -1;
    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the primary button and slot 2 the secondary; the message view from slot 5
        // is passed before the title from slot 4, following the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout2 = (FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 4 is bit 0x4, included in both masks below, so a full refresh reattaches both
            // listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only these two ids are handled; any other id returns false.
        if (537 == variableId) {
            setOnLeftClick((View.OnClickListener) variable);
        }
        else if (575 == variableId) {
            setOnRightClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnLeftClick(View.OnClickListener OnLeftClick) {
        this.primaryClickListener = OnLeftClick;
        synchronized(this) {
            // Bit 0x1 drives only the primary button, so changing the left listener leaves the
            // right button untouched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    public void setOnRightClick(View.OnClickListener OnRightClick) {
        this.secondaryClickListener = OnRightClick;
        synchronized(this) {
            // Bit 0x2 drives only the secondary button.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(575);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener localOnLeftClick = primaryClickListener;
        View.OnClickListener localOnRightClick = secondaryClickListener;
        // Mask 0x6 is the right-listener bit plus the full-refresh bit; 0x5 is the left-listener
        // bit plus the full-refresh bit. After setOnRightClick alone the flags are 0x2, so only
        // the secondary button is updated.
        long Value = dirtyFlags & 0x6L;
        long dirtyFlagsAndroidBuildVersionSdkIntApi16L_0x5L = dirtyFlags & 0x5L;

        if (dirtyFlagsAndroidBuildVersionSdkIntApi16L_0x5L != 0) {

            // Plain setOnClickListener, so a null listener removes any previous one.
            this.primaryButton.setOnClickListener(localOnLeftClick);
        }
        if (Value != 0) {

            this.secondaryButton.setOnClickListener(localOnRightClick);
        }
    }

}
