/*
 * Binds four variables of a card layout to its button, icon and label, and tracks which ones
 * changed in a bit mask so that each rebind touches only the affected views. Each setter stores
 * the value in an inherited field, sets its bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and pushes each value through
 * ViewBindings helpers. setVariable reaches the same setters by numeric variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ButtonCardBinding5 extends ActionButtonBinding7  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per changed variable, the highest bit for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ButtonCardBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree: slot 0 is the card, 1 the icon,
        // 2 the label and 3 the button, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mButton.setTag(null);
        this.mIcon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x14, 0x12, 0x11, 0x18), so this
                // single bit refreshes all four bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at -1L, so a binding counts as pending even before the constructor's
            // invalidateAll narrows it to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout; a value of the wrong type fails the cast with ClassCastException.
            if (174 == variableId) {
                setSubtitle((String) variable);
            }
            else if (172 == variableId) {
                setTitle((String) variable);
            }
            else if (563 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (175 == variableId) {
                setPrice((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value goes into mPrice, which executeBindings reads as the button's HTML text under
        // bit 0x2.
        this.mPrice = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Stored in mTitle, which executeBindings hands to the icon as an image URL under bit 0x1.
        this.mTitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(563);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        // Stored in mSubtitle, which becomes the label's HTML text under bit 0x8.
        this.mSubtitle = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together under the lock means a setter racing with this
        // pass either lands in this snapshot or leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = this.mTitle;
        java.lang.String Subtitle = this.mPrice;
        android.view.View.OnClickListener ClickListener = this.mClickListener;
        java.lang.String Price = this.mSubtitle;

        // Example: after only setClickListener the mask is 0x4; 0x4 & 0x14 is non-zero while 0x12,
        // 0x11 and 0x18 give zero, so only the button's listener is reapplied.
        if ((dirtyFlags & 0x14L) != 0) {

                ViewBindings.setDebouncedClickListener(this.mButton, ClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                ViewBindings.setHtmlText(this.mButton, Subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                ViewBindings.loadImageFromUrl(this.mIcon, Title, null, null, java.lang.Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                ViewBindings.setHtmlText(this.mLabel, Price);
        }
    }
}
