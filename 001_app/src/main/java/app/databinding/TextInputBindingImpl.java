/*
 * Binds a text colour and a TextWatcher onto the single TextInputEditText of the inherited
 * TextInputBinding layout, inside a ConstraintLayout root. Each setter stores its value, sets its
 * own dirty bit (0x1 for the watcher, 0x2 for the colour) and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then applies the colour and the watcher
 * independently. The constructor invalidates everything with bit 0x4, so the first pass applies
 * both values, null or not.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class TextInputBindingImpl extends TextInputBinding  {
    /**
     * Latest setter values, read only by executeBindings.
     */
    private Integer mTextColor;
    private android.text.TextWatcher mTextWatcher;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TextInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 the tagged input field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; both masks below include it, so the next pass reapplies the
                // colour and the watcher.
                mDirtyFlags = 0x4L;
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
        // Id 996 maps to the watcher and 994 to the colour; other ids return false.
        if (996 == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (994 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(994);
        super.requestRebind();
    }
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(996);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.text.TextWatcher textWatcher = this.mTextWatcher;
        java.lang.Integer textColor = this.mTextColor;
        int textColorAndroidxDatabindingViewDataBindingSafeUnboxTextColor1 = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null colour into 0, so with no colour set the first pass calls
            // setTextColor(0), the fully transparent colour int.
            textColorAndroidxDatabindingViewDataBindingSafeUnboxTextColor1 = ViewDataBinding.safeUnbox(textColor);
        }
        // The colour is applied under the same 0x6 mask used to compute it, so the default 0 is
        // never written when only the watcher changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.inputField.setTextColor(textColorAndroidxDatabindingViewDataBindingSafeUnboxTextColor1);
        }
        // Mask 0x5: each pass with bit 0x1 or 0x4 set hands the current watcher, possibly null, to
        // ViewBindings.addTextWatcher.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.addTextWatcher(this.inputField, textWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textWatcher
        flag 1 (0x2L): textColor
        flag 2 (0x4L): null
    flag mapping end*/
}
