/*
 * Binds four variables of a card layout to its views: an image source string, two HTML texts and a
 * Boolean that governs a text view's visibility. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bit, or the full-rebind bit 0x10, is set. The constructor
 * maps the views, clears their tags and calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class BadgeCardBinding extends ImageTextBinding3 {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass reads it.
     */
    private long dirtyFlags = -1L;
    public BadgeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its tagged views into an array of 4 slots, with the
        // root at index 0; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int fieldId, Object variable) {
        boolean handled = true;
        if (795 == fieldId) {
            setTitle((java.lang.String) variable);
        }
        else if (801 == fieldId) {
            setCaption((java.lang.String) variable);
        }
        else if (791 == fieldId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (321 == fieldId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    private BadgeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object application, int fieldId) {
        // No observable fields are tracked, since zero local fields were passed to the superclass,
        // so there is never a field change to act on.
        return false;
    }

    public void setTitle(@Nullable String title) {


        // The value is stored before the bit is set; requestRebind then schedules executeBindings,
        // which reads the stored field rather than the argument.
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(795);
        super.requestRebind();
    }
    public void setCaption(@Nullable String caption) {


        this.mSubtitle = caption;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(801);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String subtitle) {


        // setSubtitle keeps its value in mBadge, which executeBindings renders into titleView;
        // setCaption's value, kept in mSubtitle, goes to subtitleView.
        this.mBadge = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(791);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable Boolean highlighted) {


        this.mEnabled = highlighted;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so a setter running during this pass
        // sets its bit on the cleared word and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.String caption = this.mSubtitle;
        java.lang.String subtitle = this.mBadge;
        java.lang.Boolean highlighted = this.mEnabled;

        // Bit 0x10 stands for a full rebind; the lower bits track one variable each.
        long dirtyFlagsCaption = dirtyFlags & 0x12;
        // Example: after only setSubtitle the flags are 0x4, so 0x4 & 0x14 is nonzero and
        // titleView's text is rewritten, while the caption mask 0x12 gives 0 and subtitleView is
        // left alone.
        long dirtyFlagsSubtitle = dirtyFlags & 0x14;
        long dirtyFlagsHighlighted = dirtyFlags & 0x18;

        // The title string is handed to the image loader as the source for icon; bit 0x1 or a full
        // rebind reloads it.
        if ((dirtyFlags & 0x11) != 0) {

            ViewBindings.loadImageFromUrl(this.icon, title, null, null, null, null, null);
        }
        if (dirtyFlagsHighlighted != 0) {

            // The Boolean, null included, is passed unchanged to ViewBindings, which decides
            // titleView's visibility from it.
            ViewBindings.setGoneUnless(this.titleView, highlighted);
        }
        if (dirtyFlagsSubtitle != 0) {

            ViewBindings.setHtmlText(this.titleView, subtitle);
        }
        if (dirtyFlagsCaption != 0) {

            ViewBindings.setHtmlText(this.subtitleView, caption);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in, because the full-rebind bit alone
            // already selects every view in executeBindings.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

}
