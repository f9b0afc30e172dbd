/*
 * Binds a number-entry dialog layout. Each of eleven setters stores its value, marks one dirty bit
 * and requests a rebind; executeBindings later pushes only the changed values onto the dialog's
 * buttons, icons, input layout and text views. Each setter writes a superclass field whose name
 * often differs from the setter's, and executeBindings reads that field back into a local named
 * after the setter, so each pair must be changed together. The dirty mask is shared by the setters
 * and executeBindings and is guarded by synchronizing on this. Every view check also tests the
 * full-rebind bit 0x800, so the first pass after construction sets every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class EnterNumberBinding extends EditDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps two view ids to binding indexes 9 and 10. mapBindings fills the remaining indexes below
     * 11 from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.et_enter_number, 9);
        VIEWS_WITH_IDS.put(R.id.barrier_et, 10);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x800. Bits
     * 0x1 to 0x400 belong to the eleven setters, and 0x800 belongs to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public EnterNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 must cover every index cast below, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects. The order of the
     * arguments, not the index numbers, decides which superclass field receives each view.
     */
    private EnterNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried from the layout, which mapBindings read to place
        // that view in the array.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.counterView.setTag(null);
        // setRootTag attaches this binding to its root view. invalidateAll then marks everything
        // dirty and asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because 0x800 alone reaches every check
                // in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use. Any nonzero value counts as pending,
        // including 0x800 on its own.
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
        // Each id here matches the one the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type fails the cast with ClassCastException, while null passes
        // through to the setter.
        if (231 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (139 == variableId) {
            setPositiveClick((android.view.View.OnClickListener) variable);
        }
        else if (509 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (731 == variableId) {
            setTrailingClick((android.view.View.OnClickListener) variable);
        }
        else if (732 == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else if (508 == variableId) {
            setNegativeClick((android.view.View.OnClickListener) variable);
        }
        else if (1009 == variableId) {
            setPlaceholder((java.lang.String) variable);
        }
        else if (1071 == variableId) {
            setInputText((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (401 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // that the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositiveClick(@Nullable android.view.View.OnClickListener PositiveClick) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // the property id, then request a rebind. Because the bit is set before requestRebind, the
        // coming pass sees the change. This value goes into primaryClick, which executeBindings
        // binds to startIcon as a plain listener.
        this.primaryClick = PositiveClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setLabelText(@Nullable java.lang.String LabelText) {
        // The value lands in inputText and becomes titleView's text (bit 0x200).
        this.inputText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        // The Integer is later used as a drawable resource id for inputLayout's background; a null
        // value unboxes to 0.
        this.maxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        // Stored in placeholder. executeBindings shows this value in messageView and also decides
        // messageView's visibility from it.
        this.placeholder = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // A null value unboxes to false, which hides inputLayout and shows titleView.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }
    @Override
    public void setNegativeClick(@Nullable android.view.View.OnClickListener NegativeClick) {
        // This listener ends up as positiveButton's debounced click listener.
        this.secondaryClick = NegativeClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        // Stored in labelText and shown as positiveButton's text.
        this.labelText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(509);
        super.requestRebind();
    }
    @Override
    public void setTrailingClick(@Nullable android.view.View.OnClickListener TrailingClick) {
        // Becomes negativeButton's debounced click listener.
        this.trailingClick = TrailingClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setHelperText(@Nullable java.lang.String HelperText) {
        // Shown as negativeButton's text.
        this.helperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(732);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable java.lang.String Placeholder) {
        // Stored in hint and shown in counterView.
        this.hint = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        // Stored in errorText and passed to ViewBindings.loadImage for endIcon, with every other
        // argument null.
        this.errorText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1071);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter called while the views
            // are being updated sets a fresh bit, which causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read into a local first, and each local takes the setter's name rather
        // than the field's; for example, inputText holds this.errorText.
        java.lang.Integer maxLength = this.maxLength;
        android.view.View.OnClickListener positiveClick = this.primaryClick;
        java.lang.String hint = this.labelText;
        java.lang.String errorText = this.placeholder;
        android.view.View.OnClickListener trailingClick = this.trailingClick;
        java.lang.String helperText = this.helperText;
        android.view.View.OnClickListener negativeClick = this.secondaryClick;
        java.lang.String placeholder = this.hint;
        java.lang.String inputText = this.errorText;
        java.lang.String labelText = this.inputText;
        java.lang.Boolean enabled = this.enabled;
        Drawable maxLengthDrawable = null;
        boolean errorTextNotNull = false;
        boolean enabledBoolean = false;
        boolean notEnabled = false;
        boolean errorTextNotEmpty = false;
        boolean hideErrorText = false;

        if ((dirtyFlags & 0x801L) != 0) {

                // Mask 0x801 means either maxLength changed or a full rebind is due. The drawable
                // is fetched through the root's context and applied to inputLayout further down.
                maxLengthDrawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(maxLength));
        }
        if ((dirtyFlags & 0x808L) != 0) {

                // read (errorText != null)
                errorTextNotNull = (errorText != null);
            // Bits 0x2000 and 0x1000 live only in the local dirtyFlags and never reach
            // mDirtyFlags. They record whether errorText was non-null, so the emptiness test below
            // runs only on a non-null string.
            if((dirtyFlags & 0x808L) != 0) {
                if(errorTextNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                // Both flags come from one unboxed value, so inputLayout and titleView are always
                // toggled opposite each other. Boolean.TRUE shows inputLayout and hides titleView.
                enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                notEnabled = !enabledBoolean;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // For errorText "Bad", isEmpty is false, so errorTextNotEmpty becomes true.
                errorTextNotEmpty = !(errorText != null ? errorText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x808L) != 0) {

                // the error text is hidden unless it is present and not empty
                if (errorTextNotNull) {
                    hideErrorText = errorTextNotEmpty;
                }
                // Worked values: null gives hideErrorText true, "" gives true, and "Bad" gives
                // false.
                hideErrorText = !hideErrorText;
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // positiveButton receives negativeClick through the debounced helper, unlike
            // startIcon's plain listener, and takes hint as its text just below.
            ViewBindings.setDebouncedClickListener(this.positiveButton, negativeClick);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            TextViewBindingAdapter.setText(this.positiveButton, hint);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // negativeButton is wired to trailingClick here and takes helperText as its text just
            // below.
            ViewBindings.setDebouncedClickListener(this.negativeButton, trailingClick);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            TextViewBindingAdapter.setText(this.negativeButton, helperText);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // startIcon uses the platform setOnClickListener, so a null positiveClick removes any
            // earlier listener.
            this.startIcon.setOnClickListener(positiveClick);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            ViewBindings.loadImage(this.endIcon, inputText, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Because the two calls take opposite flags, exactly one of inputLayout and titleView
            // is visible after each pass.
            ViewBindings.setGone(this.inputLayout, notEnabled);
            ViewBindings.setGone(this.titleView, enabledBoolean);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Between full rebinds, this background changes only when setMaxLength is called.
            ViewBindingAdapter.setBackground(this.inputLayout, maxLengthDrawable);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, labelText);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // messageView's visibility and text are always updated together, so a null error both
            // hides the view and sets its text to null.
            ViewBindings.setGone(this.messageView, hideErrorText);
            ViewBindings.setTextCatchExceptions(this.messageView, errorText);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // counterView shows the value passed to setPlaceholder.
            TextViewBindingAdapter.setText(this.counterView, placeholder);
        }
    }
}
