/*
 * Binds a location status screen to six variables of ContactActionsBinding. The Boolean from
 * setEnabled chooses between two states: it sets the image, the primary button label, the title
 * color and the hint view's visibility. It also decides whether the title shows a fixed string or
 * the setSubtitle value. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings reads and clears those bits and updates only matching views, with bit 64 forcing
 * all of them.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.SupportButton;

public class LocationPermissionBinding extends ContactActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The support button is found by id at slot 7 and handed to the base as a SupportButton.
        // mapBindings fills the remaining slots from the layout.
        sViewsWithIds.put(R.id.btn_support, 7);
    }

    // Each bit marks one variable that changed since the last binding pass.
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mHintView;

    public LocationPermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are 0 container, 1 title, 2 image, 3 subtitle, 4 action view, 5 primary
        // button, 6 hint view and 7 support button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (93 == variableId) {
            this.setClickListener((OnClickListener)variable);
        } else if (308 == variableId) {
            this.setSubtitle((String)variable);
        } else if (417 == variableId) {
            this.setEnabled((Boolean)variable);
        } else if (473 == variableId) {
            this.setHint((String)variable);
        } else if (487 == variableId) {
            this.setActionText((String)variable);
        } else {
            if (161 != variableId) {
                return false;
            }

            this.setTitle((String)variable);
        }

        return handled;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String str) {
        this.mActionText = str;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String str) {
        this.mTitle = str;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean b) {
        this.mEnabled = b;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String str) {
        this.mSubtitle = str;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(473);
        super.requestRebind();
    }

    @Override
    public void setActionText(@Nullable String str) {
        this.mHint = str;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent setter's bit for the next
            // pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener onClickListener = this.mClickListener;
        String title = this.mTitle;
        Boolean enabled = this.mEnabled;
        String subTitle = this.mSubtitle;
        String hint = this.mHint;
        String actionText = this.mActionText;
        // These defaults are only read by view updates guarded by the same masks that compute
        // them, so a default never reaches a view.
        Context context = null;
        Drawable drawable = null;
        String stringText = null;
        int color = 0;
        boolean enabled_ = false;
        boolean visible_ = false;
        // Mask 70 covers bits 2, 4 and 64. The title depends on both the setSubtitle value and the
        // enabled flag, so enabled_ is recomputed even when only setSubtitle changed.
        long enabledOrTitleDirty = 70L & l;
        if (enabledOrTitleDirty != 0L) {
            // safeUnbox maps null to false, so a null flag behaves like false.
            boolean enabled__ = safeUnbox(enabled);
            long enabledDirty = 68L & l;
            enabled_ = false;
            if (enabledDirty != 0L) {
                visible_ = !enabled__;
            }

            if (enabled__) {
                enabled_ = true;
            }

            if (enabledDirty != 0L) {
                if (enabled_) {
                    l |= 256L;
                    l |= 1024L;
                    l |= 16384L;
                } else {
                    l |= 128L;
                    l |= 512L;
                    l |= 8192L;
                }
            }

            if ((70L & l) != 0L) {
                if (enabled_) {
                    l |= 4096L;
                } else {
                    l |= 2048L;
                }
            }

            // Resources are resolved from each view's own context. For example, a true flag gives
            // ic_location_success, action_continue and light_green, while false or null gives
            // ic_location_denied, got_it and error_red.
            if ((l & 68L) != 0L) {
                context = this.imageView.getContext();
                int stringId = enabled_ ? R.drawable.ic_location_success : R.drawable.ic_location_denied;
                drawable = AppCompatResources.getDrawable(context, stringId);
                if (enabled_) {
                    stringText = this.primaryButton.getResources().getString(R.string.action_continue);
                } else {
                    stringText = this.primaryButton.getResources().getString(R.string.got_it);
                }

                int colorId = enabled_ ? R.color.light_green : R.color.error_red;
                color = getColorFromResource(this.titleView, colorId);
            }
        }

        long subtitleDirty = 72L & l;
        long hintDirty = 80L & l;
        long actionTextDirty = 96L & l;
        long titleDirty = l & 70L;
        // When the title is dirty and enabled_ is true, the stored value is replaced by
        // location_allowed_title. For example, with the flag true, setSubtitle("x") leaves l at 2,
        // enabled_ is recomputed as true, and the title view gets the fixed string rather than
        // "x". The null branch runs only when the title is not rebound.
        if (titleDirty != 0L) {
            if (enabled_) {
                title = this.titleView.getResources().getString(R.string.location_allowed_title);
            }
        } else {
            title = null;
        }

        // Only the listener's bit or a full refresh reinstalls the click handler.
        if ((65L & l) != 0L) {
            ViewBindings.setDebouncedClickListener(this.primaryButton, onClickListener);
        }

        if ((l & 68L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, stringText);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
            // The hint view gets visible_, the negation of the flag, so it receives true only when
            // the flag is false or null.
            ViewBindings.setGoneUnless(this.mHintView, visible_);
            this.titleView.setTextColor(color);
        }

        if (actionTextDirty != 0L) {
            ViewBindings.setHtmlText(this.mHintView, actionText);
        }

        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if (subtitleDirty != 0L) {
            ViewBindings.setHtmlText(this.subtitleView, subTitle);
        }

        if (hintDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionView, hint);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 64 alone is enough, because every mask in executeBindings contains it.
        synchronized(this) {
            this.mDirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LocationPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mHintView is the only view this class keeps for itself; the base class receives all the
        // others.
        super(bindingComponent, root, 0, (MaterialButton)bindings[5], (SupportButton)bindings[7], (ImageView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
        this.primaryButton.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.mHintView = (TextView)bindings[6];
        this.mHintView.setTag((Object)null);
        this.container.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.actionView.setTag((Object)null);
        this.setRootTag(root);
        // Calling invalidateAll here makes the first pass bind every view before any variable is
        // set.
        this.invalidateAll();
    }

}
