package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

/**
 * Binds six child views plus the root frame from nine variables. Each setter owns one dirty bit,
 * and bit 0x200 stands for all of them at once.
 */
public class ButtonRowBinding2 extends AlertDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;

    public ButtonRowBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout has seven bound slots, 0 to 6, with the root frame at slot 0. The casts in
        // the private constructor depend on this numbering.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ButtonRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.pribenia.app.ui.custom.SupportButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // each view is held in a field.
        this.positiveButton.setTag(null);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supportButton.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of OR-ing loses nothing, because every mask in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids not listed here return false, so the caller can tell the variable is not part of
        // this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (546 == variableId) {
            setPositiveClick((android.view.View.OnClickListener) variable);
        }
        else if (105 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (556 == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (482 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (138 == variableId) {
            setIsDismissable((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (848 == variableId) {
            setIsCancelable((java.lang.Boolean) variable);
        }
        else if (551 == variableId) {
            setNegativeClick((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the value, sets its bit under the lock, and only then requests a rebind,
     * so the scheduled pass sees the bit.
     */
    @Override
    public void setPositiveClick(android.view.View.OnClickListener PositiveClick) {
        this.closeClickListener = PositiveClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(546);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setCloseClick(android.view.View.OnClickListener CloseClick) {
        this.negativeClickListener = CloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }
    @Override
    public void setIconRes(java.lang.Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }
    @Override
    public void setIsDismissable(java.lang.Boolean IsDismissable) {
        this.isDismissable = IsDismissable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTitleText(java.lang.String TitleText) {
        this.messageText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsCancelable(java.lang.Boolean IsCancelable) {
        this.isCancelable = IsCancelable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(848);
        super.requestRebind();
    }
    @Override
    public void setNegativeClick(android.view.View.OnClickListener NegativeClick) {
        this.positiveClickListener = NegativeClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(551);
        super.requestRebind();
    }
    @Override
    public void setMessageText(java.lang.String MessageText) {
        this.titleText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during the pass
            // sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener negativeClickListener = this.negativeClickListener;
        java.lang.Integer iconRes = this.iconRes;
        java.lang.Boolean isDismissable = this.isDismissable;
        java.lang.String messageText = this.messageText;
        java.lang.Boolean isCancelable = this.isCancelable;
        android.view.View.OnClickListener positiveClickListener = this.positiveClickListener;
        Drawable iconDrawable = null;
        java.lang.String titleText = this.titleText;

        if ((dirtyFlags & 0x208L) != 0) {
            // A null iconRes unboxes to 0 and is passed on as resource id 0.
            int iconResValue = ViewDataBinding.safeUnbox(iconRes);
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconResValue);
        }
        boolean isDismissablePositiveClickNull = false;
        // A null isDismissable unboxes to false, so the close button receives true. Outside mask
        // 0x210 the false here is a placeholder that is never read.
        boolean notDismissable = (dirtyFlags & 0x210L) != 0 ? !ViewDataBinding.safeUnbox(isDismissable) : false;
        // This uses the same mask as the block that reads the value, so the positive button is
        // only updated when the value was just computed.
        if ((dirtyFlags & 0x280L) != 0) {
            isDismissablePositiveClickNull = (positiveClickListener) == (null);
        }

        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, buttonText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindings.setGoneUnless(this.positiveButton, isDismissablePositiveClickNull);
            ViewBindings.setDebouncedClickListener(this.positiveButton, positiveClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            ViewBindings.setGoneUnless(this.closeButton, notDismissable);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            ViewBindings.setDebouncedClickListener(this.closeButton, negativeClickListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindings.setVisibleIf(this.supportButton, isCancelable);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindings.setDebouncedClickListener(this.supportButton, closeClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveClick
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): closeClick
        flag 3 (0x8L): iconRes
        flag 4 (0x10L): isDismissable
        flag 5 (0x20L): titleText
        flag 6 (0x40L): isCancelable
        flag 7 (0x80L): negativeClick
        flag 8 (0x100L): messageText
        flag 9 (0x200L): null
    flag mapping end*/
}
