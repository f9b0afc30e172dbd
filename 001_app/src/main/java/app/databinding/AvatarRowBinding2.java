/*
 * Binds a row of an image and three text views to seven variables, keeping a bitmask of which
 * inputs changed since the last bind. Six of the seven setters store their value in an inherited
 * field, set one bit, notify listeners and schedule a rebind. executeBindings later takes and
 * clears the mask under the object's lock and pushes only the changed values to the views.
 * invalidateAll sets 0x80, which every mask tested in executeBindings includes, so the first pass
 * after construction writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

import com.pribenia.app.R;

public class AvatarRowBinding2 extends IconTitleFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
     * bind runs, and every later read or write happens inside synchronized(this).
     */
    private  long mDirtyFlags = -1;

    public AvatarRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 sizes the array that mapBindings fills from the root's views; slots 0 to 4 are all
        // consumed by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AvatarRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked; slot 0, the root
        // FrameLayout, is kept here while the other four go to the superclass in its parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Each bound view's tag is cleared once it has been located.
        this.iconView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 is part of every mask tested in
                // executeBindings, so this bit alone makes the next pass write all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the seven ids handled here; a value of the wrong type throws
        // ClassCastException from the cast, while null passes through to the setter.
        switch (variableId) {
            case 599:
                setPrimaryClickListener((android.view.View.OnClickListener) variable);
                break;
            case 592:
                setSecondaryClickListener((android.view.View.OnClickListener) variable);
                break;
            case 510:
                setSubtitle((java.lang.String) variable);
                break;
            case 1011:
                setTitle((java.lang.String) variable);
                break;
            case 956:
                setNote((java.lang.String) variable);
                break;
            case 733:
                setLabel((java.lang.String) variable);
                break;
            case 363:
                setAvatarUrl((java.lang.String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    // not bound to any view, so no rebind is requested
    public void setNote(String note) {

        this.label = note;
    }
    public void setAvatarUrl(String avatarUrl) {

        // Stored in the inherited field named title, which executeBindings reads as the image URL;
        // as in every notifying setter here, the bit is set before requestRebind so the scheduled
        // pass sees it.
        this.title = avatarUrl;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setSubtitle(String subtitle) {

        // Kept in the field named footer; bit 0x8 makes the next pass write it into subtitleView.
        this.footer = subtitle;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }
    public void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener) {

        this.secondClickListener = secondaryClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(592);
        super.requestRebind();
    }
    public void setPrimaryClickListener(android.view.View.OnClickListener primaryClickListener) {

        this.firstClickListener = primaryClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(599);
        super.requestRebind();
    }
    public void setLabel(String label) {

        // Kept in the field named caption, which is the value titleView displays.
        this.caption = label;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(733);
        super.requestRebind();
    }
    public void setTitle(String title) {

        // Kept in the field named subtitle; bit 0x1 makes the next pass render it as HTML in
        // footerView.
        this.subtitle = title;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to react to, so nothing is ever marked
        // dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together under the lock means a setter running mid-pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals outside the lock, so a value can be newer than the bit that
        // selected it; the next pass then writes it again.
        java.lang.String title = this.subtitle;
        android.view.View.OnClickListener primaryClickListener = this.firstClickListener;
        java.lang.String avatarUrl = this.title;
        android.graphics.drawable.Drawable privateDrawableDefault = null;
        java.lang.String subtitle = this.footer;
        java.lang.String label = this.caption;
        android.view.View.OnClickListener secondaryClickListener = this.secondClickListener;
        final long dirtyFlags$0  = dirtyFlags;
        // The default drawable is fetched only when the URL changed or on full invalidation.
        // Example: setAvatarUrl sets 0x4, and 0x4 & 0x84 is non-zero, so the drawable loads and
        // the image reloads; setTitle alone sets 0x1 and skips both.
        if ((dirtyFlags & 0x84L) != 0) {

                privateDrawableDefault = ResourceUtils.getDrawable(this.iconView.getContext(), R.drawable.ic_user_default);
        }

        if ((dirtyFlags$0 & 0x84L) != 0) {
            ViewBindings.loadImageFromUrl(this.iconView, avatarUrl, privateDrawableDefault, null, null, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindingAdapter.setText(this.titleView, label);
        }
        // Both listeners go through the debounced adapter: the primary one on titleView, the
        // secondary one on subtitleView.
        if ((dirtyFlags$0 & 0x82L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleView, primaryClickListener);
        }
        if ((dirtyFlags$0 & 0x88L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags$0 & 0xa0L) != 0) {
            ViewBindings.setDebouncedClickListener(this.subtitleView, secondaryClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindings.setHtmlText(this.footerView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any notifying setter or invalidateAll until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
