/*
 * Binds a coupon code input row made of an edit field, a label that takes the apply listener, a
 * clear icon and a progress bar. Eight variables reach superclass fields through setters or
 * setVariable; each setter sets one dirty bit and requests a rebind. executeBindings snapshots the
 * bits and derives the field background from a drawable id, the label text from whether the code
 * text is null, and the enabled and visibility states from the valid and enabled flags. Along the
 * way it sets extra branch bits in its local copy so that later steps know which branch ran. Only
 * views whose bit or the invalidate-all bit 0x100 is set are written.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class CouponInputBinding2 extends SearchInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views without binding expressions are placed by id: the container in slot 5 and the
        // title in slot 6.
        sViewsWithIds.put(R.id.cl_coupon_input, 5);
        sViewsWithIds.put(R.id.tv_input_title, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout10;

    public CouponInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 1, 3, 4 and 6 go to the superclass constructor; slot 0 stays here as the
        // root layout.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]);
        this.label.setTag(null);
        this.inputField.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass writes
                // every view.
                mDirtyFlags = 0x100L;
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
        if (45 == variableId) {
            setApplyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (231 == variableId) {
            setCountValue((java.lang.Integer) variable);
        }
        else if (246 == variableId) {
            setCodeText((String) variable);
        }
        else if (415 == variableId) {
            setValidFlag((Boolean) variable);
        }
        else if (135 == variableId) {
            setRemoveClickListener((android.view.View.OnClickListener) variable);
        }
        else if (844 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (168 == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (165 == variableId) {
            setInputHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setRemoveClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stored in secondaryClickListener, which is attached to clearIcon.
        this.secondaryClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setInputHint(@Nullable String hint) {
        // Stored in query, which becomes the edit field's text, not its hint.
        this.query = hint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setTextWatcher(@Nullable android.text.TextWatcher textWatcher) {
        // Stored in watcher and handed to addTextWatcher on the edit field whenever bit 0x40 or
        // invalidate-all is set.
        this.watcher = textWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setCountValue(@Nullable java.lang.Integer countValue) {
        // Stored in iconResId and used as a drawable resource id for the edit field's background.
        this.iconResId = countValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    public void setCodeText(@Nullable String codeText) {
        // Stored in hint; only whether it is null is read, and that choice sets the label text and
        // the clear icon's visibility.
        this.hint = codeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    public void setValidFlag(@Nullable Boolean validFlag) {
        // Stored in enabled, which executeBindings reads as the valid flag.
        this.enabled = validFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        // Stored in focused, which is read only when the valid flag is false.
        this.focused = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(844);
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
        // variables
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer countValue = this.iconResId;
        String codeText = this.hint;
        Boolean validFlag = this.enabled;
        android.view.View.OnClickListener removeClickListener = this.secondaryClickListener;
        Boolean enabledFlag = this.focused;
        TextWatcher textWatcher = this.watcher;
        String inputHint = this.query;
        // values
        Drawable inputBackground = null;
        String inputHintText = null;
        boolean areDiscountItemsNotNull = false;
        boolean discountResetVisibility = true;
        boolean isValid = false;
        boolean validFlagNegated = false;
        boolean discountResetVisibilityNegated = false;
        boolean hasFocus = false;
        if ((dirtyFlags & 0x102L) != 0) {
            // A null countValue unboxes to 0, which is not a valid resource id, so a value is
            // needed before the first pass.
            int countValueJI = ViewDataBinding.safeUnbox(countValue);
            inputBackground = getRoot().getContext().getDrawable(countValueJI);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            areDiscountItemsNotNull = codeText != null;
            if ((dirtyFlags & 0x104L) != 0) {
                if (areDiscountItemsNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: any non-null codeText, even "", gives an empty label text; null gives the
            // label_apply string.
            inputHintText = ((areDiscountItemsNotNull) ? ("") : (label.getResources().getString(R.string.label_apply)));
        }
        // 0x12c covers the hint, valid and focused bits plus invalidate-all; a null validFlag
        // unboxes to false.
        if ((dirtyFlags & 0x12cL) != 0) {
            boolean validFlagValue = ViewDataBinding.safeUnbox(validFlag);
            if ((dirtyFlags & 0x128L) != 0) {
                // Bit 0x800 marks the not-valid branch and later decides whether the focused flag
                // is read at all.
                isValid = validFlagValue;
                if (isValid) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                // Bit 0x4000 marks the negated case and triggers the null check below when the
                // hint bit is clear.
                validFlagNegated = !validFlagValue;
                if (validFlagNegated) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // When only the valid flag changed, the earlier null check was skipped and
        // areDiscountItemsNotNull would stay false; recomputing it here lets the clear icon use
        // the current hint.
        if ((dirtyFlags & 0x4000L) != 0) {
            areDiscountItemsNotNull = codeText != null;
            if ((dirtyFlags & 0x104L) != 0) {
                if (areDiscountItemsNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The focused flag is negated, and null unboxes to false, so a null focused flag gives
            // true.
            hasFocus = !ViewDataBinding.safeUnbox(enabledFlag);
        }
        // Examples: valid true keeps the flag true; valid false with focused false or null gives
        // true; valid false with focused true gives false.
        if ((dirtyFlags & 0x128L) != 0) {
            if (!isValid) {
                discountResetVisibility = hasFocus;
            }
        } else {
            discountResetVisibility = false;
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // True only when the input is not valid and the hint is non-null; for example,
            // validFlag null with hint "A" gives true.
            discountResetVisibilityNegated = validFlagNegated && areDiscountItemsNotNull;
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.label, inputHintText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindings.setDebouncedClickListener(this.label, clickListener);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            ViewBindings.setGoneUnless(this.label, discountResetVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapter.setBackground(this.inputField, inputBackground);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // When validFlag is false or null, the field is enabled and the progress bar's flag is
            // true; when it is true, both are false.
            this.inputField.setEnabled(validFlagNegated);
            ViewBindings.setGoneUnless(this.progressBar, validFlagNegated);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, inputHint);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindings.addTextWatcher(this.inputField, textWatcher);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindings.setDebouncedClickListener(this.clearIcon, removeClickListener);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            ViewBindings.setVisibleIf(this.clearIcon, discountResetVisibilityNegated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): hint
        flag 3 (0x8L): enabled
        flag 4 (0x10L): secondaryClickListener
        flag 5 (0x20L): focused
        flag 6 (0x40L): watcher
        flag 7 (0x80L): query
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
