/*
 * Binds a contact row. Five setters each store a value in an inherited field, set one dirty bit
 * and request a rebind. executeBindings then applies only the values whose bit, or the full-rebind
 * bit 0x20, is set. The setters write to fields under other names (setTitle fills mHint,
 * setSubtitle mDetail, setBadgeText mTitle, setCaption mSubtitle), and executeBindings reads those
 * same fields back, so both sides must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ContactItemBinding extends ImageTextBinding6  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // values
    private long dirtyFlags = -1;

    public ContactItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The six slots from mapBindings are the container at 0 and the five views passed to the
        // superclass; no includes or id-only views add slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mIconView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDetailView.setTag(null);
        this.mHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An unmatched id makes setVariable return false without changing any state, and a value
        // of the wrong type throws ClassCastException at its cast.
        if (158 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (185 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (725 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (1009 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (960 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@androidx.annotation.Nullable String Title) {
        // Bit 0x1 is tested with mask 0x21, so a new title refreshes the text of the subtitle
        // view.
        this.mHint = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        // Listener bit 0x4 is tested with mask 0x24, which re-attaches the debounced listener to
        // the container and the title view.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        // Bit 0x2 is tested with mask 0x22, so a new subtitle reloads the icon through
        // loadImageFromUrl and sets no text.
        this.mDetail = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(725);
        super.requestRebind();
    }
    public void setBadgeText(@androidx.annotation.Nullable String BadgeText) {
        this.mTitle = BadgeText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    public void setCaption(@androidx.annotation.Nullable String Caption) {
        this.mSubtitle = Caption;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps any bits that setters set during this pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mHint;
        java.lang.String subtitle = mDetail;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String badgeText = mTitle;
        java.lang.String caption = mSubtitle;
        // Example: after setSubtitle and then setCaption the flags are 0x12. Both 0x12 & 0x22 and
        // 0x12 & 0x30 are non-zero, so the icon reloads and the detail view gets the caption,
        // while the listener, subtitle-view and hint-view blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            app.ui.binding.ViewBindings.loadImageFromUrl(this.mIconView, subtitle, null, null, true, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.container, clickListener);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.mTitleView, clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            adapters.TextBindingAdapter.setText(this.mSubtitleView, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            adapters.TextBindingAdapter.setText(this.mDetailView, caption);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            adapters.TextBindingAdapter.setText(this.mHintView, badgeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x20 alone gives a full pass, since every mask in executeBindings includes
            // it.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
