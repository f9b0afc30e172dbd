/*
 * Binds a phone number entry layout: twelve variables arrive through setVariable or the typed
 * setters, each setter that marks a bit also requests a rebind, and executeBindings applies the
 * changed values to buttons, icons, text views, a progress bar and the input layout's background.
 * Three visibility choices are derived: captionView from hint, the progress bar from enabled, and
 * titleText from enabled together with checked. There are no included layouts or observable local
 * fields, so pending work is just this binding's own dirty bits, and 4096 is the full-rebind bit
 * that invalidateAll sets.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class PhoneEntryBinding extends FormFieldBinding {
    private View.OnClickListener onSecondaryClick;
    private View.OnClickListener onTertiaryClick;
    private String title;
    private String subtitle;
    private String caption;
    private View.OnClickListener onPrimaryClick;
    private String phoneNumber;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the private constructor's final invalidateAll replaces the value with
     * 4096.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // The edit text and the barrier are found by id only and take slots 10 and 11; no
        // expression in executeBindings targets them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.et_enter_number, 10);
        sparseIntArray.put(R.id.barrier_et, 11);
        sViewsWithIds = sparseIntArray;
    }

    public PhoneEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * An unknown id returns false at the last test; every matched id falls through to the single
     * return true after its setter has run.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (231 == variableId) {
            setIconRes((Integer) variable);
        } else if (139 == variableId) {
            setOnPrimaryClick((View.OnClickListener) variable);
        } else if (509 == variableId) {
            setPhoneNumber((String) variable);
        } else if (246 == variableId) {
            setHint((String) variable);
        } else if (731 == variableId) {
            setOnSecondaryClick((View.OnClickListener) variable);
        } else if (415 == variableId) {
            setEnabled((Boolean) variable);
        } else if (732 == variableId) {
            setErrorText((String) variable);
        } else if (785 == variableId) {
            setTitle((String) variable);
        } else if (1009 == variableId) {
            setSubtitle((String) variable);
        } else if (1071 == variableId) {
            setCaption((String) variable);
        } else if (329 == variableId) {
            setChecked((Boolean) variable);
        } else if (784 != variableId) {
            return false;
        } else {
            setOnTertiaryClick((View.OnClickListener) variable);
        }
        return true;
    }

    /**
     * Same setter pattern as the rest of this class: store the value, OR in bit 2 under the lock
     * executeBindings takes, notify with the id 139, then request a rebind.
     */
    @Override
    public void setOnPrimaryClick(View.OnClickListener onPrimaryClick) {
        this.onPrimaryClick = onPrimaryClick;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setOnSecondaryClick(View.OnClickListener onSecondaryClick) {
        this.onSecondaryClick = onSecondaryClick;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(732);
        super.requestRebind();
    }

    @Override
    public void setOnTertiaryClick(View.OnClickListener onTertiaryClick) {
        this.onTertiaryClick = onTertiaryClick;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(784);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(785);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(1071);
        super.requestRebind();
    }

    /**
     * Bits: 1 iconRes, 2 onPrimaryClick, 8 hint, 16 onSecondaryClick, 32 enabled, 64 errorText,
     * 128 title, 256 subtitle, 512 caption, 1024 checked, 2048 onTertiaryClick, 4096 full rebind.
     * Bits 8192/16384 and 32768/65536 are set here to record hint null/non-null and enabled
     * false/true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer iconRes = this.iconRes;
        View.OnClickListener onPrimaryClick = this.onPrimaryClick;
        String hint = this.hint;
        View.OnClickListener onSecondaryClick = this.onSecondaryClick;
        Boolean enabled = this.enabled;
        String errorText = this.errorText;
        String title = this.title;
        String subtitle = this.subtitle;
        String caption = this.caption;
        Boolean checked = this.checked;
        View.OnClickListener onTertiaryClick = this.onTertiaryClick;
        Drawable drawable;
        boolean add;
        boolean visible;
        boolean inActive;
        boolean contextualVisibility = false;
        // iconRes is unboxed with safeUnbox and resolved as a drawable resource id whenever bit 1
        // or the full-rebind bit is dirty; a null value is unboxed to 0 before the lookup.
        if ((dirtyFlags & 4097) != 0) {
            drawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(iconRes));
        } else {
            drawable = null;
        }
        long hintDirty = 4104 & dirtyFlags;
        if (hintDirty != 0) {
            add = hint != null;
            // Record which branch of the null check applies so dependent expressions are evaluated lazily.
            if (hintDirty != 0) {
                dirtyFlags = add ? dirtyFlags | 16384 : dirtyFlags | 8192;
            }
        } else {
            add = false;
        }
        // 5152 joins enabled (32), checked (1024) and the full-rebind bit, because titleText's
        // visibility depends on both values. inActive is computed only under 4128, enabled or full
        // rebind, which is the same mask that gates the progress bar call.
        long enabledDirty = 5152 & dirtyFlags;
        if (enabledDirty != 0) {
            visible = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                dirtyFlags = visible ? dirtyFlags | 65536 : dirtyFlags | 32768;
            }
            inActive = (dirtyFlags & 4128) != 0 ? !visible : false;
        } else {
            visible = false;
            inActive = false;
        }
        long errorTextDirty = 4160 & dirtyFlags;
        long titleDirty = 4224 & dirtyFlags;
        long subtitleDirty = 4352 & dirtyFlags;
        long captionDirty = 4608 & dirtyFlags;
        long tertiaryClickDirty = dirtyFlags & 6144;
        // hintEmpty is read only on the non-null branch. Trace: hint null gives groupVisibility
        // false, a non-empty hint gives false, and only a non-null empty hint gives true.
        boolean hintEmpty = (dirtyFlags & 16384) != 0 && hint != null ? hint.isEmpty() : false;
        // checked is consulted only when enabled is false (bit 32768). Example: enabled false with
        // checked true passes true for titleText, enabled false with checked null passes false,
        // and enabled true passes true whatever checked holds.
        boolean secondaryVisibility = (dirtyFlags & 32768) != 0 && ViewDataBinding.safeUnbox(checked);
        long hintBindDirty = 4104 & dirtyFlags;
        boolean groupVisibility = hintBindDirty != 0 ? (add ? hintEmpty : false) : false;
        long visibilityDirty = 5152 & dirtyFlags;
        if (visibilityDirty != 0) {
            contextualVisibility = !visible ? secondaryVisibility : true;
        }
        // onSecondaryClick and errorText both target submitButton: one becomes its debounced click
        // listener, the other its text.
        if ((dirtyFlags & 4112) != 0) {
            ViewBindings.setDebouncedClickListener(this.submitButton, onSecondaryClick);
        }
        if (errorTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, errorText);
        }
        if (visibilityDirty != 0) {
            ViewBindings.setGoneUnless(this.titleText, contextualVisibility);
        }
        if (tertiaryClickDirty != 0) {
            ViewBindings.setDebouncedClickListener(this.titleText, onTertiaryClick);
        }
        // onPrimaryClick is set directly on leadingIcon, without the debounce helper used for the
        // other two listeners.
        if ((4098 & dirtyFlags) != 0) {
            this.leadingIcon.setOnClickListener(onPrimaryClick);
        }
        // caption is passed to loadImageFromUrl as the image source for trailingIcon, with every
        // remaining loader argument null.
        if (captionDirty != 0) {
            ViewBindings.loadImageFromUrl(this.trailingIcon, caption, null, null, null, null, null);
        }
        if ((dirtyFlags & 4128) != 0) {
            ViewBindings.setGoneUnless(this.progressBar, inActive);
        }
        if ((dirtyFlags & 4097) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputLayout, drawable);
        }
        // hint is written to captionView as HTML even when groupVisibility is false.
        if (hintBindDirty != 0) {
            ViewBindings.setGoneUnless(this.captionView, groupVisibility);
            ViewBindings.setHtmlText(this.captionView, hint);
        }
        if (subtitleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterView, subtitle);
        }
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperView, title);
        }
    }

    /**
     * Only this binding's own bits count, since there is no included binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 4096 is contained in every mask of executeBindings, so one pass after this call rebinds
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Local field count 0 matches onFieldChange returning false. Slots 10 and 11 are cast into
     * fields but have no tag cleared, because they were found by id.
     */
    private PhoneEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[11], (MaterialButton) bindings[9], (TextView) bindings[7], (TextInputEditText) bindings[10], (ImageView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[8], (TextInputLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.inputLayout.setTag(null);
        this.captionView.setTag(null);
        this.counterView.setTag(null);
        this.helperView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
}
