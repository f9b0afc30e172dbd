/*
 * Binds a coupon input field and a status text below it. Four setters store values and mark dirty
 * bits, and executeBindings writes only the changed ones to the two views. The value passed to
 * setText is shown as HTML in couponStatus and decides that view's gone flag, while the value
 * passed to setHintText becomes the input's hint. An icon resource of 0 or null skips the drawable
 * lookup. The constructor marks everything dirty, so the first pass fills both views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;

public class InputFieldBinding2 extends InputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bits 0x1 to 0x8 belong to the four variables and 0x10 means a full rebind. 0x20 and 0x40
     * only appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InputFieldBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InputFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (TextView) bindings[2]);
        this.couponInput.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.couponStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not handle; a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (231 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (251 == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (246 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (341 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.errorCode = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String text) {
        // Stored in hintText, which is used as the status text, not as the hint.
        this.hintText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.couponWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHintText(@Nullable java.lang.String HintText) {
        // Stored in couponText, which becomes couponInput's hint.
        this.couponText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken under the lock so that a setter racing with this pass sets its bit again for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer errorCode = this.errorCode;
        TextWatcher couponWatcher = this.couponWatcher;
        Drawable errorCodeDrawable = null;
        java.lang.String hintText = this.hintText;
        java.lang.String couponText = this.couponText;

        if ((dirtyFlags & 0x11L) != 0) {
            int iconRes = ViewDataBinding.safeUnbox(errorCode);
            // A null or 0 resource skips the lookup. errorCodeDrawable then stays null, and null
            // is what setDrawable receives.
            if (iconRes != 0) {
                errorCodeDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
            }
        }
        boolean statusGone = false;
        long statusDirty = dirtyFlags & 0x14L;
        boolean hintTextNull;
        // Records whether the status text is null (0x40) or non-null (0x20) in the local flags.
        if (statusDirty != 0) {
            hintTextNull = hintText == null;
            if (statusDirty != 0) {
                if (hintTextNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            hintTextNull = false;
        }
        long hintDirty = dirtyFlags & 0x18L;
        // isEmpty runs only when the text is known to be non-null (bit 0x20).
        boolean hintTextIsEmpty = (dirtyFlags & 0x20L) != 0 && hintText != null ? hintText.isEmpty() : false;
        long statusBindDirty = dirtyFlags & 0x14L;
        if (statusBindDirty != 0) {
            // Example: null gives a gone flag of true, "" gives true, and "Applied" gives false.
            statusGone = hintTextNull ? true : hintTextIsEmpty;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            DrawableBindingAdapters.setDrawable(this.couponInput, errorCodeDrawable);
        }
        if (hintDirty != 0) {
            this.couponInput.setHint(couponText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setTextChangeListener(this.couponInput, couponWatcher);
        }
        if (statusBindDirty != 0) {
            ViewBindings.setGoneBinding(this.couponStatus, statusGone);
            // The HTML text is written even when the view has just received a true gone flag.
            ViewBindings.setHtmlText(this.couponStatus, hintText);
        }
    }
}
