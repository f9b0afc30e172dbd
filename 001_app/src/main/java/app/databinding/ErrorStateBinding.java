/*
 * Concrete binding for an error-state layout with an action button, two images and two text views;
 * it binds one label text and two click listeners. Each setter stores its value, sets one bit in
 * dirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and touches only the views whose mask matches. The constructor ends with
 * invalidateAll, which sets the full-rebind bit; every mask includes that bit, so the first pass
 * applies all bindings. No observable local fields are tracked, so onFieldChange never marks
 * anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class ErrorStateBinding extends ActionButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Maps the layout ids of views without binding expressions to fixed slots in the bindings
        // array, so mapBindings places the error image at index 4 and the title at index 5.
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_error, 4);
        viewIdMap.put(R.id.tv_title, 5);
        VIEW_IDS = viewIdMap;
    }

    // one bit per variable, 0x8 requests a full rebind
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;
    public ErrorStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns six slots, which the private constructor
        // casts into the superclass's view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // All bits are set until invalidateAll below narrows the value to the full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the binding tags the layout used to mark these views, now that mapping has found
        // them.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unmatched variable id returns false, which tells the caller this layout declares no
        // such variable.
        if (955 == variableId) {
            setLabelText((String) variable);
        }
        else if (1019 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (226 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        // Bit 0x4 set here matches mask 0xc in executeBindings, where the field written here is
        // read and applied to the icon; the icon rebinds after this setter or on a full rebind.
        this.secondaryClickListener = PrimaryClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setLabelText(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        // Bit 0x2 set here matches mask 0xa, under which the field written here is applied to the
        // action button.
        this.primaryClickListener = SecondaryClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1019);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelText = this.labelText;
        View.OnClickListener primaryClickListener = this.secondaryClickListener;
        View.OnClickListener secondaryClickListener = this.primaryClickListener;

        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, secondaryClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setDebouncedClickListener(this.icon, primaryClickListener);
        }
        // Mask 9 is bit 0x1 from setLabelText plus the full-rebind bit 0x8.
        if ((dirtyFlags & 9L) != 0) {
            TextBindingAdapter.setText(this.label, labelText);
        }
    }
}
