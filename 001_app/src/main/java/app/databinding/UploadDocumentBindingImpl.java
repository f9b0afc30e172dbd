/*
 * Concrete binding for a radio-group layout: a RadioGroup under a root ConstraintLayout, plus an
 * image, a text view and three radio buttons mapped by id and passed to the superclass. Two
 * variables drive it, the checked button id and an OnCheckedChangeListener. Each setter stores
 * into an inherited field and sets a dirty bit, and executeBindings applies only the flagged ones
 * to the RadioGroup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class UploadDocumentBindingImpl extends RadioOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by resource id; the static block maps the image,
     * the text view and three radio buttons to slots 2 through 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;

    // dirty flag bit positions
    private static final int PROPERTY_NAME_SELECTED_ID = 0;
    private static final int PROPERTY_NAME_ON_CHECKED_CHANGE = 1;
    // property name FLAG DIRTY values
    private static final long PROPERTY_NAME_SELECTED_ID_DIRTY_FLAG = 1L << PROPERTY_NAME_SELECTED_ID;

    private static final long PROPERTY_NAME_ON_CHECKED_CHANGE_DIRTY_FLAG = 1L << PROPERTY_NAME_ON_CHECKED_CHANGE;

    // set by invalidateAll; forces every binding to run
    private static final long ALL_DIRTY_FLAG = 4L;

    static {
        sViewsWithIds.put(R.id.iv_upload_doc, 2);
        sViewsWithIds.put(R.id.tv_upload_doc, 3);
        sViewsWithIds.put(R.id.rb_dl, 4);
        sViewsWithIds.put(R.id.rb_aadhaar, 5);
        sViewsWithIds.put(R.id.rb_vi, 6);
    }

    private long mDirtyFlags = -1L;

    public UploadDocumentBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Seven slots are filled: 0 is the root ConstraintLayout, 1 the RadioGroup, and 2 to 6 the
        // id-mapped views. The superclass receives them in the order 2, 5, 4, 6, 3, that is the
        // image, rb_aadhaar, rb_dl, rb_vi, then the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UploadDocumentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ALL_DIRTY_FLAG;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 828 sets the checked id and 642 the listener; other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (828 == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (642 == variableId) {
            setCheckedChangeListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCheckedChangeListener(@Nullable final android.widget.RadioGroup.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized (this) {
            mDirtyFlags |= PROPERTY_NAME_ON_CHECKED_CHANGE_DIRTY_FLAG;
        }
        notifyPropertyChanged(642);
        super.requestRebind();
    }

    public void setSelectedIndex(@Nullable final Integer SelectedIndex) {
        // Stored in mCheckedId; the integer is used as a radio button view id, such as R.id.rb_dl,
        // not as a position in the group.
        this.mCheckedId = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= PROPERTY_NAME_SELECTED_ID_DIRTY_FLAG;
        }
        notifyPropertyChanged(828);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId
            , final Object object
            , final int fieldId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read property values
        final Integer SelectedIndex = mCheckedId;

        final android.widget.RadioGroup.OnCheckedChangeListener CheckedChangeListener = mCheckedChangeListener;
        int SelectedIndexK = 0;
        final boolean CheckedChangeListenerNotEqualsNullDbHasBinding =
                (dirtyFlags & (PROPERTY_NAME_ON_CHECKED_CHANGE_DIRTY_FLAG | ALL_DIRTY_FLAG)) != 0;
        final boolean SelectedIndexNotEqualsNullDbHasBinding =
                (dirtyFlags & (PROPERTY_NAME_SELECTED_ID_DIRTY_FLAG | ALL_DIRTY_FLAG)) != 0;
        // safeUnbox turns a null SelectedIndex into 0, so clearing the variable passes 0 to the
        // group rather than throwing.
        if (SelectedIndexNotEqualsNullDbHasBinding) {
            // Unboxing of SelectedIndex
            SelectedIndexK = ViewDataBinding.safeUnbox(SelectedIndex);
        }

        if (SelectedIndexNotEqualsNullDbHasBinding) {
            // The adapter gets the unboxed id for this group and changes the checked button only
            // when it differs from the one already checked.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(
                    this.mboundView1
                    , SelectedIndexK
            );
        }

        // When both bits are set, as on the first pass after invalidateAll, the checked button is
        // applied before the listener is attached, so the new listener is not called for that
        // selection.
        if (CheckedChangeListenerNotEqualsNullDbHasBinding) {
            // The null third argument is the inverse-binding listener, so checked changes go only
            // to the supplied listener and are not written back into SelectedIndex.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(
                    this.mboundView1
                    , CheckedChangeListener
                    , null
            );
        }
    }

}
