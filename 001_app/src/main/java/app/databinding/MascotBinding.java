/*
 * Binds a mascot layout with three HTML text views, one of them tappable, to three strings and a
 * click listener. Setters store a value, set a bit in mDirtyFlags under the lock, notify observers
 * and request a rebind. executeBindings updates only the views whose own bit or the full-rebind
 * bit 0x10 is set. The image at slot 4 is located by id and has no binding of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class MascotBinding extends TitleDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 comes from its view id; mapBindings fills slots 0 to 3 without this table, five
        // slots in all.
        sViewsWithIds.put(R.id.iv_mascot, 4);
    }

    private long mDirtyFlags = -1L;

    public MascotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MascotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments are positional: the MaterialTextView from slot 3, the image from slot
        // 4, then text views from slots 2 and 1.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        mTitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        mSubtitleView.setTag(null);
        mDescriptionView.setTag(null);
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
            // 0x10 is part of every mask in executeBindings, so this single bit rebinds all four
            // variables.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false with no change; a value of the wrong type throws
        // ClassCastException.
        if (955 == variableId) {
            setSubtitle((String) value);
        } else if (9 == variableId) {
            setTitle((String) value);
        } else if (1009 == variableId) {
            setDescription((String) value);
        } else if (177 == variableId) {
            setActionClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        // Stored in mDescriptionText; bit 0x2 matches mask 0x12, so this text is rendered as HTML
        // into mTitleView.
        this.mDescriptionText = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setActionClickListener(View.OnClickListener actionClickListener) {
        // Bit 0x8 matches mask 0x18, which attaches the listener to mTitleView.
        this.mClickListener = actionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Bit 0x1 matches mask 0x11, so this text goes to mSubtitleView.
        this.mSubtitleText = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        // Stored in mTitleText; bit 0x4 matches mask 0x14, so this text goes to mDescriptionView.
        this.mTitleText = description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a setter that runs during the pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitleText = this.mSubtitleText;
        String descriptionText = this.mDescriptionText;
        String titleText = this.mTitleText;
        View.OnClickListener clickListener = this.mClickListener;

        // Example: after setTitle and setActionClickListener, dirtyFlags is 0xA; masks 0x12 and
        // 0x18 are nonzero, so mTitleView gets its text and its listener, while the other two
        // views are skipped.
        long dataBindingMutableValue_0 = dirtyFlags & 0x11L;
        long dataBindingMutableValue_1 = dirtyFlags & 0x12L;
        long dataBindingMutableValue_2 = dirtyFlags & 0x14L;
        long dataBindingMutableValue_3 = dirtyFlags & 0x18L;

        if ((dataBindingMutableValue_3 != 0)) {
            ViewBindings.setDebouncedClickListener(mTitleView, clickListener);
        }
        if ((dataBindingMutableValue_1 != 0)) {
            ViewBindings.setHtmlText(mTitleView, descriptionText);
        }
        if (dataBindingMutableValue_0 != 0) {
            ViewBindings.setHtmlText(mSubtitleView, subtitleText);
        }
        if ((dataBindingMutableValue_2 != 0)) {
            ViewBindings.setHtmlText(mDescriptionView, titleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
