/*
 * Binds a display name, a subtitle and an avatar URL into a header layout inside a FrameLayout.
 * The name and subtitle are written as HTML text, and the URL is loaded into iconView along with a
 * default user drawable. Each setter stores into an inherited field, sets a bit and requests a
 * rebind. executeBindings then snapshots and clears the bits and rewrites only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

import com.pribenia.app.R;

/**
 * Binds a display name, a subtitle and an avatar URL into a header layout. Dirty bits are 0x1 for
 * the display name, 0x2 for the subtitle, 0x4 for the avatar URL and 0x8 for the full refresh that
 * invalidateAll() sets.
 */
public class UserAvatarBinding extends HeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_timeout has an id but no binding tag, so mapBindings puts it in slot 4 by id; it
     * reaches the superclass but is never bound.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootFrame;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_timeout, 4);
    }

    public UserAvatarBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root) {
        // There are 5 slots: the root FrameLayout at 0, the ImageView at 1, the two text views at
        // 2 and 3, and the id-only view at 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private UserAvatarBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (android.widget.ImageView) _bindings[1]
            , (android.widget.TextView) _bindings[3]
            , (android.widget.TextView) _bindings[2]
            , (android.view.View) _bindings[4]
            );
        // invalidateAll() replaces this with 0x8 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) _bindings[0];
        this.rootFrame.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // invalidateAll comes last so the first pass sees 0x8, which matches all three conditions
        // in executeBindings.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Unknown ids return false; a non-String value throws ClassCastException at its cast.
        boolean variableSet = true;
        if (956 == variableId) {
            setDisplayName((String) variable);
        }
        else if (1011 == variableId) {
            setSubtitle((String) variable);
        }
        else if (363 == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(final String AvatarUrl) {
        // Kept in the inherited labelText field, which executeBindings reads back as the URL.
        this.labelText = AvatarUrl;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    public void setDisplayName(final String DisplayName) {
        // The display name goes into hintText and the subtitle below into valueText;
        // executeBindings reads the same fields back.
        this.hintText = DisplayName;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(956);
        super.requestRebind();
    }

    public void setSubtitle(final String Subtitle) {
        this.valueText = Subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String DisplayName = this.hintText;
        final String Subtitle = this.valueText;
        final String AvatarUrl = this.labelText;
        final long displayNameJavaLangObjectNull = dirtyFlags & 0x9L;
        final long subtitleJavaLangObjectNull = dirtyFlags & 0xaL;

        // The URL check is written inline as 0xc, meaning bit 0x4 or the full refresh 0x8.
        // Example: after setSubtitle alone, dirtyFlags is 0x2, so 0x2 & 0xc is 0 and the image is
        // not reloaded, while 0x2 & 0xa updates subtitleView.
        if ((dirtyFlags & 0xcL) != 0) {
                    final ImageView view = this.iconView;
                    // The default drawable is fetched from iconView's own context on every load,
                    // even when the URL is non-null.
                    ViewBindings.loadImageFromUrl(view, AvatarUrl, ResourceUtils.getDrawable(this.iconView.getContext(), R.drawable.ic_user_default),
                            null, null, null, null);
        }
        if (displayNameJavaLangObjectNull != 0) {
            ViewBindings.setHtmlText(this.titleView, DisplayName);
        }
        if (subtitleJavaLangObjectNull != 0) {
            ViewBindings.setHtmlText(this.subtitleView, Subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x8 alone is enough, as it matches the 0x9, 0xa and 0xc masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, because 0 local fields were given to the
        // superclass, so this never reports a change.
        return false;
    }

}
