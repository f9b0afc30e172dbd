package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.pribenia.app.R;

/**
 * Holds the view under R.id.name in slot 1, with the ConstraintLayout root in slot 0. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class NameBinding extends SingleViewBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NameBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean R(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void m() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean x() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        I();
    }

    private NameBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        P(root);
        z();
    }

    @Override
    protected boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
