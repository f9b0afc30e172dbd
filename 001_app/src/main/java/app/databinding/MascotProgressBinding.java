/*
 * Concrete data binding for a dialog layout with a mascot image and a progress bar: seven setters
 * store values into fields, set one bit each in mDirtyFlags and schedule a rebind, and
 * executeBindings later pushes only the changed values into the views. The bits are 1 dismiss
 * listener, 2 retry listener, 4 message, 8 close visibility, 16 setButtonText, 32 setTitleText and
 * 64 confirm listener. Bit 128, set by invalidateAll, is part of every mask, so a full
 * invalidation rebinds all views. The flags are read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;

public class MascotProgressBinding extends AppUpdateDialogBinding {
    /**
     * Hold the retry and dismiss listeners; executeBindings puts them on confirmButton and
     * detailView respectively.
     */
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;
    /**
     * Drives iconView visibility and is handed to setVisibleIf as is, null included.
     */
    private Boolean showCloseFlag;

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    static {
        // Views with layout ids but no binding expression get fixed slots 7 and 8 in the array
        // that mapBindings fills; the other slots come from the layout's binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pribenia.app.R.id.ivMascotMagnifying, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.progress_bar, 8);
    }

    public MascotProgressBinding(DataBindingComponent selector, View root) {
        // mapBindings walks the inflated tree once and returns nine slots, which the private
        // constructor casts to the superclass view fields.
        this(selector, root, mapBindings(selector, root, 9, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes a generic variable id to its typed setter; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean _enabled = true;
        if (573 == variableId) {
            setDismissClickListener((View.OnClickListener) value);
        } else if (631 == variableId) {
            setRetryClickListener((View.OnClickListener) value);
        } else if (487 == variableId) {
            setMessageText((String) value);
        } else if (850 == variableId) {
            setCloseVisible((Boolean) value);
        } else if (1009 == variableId) {
            setButtonText((String) value);
        } else if (14 == variableId) {
            setTitleText((String) value);
        } else if (141 != variableId) {
            _enabled = false;
        } else {
            setConfirmClickListener((View.OnClickListener) value);
        }
        return _enabled;
    }

    @Override
    public void setTitleText(String titleText) {
        // Stores into the buttonText field, which executeBindings shows in titleView and tests for
        // null; setButtonText writes the titleText field instead.
        this.buttonText = titleText;
        // Each setter marks its bit under the lock before requestRebind, so a call made while
        // executeBindings is running leaves its bit set for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public void setMessageText(String messageText) {
        this.messageText = messageText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(487);
        requestRebind();
    }

    @Override
    public void setDismissClickListener(View.OnClickListener dismissClickListener) {
        this.secondaryClickListener = dismissClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(573);
        requestRebind();
    }

    @Override
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        this.primaryClickListener = retryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(631);
        requestRebind();
    }

    @Override
    public void setCloseVisible(Boolean closeVisible) {
        this.showCloseFlag = closeVisible;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(850);
        requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.titleText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1009);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean buttonTextNull;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, and the views are then updated
            // from local copies of the fields.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener secondaryClickListener2 = this.secondaryClickListener;
        View.OnClickListener primaryClickListener2 = this.primaryClickListener;
        String messageText2 = this.messageText;
        Boolean showCloseFlag2 = this.showCloseFlag;
        String titleText2 = this.titleText;
        String buttonText2 = this.buttonText;
        View.OnClickListener confirmClickListener2 = this.confirmClickListener;
        // Example: after setTitleText(null), dirtyFlags is 32, 160 & 32 is nonzero and the field
        // is null, so the flag is true; with a non-null value, or when neither bit 32 nor bit 128
        // is set, it stays false.
        if ((160 & dirtyFlags) == 0 || buttonText2 != null) {
            buttonTextNull = false;
        } else {
            buttonTextNull = true;
        }
        // titleView gets the text, while confirmButton and detailView receive the null flag
        // through setVisibleIf.
        if ((160 & dirtyFlags) != 0) {
            TextBindingAdapter.bindText(this.titleView, buttonText2);
            ViewBindings.setVisibleIf(this.confirmButton, buttonTextNull);
            ViewBindings.setVisibleIf(this.detailView, buttonTextNull);
        }
        if ((130 & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(primaryClickListener2);
        }
        if ((192 & dirtyFlags) != 0) {
            this.iconView.setOnClickListener(confirmClickListener2);
        }
        // 136 is 128|8: close visibility changes only iconView's visibility, and its click
        // listener comes from bit 64 above.
        if ((136 & dirtyFlags) != 0) {
            ViewBindings.setVisibleIf(this.iconView, showCloseFlag2);
        }
        if ((132 & dirtyFlags) != 0) {
            TextBindingAdapter.bindText(this.messageView, messageText2);
        }
        if ((129 & dirtyFlags) != 0) {
            this.detailView.setOnClickListener(secondaryClickListener2);
        }
        if ((144 & dirtyFlags) != 0) {
            TextBindingAdapter.bindText(this.actionLabelView, titleText2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 128 bit is needed, since every mask in executeBindings includes it.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    private MascotProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (ImageView) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        // The -1 is replaced by 128 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1;
        // Drops the layout binding tags now that mapBindings has resolved them; setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.titleView.setTag(null);
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.detailView.setTag(null);
        this.actionLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change ever needs handling.
        return false;
    }
}
