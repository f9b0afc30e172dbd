/*
 * Binding for a phone-number input layout that has no variables: it only maps its views and never
 * writes to them in executeBindings. The views are located by id through sViewsWithIds, which the
 * static block fills, and are then passed to the superclass constructor.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.PrefixEditText;

public class PhoneNumberBinding extends PrefixFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public PhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root ConstraintLayout, and 1 to 5 follow the id
        // map in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhoneNumberBinding(DataBindingComponent localBindingComponent, View root, Object[] bindings) {
        super(localBindingComponent, root, 0, (PrefixEditText) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Only the root container carried a binding tag to clear; the other views were found by
        // id.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, since no view depends on a variable.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

    static {
        // This block runs at class initialisation, before any constructor can call mapBindings.
        // The map is therefore ready even though the block sits at the end of the class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_phoneNo_label, 2);
        sViewsWithIds.put(R.id.til_phoneNo, 3);
        sViewsWithIds.put(R.id.et_phoneNo, 4);
        sViewsWithIds.put(R.id.tv_note, 5);
    }
}
