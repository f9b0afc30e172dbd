/*
 * Supplies view references for a form layout. Its nineteen child views are located by id and
 * handed to the parent binding, and no values are bound. setVariable accepts any id,
 * executeBindings only clears the dirty mask, and invalidateAll and hasPendingBindings keep a
 * single-bit bookkeeping that goes from pending to settled after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.PrefixEditText;

public class KycFormBinding2 extends PrefixInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each child view is resolved by id into slots 1 to 19, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_upload_doc, 1);
        viewIdMap.put(R.id.iv_upload_front_photo, 2);
        viewIdMap.put(R.id.tv_front_photo_uploading, 3);
        viewIdMap.put(R.id.iv_front_edit, 4);
        viewIdMap.put(R.id.iv_upload_back_photo, 5);
        viewIdMap.put(R.id.tv_back_photo_uploading, 6);
        viewIdMap.put(R.id.iv_back_edit, 7);
        viewIdMap.put(R.id.tv_upload_doc, 8);
        viewIdMap.put(R.id.iv_upload_doc_edit, 9);
        viewIdMap.put(R.id.tv_upload_photo, 10);
        viewIdMap.put(R.id.tv_upload_back_photo, 11);
        viewIdMap.put(R.id.cl_form, 12);
        viewIdMap.put(R.id.cb_agree, 13);
        viewIdMap.put(R.id.til_id, 14);
        viewIdMap.put(R.id.et_id, 15);
        viewIdMap.put(R.id.til_dob, 16);
        viewIdMap.put(R.id.et_dob, 17);
        viewIdMap.put(R.id.til_name, 18);
        viewIdMap.put(R.id.et_name, 19);
    }
    private final ConstraintLayout rootLayout;

    public KycFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root plus the nineteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }
    private KycFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its number in viewIdMap, and the argument order must match the
        // parent constructor. Changing either one means updating both.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (PrefixEditText) bindings[17]
            , (PrefixEditText) bindings[15]
            , (PrefixEditText) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the binding reports pending work until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // There are no variables here: any id returns true and the value is dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only clears the mask, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
