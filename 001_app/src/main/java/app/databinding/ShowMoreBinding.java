/*
 * Binds a "show more" row whose single variable is a click handler, attached through the debounced
 * helper to the root layout. The icon and label are located by id and passed to the superclass,
 * and this class keeps only the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

public class ShowMoreBinding extends IconLabelBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps iv_show_more to slot 1 and tv_label to slot 2 of the three-slot array; slot 0 is the
     * root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_show_more, 1);
        viewsWithIds.put(R.id.tv_label, 2);
    }

    private final ConstraintLayout root;

    public ShowMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * Set after the superclass constructor returns and before the rest of the constructor, where
     * invalidateAll overwrites it with 0x2; 0x1 marks the click handler.
     */
    private long dirtyFlags = -1;

    private ShowMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (MaterialTextView) bindings[2]);
        // The root is final and not a superclass field, so it is assigned and its tag cleared
        // here.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        // Stored in the inherited clickHandler field and read back on the next binding pass.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(621);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x3 is the handler bit plus the invalidation bit, and either one re-attaches the
        // current listener to the root.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.setDebouncedClickListener(root, clickHandler);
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
            // 0x2 sits inside the 0x3 mask, so the next pass attaches whatever handler is stored.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 621 is accepted, and a wrong value type throws at the cast.
        if (621 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
