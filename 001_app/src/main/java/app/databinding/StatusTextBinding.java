/*
 * Binds a row of an icon and a caption inside a LinearLayout. The string given to setTitle is
 * stored in subtitle and used as the icon's image URL. The string given to setSubtitle is stored
 * in title and shown in the caption. count feeds a colour lookup for the caption text. Setters set
 * bits 0x1, 0x2 and 0x4. executeBindings takes a snapshot of them and adds 0x10 or 0x20 to its
 * local copy to record whether the URL was null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;
import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class StatusTextBinding extends TagBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }


    private final LinearLayout rootLayout;

    public StatusTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the icon and 2 the caption, all found by binding tag since
        // there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 355:
                setTitle((java.lang.String) variable);
                break;
            case 454:
                setSubtitle((java.lang.String) variable);
                break;
            case 457:
                setCount((java.lang.Integer) variable);
                break;
            default:
                // nothing to do
                return false;
        }
        return true;
    }


    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // Kept in subtitle, the field executeBindings uses as the image URL under mask 0x9.
        this.subtitle = title;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        // Kept in title, the caption text under mask 0xa.
        this.title = subtitle;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer count) {
        this.count = count;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two booleans and colorInt14 keep these defaults unless their masks match, and each
        // later use is guarded by the same mask.
        boolean mTitleUrlNull = false;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        java.lang.Integer count = this.count;
        boolean mTitleUrlEmpty = false;
        int colorInt14 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // Only the local copy gains 0x20 (URL null) or 0x10 (URL not null). These bits steer
            // the rest of this pass and never reach mDirtyFlags.
            mTitleUrlNull = (subtitle) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (mTitleUrlNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs when count or the invalidate-all bit is set; count is passed on as is,
            // including null.
            colorInt14 = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), count, R.attr.appColorTextSuccess);
        }
        // isEmpty is only evaluated when the URL is non-null, which the 0x10 bit already implies.
        if ((dirtyFlags & 0x10L) != 0) {
            if (subtitle != null) {
                mTitleUrlEmpty = subtitle.isEmpty();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // Example: a URL of "" gives null false and isEmpty true, so the result is true;
                // "x" gives false; null skips isEmpty and gives true.
                mTitleUrlEmpty = mTitleUrlNull ? true : mTitleUrlEmpty;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility and image are refreshed together whenever the URL bit or the
            // invalidate-all bit is set.
            ViewBindings.setGoneUnless(this.icon, mTitleUrlEmpty);
            ViewBindings.loadImageFromUrl(this.icon, subtitle, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.caption, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.caption.setTextColor(colorInt14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches the 0x9, 0xa and 0xc masks, so the first pass binds the URL, the
            // caption text and its colour.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): count
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): image url not null
        flag 5 (0x20L): image url null
    flag mapping end*/
}
