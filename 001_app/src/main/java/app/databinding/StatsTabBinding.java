/*
 * Binds a stats tab layout: an included player icon layout, two image-and-label pairs, a secondary
 * button, a carousel, two further images and several HTML text labels. Each setter writes one
 * field, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views whose mask matches; every mask includes the
 * full-refresh bit 1048576. Several setters store into fields named unlike themselves, so trace a
 * value by its field, not by the setter's name. The included binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class StatsTabBinding extends BaseCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedTabIcon;

    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Bits as the setters set them: 1 included-layout change, 2 setMessage, 4 setDescription, 8
     * setFooter, 16 setConfirmClick, 32 setSecondaryClick, 64 setTitle, 128 setMarginRes, 256
     * setIconRes, 512 setExtraClick, 1024 setPrimaryClick, 2048 setBadgeCount, 4096
     * setCancelClick, 8192 setTextColorValue, 16384 setSubtitle, 65536 setValue, 131072 setLabel,
     * 262144 setEnabled, 524288 setHint, 1048576 invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout contentRoot;

    static {
        // There are twenty-two slots. Slot 1 holds the include of epoxy_item_tab_player_icon,
        // whose binding lands in slot 14. The id map places views found by id (four dividers, a
        // barrier, a guideline and the recycler view) in slots 15 to 21.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(22);
        includedTabIcon = layouts;
        layouts.setIncludes(1, new String[]{"epoxy_item_tab_player_icon"}, new int[]{14}, new int[]{R.layout.epoxy_item_tab_player_icon});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.divider_vertical_1, 15);
        sparseIntArray.put(R.id.divider_vertical_2, 16);
        sparseIntArray.put(R.id.users_bottom, 17);
        sparseIntArray.put(R.id.divider_horizontal, 18);
        sparseIntArray.put(R.id.divider_vertical_3, 19);
        sparseIntArray.put(R.id.guideline_center, 20);
        sparseIntArray.put(R.id.rv_stats, 21);
    }

    public StatsTabBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, includedTabIcon, viewIdMap));
    }

    /**
     * A change reported with view id 0 sets bit 1 and returns true, which asks for a rebind. Bit 1
     * appears in no mask in executeBindings, so such a change only reaches the views through the
     * unconditional run of the included binding at the end of the pass.
     */
    private boolean onPlayerChanged(IconBaseBinding playerView, int localViewId) {
        if (localViewId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localViewId) {
        // Only field 0, the included binding, is tracked, matching the count of 1 passed to the
        // parent. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onPlayerChanged((IconBaseBinding) object, localViewId);
    }

    /**
     * The value is used as a color resource id for tinting startImage and coloring titleLabel.
     */
    @Override
    public void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The value is used as a drawable resource id for startImage.
     */
    @Override
    public void setBadgeCount(@Nullable Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Stored in secondaryLabel, which reaches the included binding through its setMessage.
     */
    @Override
    public void setDescription(@Nullable String description) {
        this.secondaryLabel = description;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }

    /**
     * Stored in hintText and set as plain text on titleLabel.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.hintText = title;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Stored in footerText, which fills the secondary button and also decides its visibility.
     */
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.footerText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Stored in primaryLabel and loaded into endImage by loadImageFromUrl.
     */
    @Override
    public void setMessage(@Nullable String message) {
        this.primaryLabel = message;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1037);
        super.requestRebind();
    }

    /**
     * Stored in descriptionText and written as HTML into descriptionLabel.
     */
    @Override
    public void setLabel(@Nullable String label) {
        this.descriptionText = label;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(1038);
        super.requestRebind();
    }

    public void setHighlighted(@Nullable Boolean highlighted) {
        this.enabledFlag = highlighted;
    }

    /**
     * Stored in extraClick, which becomes the secondary button's listener.
     */
    @Override
    public void setPrimaryClick(@Nullable View.OnClickListener primaryClick) {
        this.extraClick = primaryClick;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    /**
     * Stored in primaryClick, which serves both centerImage and overlayView.
     */
    @Override
    public void setSecondaryClick(@Nullable View.OnClickListener secondaryClick) {
        this.primaryClick = secondaryClick;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(555);
        super.requestRebind();
    }

    /**
     * Stored in cancelClick. When it is null, startImage and titleLabel are hidden.
     */
    @Override
    public void setCancelClick(@Nullable View.OnClickListener cancelClick) {
        this.cancelClick = cancelClick;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(590);
        super.requestRebind();
    }

    /**
     * Stored in negativeClick, which is handed to the included binding's setClickListener.
     */
    @Override
    public void setExtraClick(@Nullable View.OnClickListener extraClick) {
        this.negativeClick = extraClick;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }

    /**
     * The value is used as a drawable resource id for closeImage.
     */
    @Override
    public void setTextColorValue(@Nullable Integer textColorRes) {
        this.textColorRes = textColorRes;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(1052);
        super.requestRebind();
    }

    @Override
    public void setConfirmClick(@Nullable View.OnClickListener confirmClick) {
        this.confirmClick = confirmClick;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }

    /**
     * Stored in visibleFlag, which feeds the secondary button's visibility.
     */
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.visibleFlag = enabled;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    /**
     * Stored in subtitleText and written as HTML into subtitleLabel.
     */
    @Override
    public void setHint(@Nullable String hint) {
        this.subtitleText = hint;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(1035);
        super.requestRebind();
    }

    /**
     * The value is used as a color resource id for tinting closeImage and coloring countLabel.
     */
    @Override
    public void setMarginRes(@Nullable Integer marginRes) {
        this.marginRes = marginRes;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(1051);
        super.requestRebind();
    }

    /**
     * Stored in messageText and set as plain text on countLabel.
     */
    @Override
    public void setValue(@Nullable String value) {
        this.messageText = value;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(1053);
        super.requestRebind();
    }

    /**
     * Stored in titleText and written as HTML into footerLabel.
     */
    @Override
    public void setFooter(@Nullable String footer) {
        this.titleText = footer;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1041);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String message = this.primaryLabel;
        String description = this.secondaryLabel;
        String title = this.titleText;
        View.OnClickListener confirmClick = this.confirmClick;
        View.OnClickListener primaryClick = this.primaryClick;
        String hint = this.hintText;
        Integer marginRes = this.marginRes;
        Integer iconRes = this.iconRes;
        View.OnClickListener extraClick = this.negativeClick;
        View.OnClickListener cancelClick = this.extraClick;
        Integer badgeCount = this.badgeCount;
        View.OnClickListener secondaryClick = this.cancelClick;
        Integer textColorRes = this.textColorRes;
        String subtitle = this.footerText;
        String value = this.messageText;
        String label = this.descriptionText;
        Boolean enabled = this.visibleFlag;
        String hintText = this.subtitleText;
        boolean disableConfirm = false;
        // Mask 1048592 is bit 16 or a full refresh. A null confirm listener sets disableConfirm,
        // which later hides closeImage and countLabel.
        if ((1048592L & dirtyFlagsCopy) != 0 && confirmClick == null) {
            disableConfirm = true;
        }
        int textColor = 0;
        if ((1048704L & dirtyFlagsCopy) != 0) {
            // safeUnbox turns a null into 0, which names no resource, so ContextCompat.getColor
            // throws Resources.NotFoundException. A real color id must therefore be set before any
            // pass that includes bit 128 or the full refresh, the first pass included.
            int resolvedId = ViewDataBinding.safeUnbox(marginRes);
            textColor = ContextCompat.getColor(getRoot().getContext(), resolvedId);
        }
        int textColorLocal = 0;
        if ((1048832L & dirtyFlagsCopy) != 0) {
            // The same rule applies to the setIconRes value, since the full refresh after
            // construction also resolves it.
            int resolvedId = ViewDataBinding.safeUnbox(iconRes);
            textColorLocal = ContextCompat.getColor(getRoot().getContext(), resolvedId);
        }
        Drawable iconLocal = null;
        if ((1050624L & dirtyFlagsCopy) != 0) {
            // The same rule applies here for a drawable id. A null badge value becomes 0 before
            // ContextCompat.getDrawable sees it.
            int resolvedId = ViewDataBinding.safeUnbox(badgeCount);
            iconLocal = ContextCompat.getDrawable(getRoot().getContext(), resolvedId);
        }
        boolean disableSecondary = false;
        // The listener from setCancelClick. When it is null, startImage and titleLabel are hidden
        // further down.
        if ((1052672L & dirtyFlagsCopy) != 0 && secondaryClick == null) {
            disableSecondary = true;
        }
        Drawable colorLocal = null;
        if ((1056768L & dirtyFlagsCopy) != 0) {
            int resolvedId = ViewDataBinding.safeUnbox(textColorRes);
            colorLocal = ContextCompat.getDrawable(getRoot().getContext(), resolvedId);
        }
        boolean enabledLocal = false;
        // Mask 1327104 is bit 16384, 262144 or the full refresh. Bit 16777216 marks a true flag
        // and 8388608 a false or null one, and only the false branch goes on to test the subtitle
        // for null.
        if ((1327104L & dirtyFlagsCopy) != 0) {
            boolean enabledColor = ViewDataBinding.safeUnbox(enabled);
            if ((1327104L & dirtyFlagsCopy) != 0) {
                if (enabledColor) {
                    dirtyFlagsCopy |= 16777216L;
                } else {
                    dirtyFlagsCopy |= 8388608L;
                }
            }
            enabledLocal = enabledColor;
        }
        boolean subtitleEmpty = false;
        if ((dirtyFlagsCopy & 8388608L) != 0 && subtitle == null) {
            subtitleEmpty = true;
        }
        boolean subtitleEmptyLocal = false;
        if ((dirtyFlagsCopy & 1327104L) != 0) {
            // Bit 4194304 means hidden with no further test, while 2097152 leaves the empty-string
            // test to the next statement. Example: enabled null and subtitle "" give subtitleEmpty
            // false and subtitleVisible false, which sets 2097152; isEmpty is then true, so the
            // button is hidden.
            boolean subtitleVisible = enabledLocal || subtitleEmpty;
            if ((1327104L & dirtyFlagsCopy) != 0) {
                if (subtitleVisible) {
                    dirtyFlagsCopy |= 4194304L;
                } else {
                    dirtyFlagsCopy |= 2097152L;
                }
            }
            subtitleEmptyLocal = subtitleVisible;
        }
        // The button is hidden when the flag is set or the subtitle is null or empty.
        boolean subtitleHidden = subtitleEmptyLocal || ((2097152L & dirtyFlagsCopy) != 0 && subtitle != null && subtitle.isEmpty());
        if ((dirtyFlagsCopy & 1327104L) != 0) {
            ViewBindings.setGone(this.secondaryButton, subtitleHidden);
        }
        if ((dirtyFlagsCopy & 1049600L) != 0) {
            // This listener is the one stored by setPrimaryClick.
            ViewBindings.setDebouncedClickListener(this.secondaryButton, cancelClick);
        }
        if ((dirtyFlagsCopy & 1064960L) != 0) {
            ViewBindings.setHtmlText(this.secondaryButton, subtitle);
        }
        // The same null test hides both the image and the label, and both share the cancel
        // listener.
        if ((dirtyFlagsCopy & 1052672L) != 0) {
            ViewBindings.setGone(this.startImage, disableSecondary);
            ViewBindings.setDebouncedClickListener(this.startImage, secondaryClick);
            ViewBindings.setGone(this.titleLabel, disableSecondary);
            ViewBindings.setDebouncedClickListener(this.titleLabel, secondaryClick);
        }
        if ((dirtyFlagsCopy & 1050624L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.startImage, iconLocal);
        }
        if ((dirtyFlagsCopy & 1048832L) != 0) {
            // One resolved color tints the image through a color filter and colors the label text.
            ViewBindings.setImageColorFilter(startImage, textColorLocal);
            this.titleLabel.setTextColor(textColorLocal);
        }
        if ((dirtyFlagsCopy & 1048578L) != 0) {
            // The setMessage string is handed to loadImageFromUrl for endImage, together with the
            // other arguments exactly as written.
            ViewBindings.loadImageFromUrl(this.endImage, message, null, null, null, 8, null);
        }
        if ((dirtyFlagsCopy & 1048608L) != 0) {
            // One listener from setSecondaryClick serves both views.
            ViewBindings.setDebouncedClickListener(this.centerImage, primaryClick);
            ViewBindings.setDebouncedClickListener(this.overlayView, primaryClick);
        }
        if ((dirtyFlagsCopy & 1048592L) != 0) {
            ViewBindings.setGone(this.closeImage, disableConfirm);
            ViewBindings.setDebouncedClickListener(this.closeImage, confirmClick);
            ViewBindings.setGone(this.countLabel, disableConfirm);
            ViewBindings.setDebouncedClickListener(this.countLabel, confirmClick);
        }
        if ((dirtyFlagsCopy & 1056768L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, colorLocal);
        }
        if ((dirtyFlagsCopy & 1048704L) != 0) {
            ViewBindings.setImageColorFilter(closeImage, textColor);
            this.countLabel.setTextColor(textColor);
        }
        if ((dirtyFlagsCopy & 1048576L) != 0) {
            // Runs only on a full refresh, so the carousel padding is reset to 0 dp after
            // construction or invalidateAll, not after later setter calls.
            this.carousel.setPaddingDp(0);
        }
        if ((dirtyFlagsCopy & 1049088L) != 0) {
            // The included binding stores these values and applies them when it executes at the
            // end of this pass.
            this.toolbar.setClickListener(extraClick);
        }
        if ((dirtyFlagsCopy & 1048580L) != 0) {
            this.toolbar.setMessage(description);
        }
        if ((dirtyFlagsCopy & 1048640L) != 0) {
            // titleLabel and countLabel take plain text through TextViewBindingAdapter, while the
            // other labels take HTML through the helper.
            TextViewBindingAdapter.setText(this.titleLabel, hint);
        }
        if ((dirtyFlagsCopy & 1572864L) != 0) {
            ViewBindings.setHtmlText(this.subtitleLabel, hintText);
        }
        if ((dirtyFlagsCopy & 1179648L) != 0) {
            ViewBindings.setHtmlText(this.descriptionLabel, label);
        }
        if ((dirtyFlagsCopy & 1048584L) != 0) {
            ViewBindings.setHtmlText(this.footerLabel, title);
        }
        if ((dirtyFlagsCopy & 1114112L) != 0) {
            TextViewBindingAdapter.setText(this.countLabel, value);
        }
        // Runs the included binding's pending work on every pass, so values handed to it above
        // reach its views within this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which every mask includes. The included binding is
            // invalidated too, so both redraw completely.
            this.dirtyFlags = 1048576L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well, because this
        // binding executes it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private StatsTabBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 14 is the included binding and slots 15 to 21 are the views found by id. null is
        // passed for three of the parent's view parameters.
        super(component, view, 1, null, (MaterialButton) bindings[12], (View) bindings[18], (View) bindings[15],
                (View) bindings[16], (View) bindings[19], null, null, (Guideline) bindings[20],
                (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[7],
                (ConstraintLayout) bindings[1], (View) bindings[13], (EpoxyRecyclerView) bindings[21],
                (Carousel) bindings[2], (IconBaseBinding) bindings[14], (TextView) bindings[6],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8],
                (Barrier) bindings[17]);
        this.secondaryButton.setTag(null);
        this.startImage.setTag(null);
        this.endImage.setTag(null);
        this.centerImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.contentRoot = (ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.overlayView.setTag(null);
        this.carousel.setTag(null);
        // Registers the included binding as a child of this one instead of clearing a tag, because
        // its root is not a plain bound view.
        setContainedBinding(this.toolbar);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(view);
        // The first full pass is scheduled only after every field above is assigned, since
        // executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Each id is the one its setter passes to notifyPropertyChanged, and 51 maps to
        // setHighlighted. Ids not listed return false.
        if (1037 == variableId) {
            setMessage((String) value);
        } else if (834 == variableId) {
            setDescription((String) value);
        } else if (1041 == variableId) {
            setFooter((String) value);
        } else if (591 == variableId) {
            setConfirmClick((View.OnClickListener) value);
        } else if (555 == variableId) {
            setSecondaryClick((View.OnClickListener) value);
        } else if (50 == variableId) {
            setTitle((String) value);
        } else if (1051 == variableId) {
            setMarginRes((Integer) value);
        } else if (48 == variableId) {
            setIconRes((Integer) value);
        } else if (618 == variableId) {
            setExtraClick((View.OnClickListener) value);
        } else if (185 == variableId) {
            setPrimaryClick((View.OnClickListener) value);
        } else if (49 == variableId) {
            setBadgeCount((Integer) value);
        } else if (590 == variableId) {
            setCancelClick((View.OnClickListener) value);
        } else if (1052 == variableId) {
            setTextColorValue((Integer) value);
        } else if (197 == variableId) {
            setSubtitle((String) value);
        } else if (51 == variableId) {
            setHighlighted((Boolean) value);
        } else if (1053 == variableId) {
            setValue((String) value);
        } else if (1038 == variableId) {
            setLabel((String) value);
        } else if (319 == variableId) {
            setEnabled((Boolean) value);
        } else if (1035 == variableId) {
            setHint((String) value);
        } else {
            return false;
        }
        return true;
    }
}
