/*
 * Shows a support dialog card with an icon, a title, a subtitle, an action button with its own
 * text, and a support button. Setters store values in inherited fields whose names often differ
 * from their own, set a dirty bit and request a rebind. In executeBindings one listener, read from
 * secondaryClickListener, is attached with debouncing to both buttons. The dialog's upper card is
 * found by id rather than by binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

/**
 * Bits: 0x1 icon, 0x2 click listener, 0x4 title, 0x10 button text, 0x20 subtitle, 0x40 refresh
 * everything.
 */
public class SupportDialogBinding extends CardActionButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The upper card has no bound value, so it is placed at slot 6 by id.
        sViewsWithIds.put(R.id.dialog_upper, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public SupportDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the icon, 2 and 3 the title and subtitle, 4 the action
        // button, 5 the support button, and 6 the upper card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SupportDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.pribenia.app.ui.custom.SupportButton) bindings[5]
            );
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.supportButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x40, so this makes the first pass update all views.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (364 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (1009 == variableId) {
            setTitle((String) variable);
        }
        else if (958 == variableId) {
            setSubtitle((String) variable);
        }
        else if (530 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (546 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.clickListener = SecondaryClickListener;
    }
    /**
     * The button text is stored in description, which executeBindings reads as buttonText.
     */
    public void setButtonText(String ButtonText) {
        this.description = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * The icon id is stored in badgeCount. A null id unboxes to 0 before the drawable lookup.
     */
    public void setIconRes(Integer IconRes) {
        this.badgeCount = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    /**
     * The listener is stored in secondaryClickListener, which is the field executeBindings reads
     * for both buttons.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.secondaryClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(546);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(958);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset happen under one lock, so a setter running at the same time keeps its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = badgeCount;
        android.view.View.OnClickListener ClickListener = secondaryClickListener;
        java.lang.String title = this.title;
        java.lang.String buttonText = description;
        java.lang.String subtitle = this.subtitle;

        int javalangIntegerIconResViewgetDrawableFromResint0 = 0;
        android.graphics.drawable.Drawable javalangIntegerIconResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0 = null;

        if ((dirtyFlags & 0x41L) != 0) {

                    // The drawable is resolved against the root view's context.
                    javalangIntegerIconResViewgetDrawableFromResint0 = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
                    // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
                    javalangIntegerIconResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), javalangIntegerIconResViewgetDrawableFromResint0);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // Both buttons get the same listener, so either one triggers the same action.
                ViewBindings.setDebouncedClickListener(this.actionButton, ClickListener);
                ViewBindings.setDebouncedClickListener(this.supportButton, ClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, javalangIntegerIconResViewgetDrawableFromResint0AndroidxCoreContentContextCompatgetDrawableAndroidxDatabindingViewDataBindinggetRootContextint0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Example: setSubtitle alone gives flags of 0x20. 0x20 & 0x60 is non-zero, while
                // every other mask gives 0.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // The button text is set on actionButton only; supportButton's text is not bound
                // here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
