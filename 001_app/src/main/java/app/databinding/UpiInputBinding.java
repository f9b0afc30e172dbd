/*
 * Data-binding class for a UPI entry layout that only wires up views and binds no variables. The
 * constructor maps an icon, a label, a text input layout and a prefix edit text by id. It hands
 * them, together with the root ConstraintLayout, to the superclass. Its dirty bit only tracks
 * whether the one empty binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.PrefixEditText;

public class UpiInputBinding extends PrefixInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 4, which the constructor reads back from the
        // bindings array; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_upi_label, 2);
        viewsWithIds.put(R.id.til_upiInputText, 3);
        viewsWithIds.put(R.id.et_upiInputText, 4);
    }

    private long dirtyFlags = -1;

    public UpiInputBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private UpiInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PrefixEditText) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[2]
                );
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only clears the bit; after that,
            // hasPendingBindings reports false until invalidateAll sets 0x1 again.
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }
}
