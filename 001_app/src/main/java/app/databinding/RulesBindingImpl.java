/*
 * Binds a title and a click listener in a layout that also holds an EpoxyRecyclerView. setTitle
 * and setOnClick each mark one bit, and executeBindings sets the title text and attaches the
 * listener to the icon under separate masks. The list and one other view are located by id and
 * receive no bound values here. invalidateAll sets bit 0x4, which both masks include.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class RulesBindingImpl extends EpoxyListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_widget fills slot 3 and rulesRecyclerView fills slot 4; both are found by id.
        sViewsWithIds.put(R.id.v_widget, 3);
        sViewsWithIds.put(R.id.rulesRecyclerView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ConstraintLayout root, slot 1 an ImageView and slot 2 a TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (EpoxyRecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (1009 == variableId) {
            setTitle((String) variable);
        }
        else if (141 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides a setter declared by the base binding; bit 0x2 makes the next bind reattach the
     * listener to iconView.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Bit 0x1 makes the next bind reset titleView's text.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Pending bits are taken and cleared under the lock, so a setter called during the bind
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener onClick = this.onClick;

        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the plain setOnClickListener. Example: after only setTitle, the bits are 0x1,
            // which misses mask 0x6, so the listener is left as it was.
            this.iconView.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for the title bit or a full refresh; a null title is passed through to
            // TextBindingAdapter unchanged.
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): all
    flag mapping end*/
}
