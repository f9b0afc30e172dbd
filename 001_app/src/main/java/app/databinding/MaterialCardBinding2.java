/*
 * Data-binding holder for a MaterialCardView root that contains a ComposeView; it has no variables
 * or binding expressions. The constructor maps two slots, the card by tag at slot 0 and the
 * ComposeView by id at slot 1. It passes both to the superclass. executeBindings only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

public class MaterialCardBinding2 extends CardComposeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv, 1);
    }

    private long mDirtyFlags = -1L;

    public MaterialCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only keeps hasPendingBindings true until the next executeBindings
            // run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MaterialCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ComposeView) bindings[1]
                , (MaterialCardView) bindings[0]
                );
        // Only the card root carries a binding tag; the ComposeView was found by id.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
