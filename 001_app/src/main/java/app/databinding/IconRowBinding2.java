/*
 * Binds an icon row to five variables (tint resource, icon resource, click listener, description
 * text and an enabled flag) across an ImageView, a badge view, a status TextView and the root
 * layout. Setters store a value, set one bit of mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under lock, resolves drawables only for the resource ids whose
 * bits are set, then applies each result to its view. The tint id supplies the icon's image
 * drawable and the icon id supplies the root layout's background.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class IconRowBinding2 extends PlayerIconBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    public IconRowBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root layout, and slots 3, 1 and 2 (badge view, icon
        // image, status text) go to the base constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on each mapped view before the binding is attached to the root
        // and a first full pass is scheduled.
        this.iconBadgeView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the invalidate bit. Every mask in executeBindings (0x21, 0x22, 0x24,
                // 0x28, 0x30) contains it, so a full invalidation reapplies every view.
                mDirtyFlags = 0x20L;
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
        // An unrecognised id leaves the state unchanged and returns false; a recognised one is
        // routed to the setter that notifies the same id.
        boolean variableSet = true;
        if (364 == variableId) {
            setTintRes((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (614 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (990 == variableId) {
            setDescription((String) variable);
        }
        else if (228 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconRes(Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * The flag is stored in mIsVisible under bit 0x10, and executeBindings reads that field back
     * as enabled.
     */
    public void setEnabled(Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setTintRes(Integer TintRes) {
        this.mTintRes = TintRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(614);
        super.requestRebind();
    }
    /**
     * The text is stored in mStatusText under bit 0x8 and ends up in statusView as HTML.
     */
    public void setDescription(String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the same lock the setters use, so a bit set
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tintRes = mTintRes;
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableContextIconRes = null;
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableContextTintRes = null;
        java.lang.Integer iconRes = mIconRes;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String statusText = mStatusText;
        java.lang.Boolean enabled = mIsVisible;
        long dirtyFlagsAndBRtintResAndBRcm = dirtyFlags & 0x21L;
        long dirtyFlagsAndBRiconResAndBRcm = dirtyFlags & 0x22L;
        long dirtyFlagsAndBRdescriptionAndBRcm = dirtyFlags & 0x28L;
        long dirtyFlagsAndBRenabledAndBRcm = dirtyFlags & 0x30L;

        // Resolves a drawable for the tint id against the root's context; safeUnbox turns a null
        // Integer into 0 before the call. The result becomes iconView's image drawable.
        if (dirtyFlagsAndBRtintResAndBRcm != 0) {

                // read androidx.core.content.ContextCompat.getDrawable(context, tintRes)
                androidxCoreContentContextCompatGetDrawableContextTintRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(tintRes));
        }
        // The drawable resolved from the icon id becomes the root layout's background further
        // down.
        if (dirtyFlagsAndBRiconResAndBRcm != 0) {

                // read androidx.core.content.ContextCompat.getDrawable(context, iconRes)
                androidxCoreContentContextCompatGetDrawableContextIconRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(iconRes));
        }
        boolean isVisibleInverse = false;
        // A null enabled unboxes to false, which makes isVisibleInverse true, while enabled true
        // gives false. That value is the condition setGoneUnless receives for the badge view.
        if (dirtyFlagsAndBRenabledAndBRcm != 0) {

            // read !enabled
            isVisibleInverse = !androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if (dirtyFlagsAndBRenabledAndBRcm != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.iconBadgeView, isVisibleInverse);
        }
        // Mask 0x24 is the listener bit plus the invalidate bit. The same listener is attached to
        // the icon, the root and the status text through setDebouncedClickListener.
        if ((dirtyFlags & 0x24L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.iconView, clickListener);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.rootLayout, clickListener);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.statusView, clickListener);
        }
        if (dirtyFlagsAndBRtintResAndBRcm != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, androidxCoreContentContextCompatGetDrawableContextTintRes);
        }
        if (dirtyFlagsAndBRiconResAndBRcm != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidxCoreContentContextCompatGetDrawableContextIconRes);
        }
        if (dirtyFlagsAndBRdescriptionAndBRcm != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.statusView, statusText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the base, there is nothing to observe, so no change is
        // reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintRes
        flag 1 (0x2L): iconRes
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): description
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
