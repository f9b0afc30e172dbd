/*
 * Binds a layout of two Epoxy recycler lists split by a separator view, with no variables. It only
 * maps the views and keeps the dirty-flag bookkeeping that the data binding base class expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class PlayersListBinding extends BaseDualListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        // There are no included layouts, so the three views found by id take slots 1 to 3 and slot
        // 0 is the root.
        includes = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rv_selected, 1);
        viewIdIndexes.put(R.id.view_separator, 2);
        viewIdIndexes.put(R.id.rv_players, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public PlayersListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdIndexes));
    }

    private PlayersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, and the views go to the superclass in the order
        // rv_players, rv_selected, separator.
        super(bindingComponent, root, 0,
                (EpoxyRecyclerView) bindings[3],
                (EpoxyRecyclerView) bindings[1],
                (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so any id returns true with nothing stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so clearing the flag ends the pending state
            // that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the single full refresh this binding knows.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
