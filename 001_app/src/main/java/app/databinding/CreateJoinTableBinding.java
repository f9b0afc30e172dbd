/*
 * Holds a MaterialCardView root with two FloatingActionButtons and two TextViews, found through
 * the view-id table rather than through bound expressions. setVariable routes two numeric ids to
 * setters that store click listeners in the inherited first and second listener fields. No view is
 * written here: executeBindings only clears the dirty bits, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

public class CreateJoinTableBinding extends FabPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fab_create_table, 1);
        sViewsWithIds.put(R.id.btn_create_table, 2);
        sViewsWithIds.put(R.id.fab_join_table, 3);
        sViewsWithIds.put(R.id.btn_join_table, 4);
    }
    // views
    private final MaterialCardView rootCard;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (176 == variableId) {
            setCreateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (447 == variableId) {
            setJoinClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    public void setCreateClickListener(android.view.View.OnClickListener CreateClickListener) {
        this.mFirstClickListener = CreateClickListener;
    }
    public void setJoinClickListener(android.view.View.OnClickListener JoinClickListener) {
        this.mSecondClickListener = JoinClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    public CreateJoinTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: the root at 0 plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreateJoinTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 (btn_create_table, btn_join_table) become the TextViews, and slots 1 and 3
        // (fab_create_table, fab_join_table) become the FloatingActionButtons, in the order the
        // base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is nonzero, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
