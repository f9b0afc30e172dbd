/*
 * Binds a dialog layout with a primary button, a tappable text and an HTML message to three
 * variables. Setters store a value, set a dirty bit under the lock and request a rebind.
 * executeBindings updates only the views whose own bit or the full-rebind bit 0x8 is set. The root
 * ConstraintLayout is kept privately, while the other views come through the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class DescriptionButtonBinding extends DialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is located by view id; mapBindings fills slots 0 to 3 without this table, five
        // slots in all.
        sViewsWithIds.put(R.id.tv_description, 4);
    }

    private long mDirtyFlags = -1L;

    public DescriptionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DescriptionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments are positional: the button from slot 2, then text views from slots 4, 3
        // and 1, in that order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        mPrimaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        mSubtitleText.setTag(null);
        mCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so this single bit rebinds all three
            // variables.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false with no change; a value of the wrong type throws
        // ClassCastException.
        if (8 == variableId) {
            setDismissClickListener((View.OnClickListener) value);
        } else if (295 == variableId) {
            setConfirmClickListener((View.OnClickListener) value);
        } else if (1011 == variableId) {
            setMessage((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDismissClickListener(View.OnClickListener dismissClickListener) {
        // Bit 0x1 matches mask 0x9, so this listener goes to mPrimaryButton.
        this.mPrimaryListener = dismissClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        // Bit 0x2 matches mask 0xA, so this listener goes to mSubtitleText.
        this.mSecondaryListener = confirmClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        // Bit 0x4 matches mask 0xC, so this text is rendered as HTML into mCodeText.
        this.mSubtitle = message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter that runs after this point keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener primaryListener = this.mPrimaryListener;
        View.OnClickListener secondaryListener = this.mSecondaryListener;
        String subtitleText = this.mSubtitle;

        // Example: after setMessage alone, dirtyFlags is 0x4; only 0xC & 0x4 is nonzero, so only
        // mCodeText is touched.
        long dataBindingMutableValue_0 = dirtyFlags & 0xAL;
        long dataBindingMutableValue_1 = dirtyFlags & 0xCL;
        long dataBindingMutableValue_2 = dirtyFlags & 0x9L;

        if ((dataBindingMutableValue_2 != 0)) {
            ViewBindings.setDebouncedClickListener(mPrimaryButton, primaryListener);
        }
        if (dataBindingMutableValue_0 != 0) {
            ViewBindings.setDebouncedClickListener(mSubtitleText, secondaryListener);
        }
        if (dataBindingMutableValue_1 != 0) {
            ViewBindings.setHtmlText(mCodeText, subtitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
