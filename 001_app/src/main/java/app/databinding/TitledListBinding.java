/*
 * Binds a list section layout. A title text, a divider and a recycler view found by id go to the
 * parent, while the root and an image view found by binding tag stay private. Its one variable is
 * a click listener: setOnActionClickListener stores it, sets bit 0x1 and requests a rebind.
 * executeBindings then sets it directly as the image view's click listener when that bit or the
 * invalidate-all bit 0x2 is set.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class TitledListBinding extends ActionListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.horizontal_divider, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }


    private final ConstraintLayout rootLayout;
    /**
     * The only view this binding writes to; it is not passed to the parent.
     */
    private final ImageView clickTarget;

    public TitledListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 the root, slot 1 found by binding tag, slots 2 to 4 by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (EpoxyRecyclerView) bindings[4]
                , (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickTarget = (ImageView) bindings[1];
        this.clickTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only one variable id is recognised; any other id returns false.
        switch(variableId) {
            case 555:
                setOnActionClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                // nothing to do
                return false;
        }
        return true;
    }


    @Override
    public void setOnActionClickListener(@Nullable android.view.View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(555);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = this.onClick;

        // Example: the setter leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so the platform
        // setOnClickListener receives the stored listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickTarget.setOnClickListener(onClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so the first pass applies the listener even if it was
            // never set, passing null in that case.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
