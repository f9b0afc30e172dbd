/*
 * Binds a bank account form layout with an icon, labels, text-input layouts and prefix edit texts
 * for the account, IFSC, holder and holder-phone entries, and a note. The public constructor maps
 * fifteen slots. The private one hands them to the superclass fields, clears the root's tag and
 * schedules a first binding. No variables are bound, so the dirty bit only marks a pending rebind
 * and executeBindings clears it without touching any view.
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

public class BankAccountBinding extends PhoneInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_bankAcc_label, 2);
        sViewsWithIds.put(R.id.til_bankAcc, 3);
        sViewsWithIds.put(R.id.et_bankAcc, 4);
        sViewsWithIds.put(R.id.tv_bankIfsc_label, 5);
        sViewsWithIds.put(R.id.til_bankIfsc, 6);
        sViewsWithIds.put(R.id.et_bankIfsc, 7);
        sViewsWithIds.put(R.id.tv_bankAccHolder_label, 8);
        sViewsWithIds.put(R.id.til_bankAccHolder, 9);
        sViewsWithIds.put(R.id.et_bankAccHolder, 10);
        sViewsWithIds.put(R.id.tv_bankAccHolderPhone_label, 11);
        sViewsWithIds.put(R.id.til_bankAccHolderPhone, 12);
        sViewsWithIds.put(R.id.et_bankAccHolderPhone, 13);
        sViewsWithIds.put(R.id.tv_note, 14);
    }

    public BankAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen mapped ids, so the array is large enough to hold index
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The edit texts go up in slot order 4, 10, 13, 7 and the input layouts in 3, 9, 12, 6, which
     * is account, holder, holder phone, IFSC. This follows the superclass parameters, not the
     * on-screen order.
     */
    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (PrefixEditText) bindings[4]
            , (PrefixEditText) bindings[10]
            , (PrefixEditText) bindings[13]
            , (PrefixEditText) bindings[7]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            );
        // layoutRoot is the slot-0 layout the superclass stored. Clearing its tag and then calling
        // setRootTag ties the root view to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Sets only bit 0. executeBindings reads no fields, so that one bit is enough to get a pass
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
