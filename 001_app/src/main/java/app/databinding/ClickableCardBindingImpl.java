/*
 * Concrete binding that puts a click listener on the root ConstraintLayout and a string into the
 * inherited text view. Each setter stores its value in an inherited field, sets its own bit in
 * mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bit, or the
 * all flag, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClickableCardBindingImpl extends ClickableTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag bit positions
    private static final int PROPERTY_NAME_BUTTON_TEXT = 1;
    private static final int PROPERTY_NAME_CLICK_HANDLER = 0;
    // property name FLAG DIRTY values
    private static final long PROPERTY_NAME_BUTTON_TEXT_DIRTY_FLAG = 1L << PROPERTY_NAME_BUTTON_TEXT;

    private static final long PROPERTY_NAME_CLICK_HANDLER_DIRTY_FLAG = 1L << PROPERTY_NAME_CLICK_HANDLER;

    // set by invalidateAll; forces every binding to run
    private static final long ALL_DIRTY_FLAG = 4L;

    /**
     * The -1 start is overwritten by invalidateAll at the end of the constructor, so the first
     * pass sees only ALL_DIRTY_FLAG, which still selects both views.
     */
    private long mDirtyFlags = -1L;

    public ClickableCardBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Two slots are filled: 0 holds the root ConstraintLayout and 1 the text view handed to
        // the superclass; no included layouts or id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableCardBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type for a known id throws ClassCastException at the cast.
        if (552 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (472 == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonText(@Nullable final String ButtonText) {
        this.mText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= PROPERTY_NAME_BUTTON_TEXT_DIRTY_FLAG;
        }
        notifyPropertyChanged(472);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable final android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= PROPERTY_NAME_CLICK_HANDLER_DIRTY_FLAG;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId
            , final Object object
            , final int fieldId
    ) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so field changes never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // marks its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read property values
        final android.view.View.OnClickListener ClickHandler = mClickListener;

        final String ButtonText = mText;
        // Example: after only setButtonText, dirtyFlags is 2; 2 & (2|4) is nonzero so the text is
        // set, while 2 & (1|4) is 0 so the listener is left alone. After invalidateAll, 4 matches
        // both.
        final boolean TextNotEqualsNullDbHasBinding =
                (dirtyFlags & (PROPERTY_NAME_BUTTON_TEXT_DIRTY_FLAG | ALL_DIRTY_FLAG)) != 0;
        final boolean ClickListenerNotEqualsNullDbHasBinding =
                (dirtyFlags & (PROPERTY_NAME_CLICK_HANDLER_DIRTY_FLAG | ALL_DIRTY_FLAG)) != 0;

        if (ClickListenerNotEqualsNullDbHasBinding) {
            this.mboundView0.setOnClickListener(
                    ClickHandler
            );
        }

        if (TextNotEqualsNullDbHasBinding) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView
                    , ButtonText
            );
        }
    }

}
