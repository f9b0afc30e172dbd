/*
 * Binds a button and a text view on a LinearLayout root. Each setter stores its value, raises one
 * dirty bit (0x1 for the listener, 0x2 for the subtitle) and requests a rebind. executeBindings
 * then applies only the values whose bit is set, and each bit is tested together with 0x4, the bit
 * invalidateAll sets, so a full invalidation refreshes both views. The dirty mask is the only
 * state the setters and the binding pass share, and it is read and written while synchronized on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ButtonBinding extends ActionButtonTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    private final LinearLayout rootLayout;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The mask covers three slots: the root at 0, the text view at 1 and the button at 2. With
        // no id map, the slots are filled only from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The field initializer leaves the mask all ones; this call replaces it with 0x4 and
        // schedules the first pass, so both views are bound once even if no setter is ever called.
        invalidateAll();
    }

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
            // Any set bit counts as pending work, including the 0x4 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 610 and 487 are handled; any other id returns false, so callers can tell that
        // this layout does not take that variable.
        if (610 == variableId) {
            setOnButtonClickListener((View.OnClickListener) variable);
        }
        else if (487 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notification can mark it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onButtonClickListener = this.clickListener;
        String subtitle = this.text;

        // 0x5 is the listener bit 0x1 or the full-invalidation bit 0x4. For example, after only
        // setSubtitle the mask is 0x2, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, onButtonClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setHtmlText(this.titleView, subtitle);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

   public void setSubtitle(String Subtitle) {
       // Stores into the inherited text field that executeBindings renders into titleView, then
       // sets bit 0x2. The id 487 passed to notifyPropertyChanged is the same id that setVariable
       // dispatches on.
       this.text = Subtitle;
       synchronized(this) {
             this.dirtyFlags |= 0x2L;
       }
       notifyPropertyChanged(487);
       super.requestRebind();
   }
   public void setOnButtonClickListener(View.OnClickListener OnButtonClickListener) {
       // Stores into clickListener and sets bit 0x1; the next pass attaches the listener to
       // actionButton.
       this.clickListener = OnButtonClickListener;
       synchronized(this) {
             this.dirtyFlags |= 0x1L;
       }
       notifyPropertyChanged(610);
       super.requestRebind();
   }

}
