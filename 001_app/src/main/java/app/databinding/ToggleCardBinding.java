/*
 * Concrete binding for a selectable card with an image and an HTML caption. Four setters each
 * store a value, set a dirty bit and request a rebind; executeBindings turns the selected flag
 * into an alpha for the inner layout and updates only what changed. The bits are 0x1 image URL,
 * 0x2 selected, 0x4 label, 0x8 click listener and 0x10 full rebind; 0x20 and 0x40 record the
 * selected branch inside one pass. The image URL and the label are kept in the inherited subtitle
 * and title fields.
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

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ViewBindings;

public class ToggleCardBinding extends BadgeCardBinding2  {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToggleCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the card at 0, the inner layout at 1, the caption at 2 and the
        // image at 3, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
	protected void executeBindings() {
        long dirtyFlags;
        long associatedControlBindingFlag;
        boolean accessibilityTitleBindingFlag;
        float selectedValue;
        String imageUrl;
        String caption;
        View.OnClickListener clickListener = null;
        Boolean selected;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        imageUrl = this.subtitle;
        selected = this.selected;
        caption = this.title;
        clickListener = this.clickListener;
        // This is the default alpha when neither selected nor full rebind changed. It is then
        // unused, since setAlpha is gated on the same 0x12 mask.
        selectedValue = 0;
        associatedControlBindingFlag = 0x12L & dirtyFlags;
        accessibilityTitleBindingFlag = associatedControlBindingFlag != 0;
        if (accessibilityTitleBindingFlag) {
            // A null selected unboxes to false, so null shows as unselected. For example, selected
            // true gives alpha 1.0 and sets 0x40, while false or null gives 0.4 and sets 0x20.
            boolean selected2 = ViewDataBinding.safeUnbox(selected);
            if (associatedControlBindingFlag != 0) {
                dirtyFlags |= selected2 ? 64 : 32;
            }
            selectedValue = selected2 ? 1.0F : 0.4F;
        }
        long longValue = 0x11L & dirtyFlags;
        if (longValue != 0) {
            ViewBindings.loadImageFromUrl(this.image, imageUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // setAlpha needs API 11, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The alpha goes on the inner ConstraintLayout from slot 1, not on the card at
                // slot 0.
                this.rootLayout.setAlpha(selectedValue);
            }
        }
        if ((0x18L & dirtyFlags) != 0) {
            ViewBindings.setDebouncedClickListener(this.card, clickListener);
        }
        if ((0x14L & dirtyFlags) != 0) {
            ViewBindings.setHtmlText(this.caption, caption);
        }
    }

    @Override
	public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object value) {
        // Four ids are recognised; through the setters below, 363 stores into subtitle and 1009
        // into title. Any other id returns false.
        if (363 == variableId) {
            setImageUrl((String) value);
        }
        else if (424 == variableId) {
            setSelected((Boolean) value);
        }
        else if (1009 == variableId) {
            setLabel((String) value);
        }
        else if (632 == variableId) {
            setClickListener((View.OnClickListener) value);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * The URL is kept in the subtitle field, which executeBindings passes to loadImageFromUrl
     * under mask 0x11.
     */
    public void setImageUrl(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    public void setLabel(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(632);
        super.requestRebind();
    }

    @Override
	public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits with 0x10, which all four masks include, so the
            // image, alpha, click listener and caption are all reapplied.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ToggleCardBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] views) {
        super(bindingComponent, view, 0, (ImageView) views[3], (MaterialCardView) views[0], (TextView) views[2]);
        // invalidateAll overwrites this value at the end of the constructor.
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) views[1];
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        this.caption.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
