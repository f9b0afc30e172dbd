/*
 * Binds a row made of an icon and a text label. setClickHandler and setLabel store their values in
 * inherited fields, set a dirty bit and request a rebind, and executeBindings then applies only
 * the parts that changed. The click listener is attached, debounced, to the icon view rather than
 * to the whole row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ClickableLabelBinding extends IconTextBinding6 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits are 0x1 click handler, 0x2 label and 0x4 full invalidation; -1 starts with all bits set
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    /**
     * Kept so its binding tag can be cleared in the constructor.
     */
    private final ConstraintLayout root;

    public ClickableLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Fills three slots: 0 for the root layout, 1 for the icon and 2 for the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false, and a wrong value type fails at the cast.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else if (452 == variableId) {
            setLabel((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.text = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = clickListener;
        String labelValue = text;

        // Masks 0x5 and 0x6 pair each setter bit with the invalidation bit 0x4; after
        // setLabel("Play") only 0x2 is set, so the icon listener is left untouched and only the
        // label text changes.
        boolean isClickHandlerDirty = (dirtyFlags & 0x5L) != 0L;
        boolean isLabelDirty = (dirtyFlags & 0x6L) != 0L;

        if (isClickHandlerDirty) {
            ViewBindings.setDebouncedClickListener(icon, clickHandler);
        }
        if (isLabelDirty) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, labelValue);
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
            // 0x4 is in both masks, so the next pass rebinds both the icon listener and the label.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ClickableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        icon.setTag(null);
        // The root is final and not a superclass field, so it is taken from slot 0 here.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        label.setTag(null);
        setRootTag(root);
        // Called last, so the first pass binds both values after the tags are cleared.
        invalidateAll();
    }
}
