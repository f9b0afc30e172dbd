/*
 * Binds five variables to a layout made of a container, a divider view and two text views. An
 * Integer is turned into a drawable resource for the container background, two Booleans are
 * negated to control visibility, and two Strings become text. Every setter stores its value, ORs
 * its own dirty bit under the lock, notifies observers and requests a rebind. executeBindings then
 * pairs each bit with the full-rebind bit 0x20, so it updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBadgeBinding extends app.databinding.MineMessageBinding {
    private java.lang.String avatarUrl;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes and no id-only views, so the constructor casts all five slots of
        // the bindings array directly.
        sViewsWithIds = null;
    }

    /**
     * Bits by setter: 0x1 setUnreadCount, 0x2 setIsRead, 0x4 setMessageText, 0x8 setIsMine, 0x10
     * setSenderName, and 0x20 for invalidateAll. The starting value of -1 sets all of them.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

    public ItemBadgeBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBadgeBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 1 to 4 go to the superclass in the order it expects. Slot 0 is kept locally as
        // rootLayout11.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[2],
                (android.view.View) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]);
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit that every mask in executeBindings includes, so a full
            // invalidate refreshes all five view updates.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int id,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. A value of the wrong type fails at
        // the cast with a ClassCastException, and an unknown id returns false.
        if (71 == variableId) {
            setUnreadCount((java.lang.Integer) variable);
        }
        else if (436 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (1008 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else if (389 == variableId) {
            setIsMine((java.lang.Boolean) variable);
        }
        else if (990 == variableId) {
            setSenderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnreadCount(
            @Nullable java.lang.Integer UnreadCount) {
        // Every setter follows the same order: store the value, set its bit under the lock, call
        // notifyPropertyChanged for listeners on this binding, then request a rebind so that
        // executeBindings runs later.
        this.unreadCount = UnreadCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setIsMine(
            @Nullable java.lang.Boolean IsMine) {
        this.isRead = IsMine;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public void setIsRead(
            @Nullable java.lang.Boolean IsRead) {
        this.isMine = IsRead;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }

    @Override
    public void setSenderName(
            @Nullable java.lang.String AvatarUrl) {
        this.senderName = AvatarUrl;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    public void setMessageText(
            @Nullable java.lang.String MessageText) {
        this.avatarUrl = MessageText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1008);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer tUnreadCount = this.unreadCount;
        java.lang.Boolean tIsMine = this.isMine;
        java.lang.String tMessageText = this.avatarUrl;
        java.lang.Boolean tIsRead = this.isRead;
        java.lang.String tAvatarUrl = this.senderName;
        // Each mask pairs one setter bit with 0x20. For example, after setMessageText alone the
        // flags are 0x04, and 0x04 & 0x24 = 0x04 while the other masks give 0, so only the
        // timeView text is rewritten.
        long dirtyFlagsOrUnreadCount = dirtyFlags & 0x21L;
        long dirtyFlagsOrIsMine = dirtyFlags & 0x22L;
        long dirtyFlagsOrMessageText = dirtyFlags & 0x24L;
        long dirtyFlagsOrIsRead = dirtyFlags & 0x28L;
        long dirtyFlagsOrAvatarUrl = dirtyFlags & 0x30L;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableDrawableB = null;
        boolean isMineNot = false;
        boolean isReadNot = false;
        if (dirtyFlagsOrUnreadCount != 0) {
            // The unread count is used as a drawable resource id for the root context. safeUnbox
            // turns a null Integer into 0.
            int unreadCountDrawable = safeUnbox(tUnreadCount);
            rootLayoutAndroidDrawableDrawableB = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), unreadCountDrawable);
        }
        if (dirtyFlagsOrIsMine != 0) {
            // safeUnbox maps a null Boolean to false, so a null flag becomes true after the
            // negation.
            isMineNot = !safeUnbox(tIsMine);
        }
        if (dirtyFlagsOrIsRead != 0) {
            isReadNot = !safeUnbox(tIsRead);
        }
        // Every value is derived first and then applied, and each application is guarded by the
        // same mask that gated its derivation.
        if (dirtyFlagsOrUnreadCount != 0) {
            adapters.DrawableBindingAdapters.setBackground(this.rootLayout, rootLayoutAndroidDrawableDrawableB);
        }
        if (dirtyFlagsOrIsMine != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.divider, isMineNot);
        }
        if (dirtyFlagsOrAvatarUrl != 0) {
            adapters.TextBindingAdapter.setText(this.nameView, tAvatarUrl);
        }
        if (dirtyFlagsOrIsRead != 0) {
            // timeView takes its visibility from one bit and its text from another (0x4 below), so
            // either setter alone updates only its own aspect of the view.
            app.ui.binding.ViewBindings.setGoneUnless(this.timeView, isReadNot);
        }
        if (dirtyFlagsOrMessageText != 0) {
            adapters.TextBindingAdapter.setText(this.timeView, tMessageText);
        }
    }

}
