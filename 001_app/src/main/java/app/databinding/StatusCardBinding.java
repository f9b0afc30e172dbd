/*
 * Concrete binding for a status card with two image views (iconView and avatarView) and four text
 * views, whose visibility depends on an active flag, a status text and a subtitle. Each of the
 * eight setters stores a value, sets one dirty bit and requests a rebind. executeBindings then
 * derives visibility flags, parses two colour strings and pushes only what the set bits cover. The
 * bits are 0x1 image, 0x2 background colour, 0x4 subtitle, 0x8 click listener, 0x10 text colour,
 * 0x20 label, 0x40 active, 0x80 status text and 0x100 full rebind; higher bits exist only inside
 * one pass.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class StatusCardBinding extends ContentBinding2  {
    private Boolean active;
    /**
     * Both colour strings must be accepted by Color.parseColor whenever their bit or 0x100 is set,
     * because an unrecognised string makes parseColor throw IllegalArgumentException during the
     * pass.
     */
    private String backgroundColor;
    private String imageUrl;
    private String label;
    private String statusText;
    private String textColor;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View divider;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StatusCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
	protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. The branch bits OR-ed in below go into
        // this local copy only and never reach the field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String imageUrl = this.imageUrl;
        String backgroundColor = this.backgroundColor;
        String subtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        String textColor = this.textColor;
        String label = this.label;
        Boolean active = this.active;
        String statusText = this.statusText;
        // 0x102 means the background colour changed or a full rebind is due. Otherwise the value
        // stays 0 and is not used, since the tint is also gated on 0x102.
        int detailBackgroundColor = (dirtyFlags & 0x102L) != 0 ? Color.parseColor(backgroundColor) : 0;
        int detailTextColor;
        if ((dirtyFlags & 0x110L) != 0) {
            detailTextColor = Color.parseColor(textColor);
        } else {
            detailTextColor = 0;
        }
        // Bits above 0x100 record which branch of a conditional expression was taken.
        long activeFlags = dirtyFlags & 0x144L;
        boolean isActive;
        boolean inactive;
        // This block runs when active, the subtitle or a full rebind is pending. A null active
        // unboxes to false, so null counts as inactive; 0x400 marks inactive and 0x200 marks
        // active for the subtitle check below.
        if (activeFlags != 0) {
            isActive = ViewDataBinding.safeUnbox(active);
            inactive = !isActive;
            if (activeFlags != 0) {
                if (inactive) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // When only the subtitle changed, isActive is zeroed. It is read only under mask
            // 0x140, which then doesn't match.
            if ((dirtyFlags & 0x140L) == 0) {
                isActive = false;
            }
        } else {
            inactive = false;
            isActive = false;
        }
        long statusFlags = dirtyFlags & 0x1c0L;
        boolean hasStatusText;
        // The status text is split into null (0x2000) and non-null (0x4000), so isEmpty is only
        // ever called on a non-null value.
        if (statusFlags != 0) {
            hasStatusText = statusText != null;
            if (statusFlags != 0) {
                if (hasStatusText) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hasStatusText = false;
        }
        boolean statusTextNotEmpty = (dirtyFlags & 0x4000L) != 0 ? !(statusText != null ? statusText.isEmpty() : false) : false;
        long statusTextFlags = dirtyFlags & 0x1c0L;
        boolean noStatusText;
        if (statusTextFlags != 0) {
            // noStatusText is true for null or empty text and sets 0x1000; a non-empty text sets
            // 0x800 instead.
            noStatusText = !(hasStatusText ? statusTextNotEmpty : false);
            if (statusTextFlags != 0) {
                if (noStatusText) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            noStatusText = false;
        }
        // With a non-empty status text, inactive is recomputed from active here, because the first
        // computation ran only when 0x144 matched. This is the path that counts when only the
        // status text changed (0x80).
        if ((dirtyFlags & 0x800L) != 0) {
            inactive = !ViewDataBinding.safeUnbox(active);
            if ((dirtyFlags & 0x144L) != 0) {
                if (inactive) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        long secondaryVisibleFlags = dirtyFlags & 0x1c0L;
        // The secondary text shows when there is no usable status text, and otherwise only when
        // inactive. For example, setActive(true) with a non-empty status text sets 0x4000 and
        // 0x800 and leaves inactive false, so secondaryVisible is false.
        boolean secondaryVisible = secondaryVisibleFlags != 0 ? noStatusText ? true : inactive : false;
        // The ternary binds after the &&, so the subtitle is tested for emptiness only when 0x200
        // (active) was set and the subtitle is non-null; a null subtitle counts as not empty.
        boolean subtitleEmpty = (dirtyFlags & 0x200L) != 0 && subtitle != null ? subtitle.isEmpty() : false;
        long primaryVisibleFlags = dirtyFlags & 0x144L;
        // The primary text shows when inactive, or when active with an empty subtitle. With active
        // true and subtitle "x", both terms are false, so primaryText gets false.
        boolean primaryVisible = primaryVisibleFlags != 0 ? inactive ? true : subtitleEmpty : false;
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindings.loadImageFromUrl(this.iconView, imageUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // While active's bit or 0x100 is set, the two flags are opposites, so the flags for
            // the avatar and the tertiary text swap as active toggles.
            ViewBindings.setGoneUnless(this.avatarView, inactive);
            ViewBindings.setGoneUnless(this.tertiaryText, isActive);
        }
        if ((0x108L & dirtyFlags) != 0) {
            // The click listener goes to the divider view at slot 7, not to the card.
            ViewBindings.setDebouncedClickListener(this.divider, clickListener);
        }
        if (primaryVisibleFlags != 0) {
            ViewBindings.setGoneUnless(this.primaryText, primaryVisible);
        }
        // setBackgroundTintList needs API 21, so older builds skip it.
        if ((dirtyFlags & 0x102L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.primaryText.setBackgroundTintList(ColorStateListUtils.fromColor(detailBackgroundColor));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextBindingAdapter.setText(this.primaryText, subtitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.primaryText.setTextColor(detailTextColor);
        }
        if (secondaryVisibleFlags != 0) {
            ViewBindings.setGoneUnless(this.secondaryText, secondaryVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setHtmlText(this.secondaryText, statusText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindings.setHtmlText(this.actionText, label);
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
        // Eight ids are recognised. Any other id returns false, and nothing is stored.
        if (363 == variableId) {
            setImageUrl((String) value);
        }
        else if (65 == variableId) {
            setBackgroundColor((String) value);
        }
        else if (66 == variableId) {
            setSubtitle((String) value);
        }
        else if (640 == variableId) {
            setClickListener((View.OnClickListener) value);
        }
        else if (64 == variableId) {
            setTextColor((String) value);
        }
        else if (1009 == variableId) {
            setLabel((String) value);
        }
        else if (414 == variableId) {
            setActive((Boolean) value);
        }
        else if (248 != variableId) {
            return false;
        }
        else {
            setStatusText((String) value);
        }
        return true;
    }

    public void setTextColor(@Nullable String color) {
        this.textColor = color;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setBackgroundColor(@Nullable String color) {
        this.backgroundColor = color;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setStatusText(@Nullable String detailText) {
        this.statusText = detailText;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    public void setActive(@Nullable Boolean active) {
        this.active = active;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(640);
        super.requestRebind();
    }

    public void setLabel(@Nullable String detailText) {
        this.label = detailText;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
	public void invalidateAll() {
        synchronized (this) {
            // This assignment discards pending bits. 0x100 is in every mask that updates a view,
            // so a full pass parses both colours and rebinds all views.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private StatusCardBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] views) {
        super(bindingComponent, view, 0, (ImageView) views[3], (ImageView) views[4], (MaterialCardView) views[0], (TextView) views[6], (TextView) views[2], (TextView) views[5], (TextView) views[1]);
        // invalidateAll overwrites this value at the end of this constructor.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        this.divider = (View) views[7];
        this.divider.setTag(null);
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
