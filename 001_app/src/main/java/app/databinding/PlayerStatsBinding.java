/*
 * Concrete binding for a player-stats card. It maps twenty-two view slots, one of them an included
 * icon layout, and accepts nineteen variables through setVariable(). Each tracked setter stores
 * its value in an inherited field, ORs one dirty bit under the object lock, notifies the property
 * and requests a rebind. executeBindings() snapshots and clears the bits, resolves colors and
 * drawables from resource ids and derives visibility from null listeners and the subtitle. It
 * updates only the views whose masks hit. hasPendingBindings() and invalidateAll() also reach the
 * included toolbar binding, and executeBindings() finishes by running that binding's own pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class PlayerStatsBinding extends BaseCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // Twenty-two slots. Slot 1, the ConstraintLayout, holds an include of
        // epoxy_item_tab_player_icon whose binding lands in slot 14.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1, new String[] {"epoxy_item_tab_player_icon"}, new int[] {14}, new int[] {R.layout.epoxy_item_tab_player_icon});
        viewsWithIds = new SparseIntArray();
        // Slots 15 to 21 are looked up by view id: the two guidelines, three dividers, the barrier
        // and the stats list.
        viewsWithIds.put(R.id.g_start, 15);
        viewsWithIds.put(R.id.g_end, 16);
        viewsWithIds.put(R.id.divider_vertical_1, 17);
        viewsWithIds.put(R.id.divider_vertical_2, 18);
        viewsWithIds.put(R.id.users_bottom, 19);
        viewsWithIds.put(R.id.divider_horizontal, 20);
        viewsWithIds.put(R.id.rv_stats, 21);
    }

    /**
     * Slot 0, held only in this class; the constructor clears its tag.
     */
    private final ConstraintLayout rootLayout3;

    /**
     * Bits 0x2 to 0x80000 each follow one setter, and 0x100000 is the full-rebind bit set by invalidateAll().
     * Starts at -1 until the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1L;

    public PlayerStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    /**
     * Reached through onFieldChange() for local field 0. Field id 0 marks bit 1 and returns true
     * so the framework schedules a rebind; other ids return false. Bit 1 is in none of the masks
     * in executeBindings(), so it only makes hasPendingBindings() true until the next pass clears
     * it.
     */
    private boolean onTabIconChange(IconBaseBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
        } else if (51 == variableId) {
            setShowStats((Boolean) value);
        } else if (197 == variableId) {
            setSubtitle((String) value);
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

    @Override
    public void setIconRes(Integer iconRes) {
        this.badgeCount = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(Integer badgeCount) {
        this.iconRes = badgeCount;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.hintText = title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClick(View.OnClickListener primaryClick) {
        this.extraClick = primaryClick;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.footerText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    public void setShowStats(Boolean showStats) {
        this.enabledFlag = showStats;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.visibleFlag = enabled;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClick(View.OnClickListener secondaryClick) {
        this.primaryClick = secondaryClick;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(555);
        super.requestRebind();
    }

    @Override
    public void setCancelClick(View.OnClickListener cancelClick) {
        this.cancelClick = cancelClick;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(590);
        super.requestRebind();
    }

    @Override
    public void setConfirmClick(View.OnClickListener confirmClick) {
        this.confirmClick = confirmClick;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }

    @Override
    public void setExtraClick(View.OnClickListener extraClick) {
        this.negativeClick = extraClick;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.secondaryLabel = description;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.subtitleText = hint;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1035);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.primaryLabel = message;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1037);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.descriptionText = label;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1038);
        super.requestRebind();
    }

    @Override
    public void setFooter(String footer) {
        this.titleText = footer;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1041);
        super.requestRebind();
    }

    @Override
    public void setMarginRes(Integer textColorRes) {
        this.marginRes = textColorRes;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1051);
        super.requestRebind();
    }

    @Override
    public void setTextColorValue(Integer drawableRes) {
        this.textColorRes = drawableRes;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1052);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.messageText = value;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1053);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so setters running meanwhile mark bits for the
     * next pass. Every mask below includes 0x100000, so after invalidateAll() each block runs once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read into locals after the lock is released. The locals are named after the
        // setters, not the fields; for example, message comes from primaryLabel.
        String message = this.primaryLabel;
        String description = this.secondaryLabel;
        String footer = this.titleText;
        View.OnClickListener confirmClick = this.confirmClick;
        View.OnClickListener primaryClick = this.primaryClick;
        String title = this.hintText;
        Integer marginRes = this.marginRes;
        Integer iconRes = this.badgeCount;
        View.OnClickListener extraClick = this.negativeClick;
        View.OnClickListener secondaryClick = this.extraClick;
        Integer badgeCount = this.iconRes;
        View.OnClickListener cancelClick = this.cancelClick;
        Integer textColor = this.textColorRes;
        String subtitle = this.footerText;
        String value = this.messageText;
        String label = this.descriptionText;
        Boolean enabled = this.visibleFlag;
        String hint = this.subtitleText;
        long iconBits;
        long footerBits;
        long visibilityBits;
        boolean showStats;
        // hasFooter starts true so that a non-zero footerSource keeps it true. hasVisibleFlag and
        // showActions start false and turn true only for a null listener.
        boolean hasFooter = true;
        boolean hasVisibleFlag = false;
        boolean showActions = false;
        boolean hasExtraConfirm = false;
        int footerSource = 0;
        if ((dirtyFlags & 0x100010L) != 0L) {
            if (confirmClick == null) {
                hasVisibleFlag = true;
            }
        }
        int tintColor;
        if ((dirtyFlags & 0x100080L) != 0L) {
            // safeUnbox turns a null Integer into 0 before the id is resolved against the root
            // view's context.
            int resId = ViewDataBinding.safeUnbox(marginRes);
            tintColor = androidx.core.content.ContextCompat.getColor(this.getRoot().getContext(), resId);
        } else {
            tintColor = 0;
        }
        int secondaryIconTint;
        if ((dirtyFlags & 0x100100L) != 0L) {
            int resId = ViewDataBinding.safeUnbox(iconRes);
            secondaryIconTint = androidx.core.content.ContextCompat.getColor(this.getRoot().getContext(), resId);
        } else {
            secondaryIconTint = 0;
        }
        Drawable drawableIcon;
        if ((dirtyFlags & 0x100800L) != 0L) {
            int resId = ViewDataBinding.safeUnbox(badgeCount);
            drawableIcon = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), resId);
        } else {
            drawableIcon = null;
        }
        if ((dirtyFlags & 0x101000L) != 0L) {
            if (cancelClick == null) {
                showActions = true;
            }
        }
        Drawable extraIcon;
        if ((dirtyFlags & 0x102000L) != 0L) {
            int resId = ViewDataBinding.safeUnbox(textColor);
            extraIcon = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), resId);
        } else {
            extraIcon = null;
        }
        // Mask 0x148000 covers the full-rebind, setEnabled and setSubtitle bits. The branch taken
        // is recorded as 0x1000000 or 0x800000 in the local copy only, for the later steps to
        // test; these high bits never reach the field.
        if ((iconBits = dirtyFlags & 0x148000L) != 0L) {
            showStats = ViewDataBinding.safeUnbox(enabled);
            if (iconBits != 0L) {
                if (showStats) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            showStats = false;
        }
        // Only on the false branch does a null subtitle make footerSource 1.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (subtitle == null) {
                footerSource = 1;
            }
        }
        // footerSource ends as 1 when showStats is true or, on the false branch, when subtitle is
        // null. Bit 0x400000 records that case and 0x200000 the opposite.
        if ((footerBits = dirtyFlags & 0x148000L) != 0L) {
            if (showStats) {
                footerSource = 1;
            }
            if (footerBits != 0L) {
                if (footerSource != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            footerSource = 0;
        }
        // Only when footerSource is 0, which means showStats is false and the subtitle is
        // non-null, does hasExtraConfirm become whether that subtitle is empty.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (subtitle != null) {
                hasExtraConfirm = subtitle.isEmpty();
            }
        }
        // Trace: enabled false and subtitle "abc" give footerSource 0 and hasExtraConfirm false,
        // so hasFooter is false. Enabled true, a null subtitle or an empty subtitle each leave
        // hasFooter true.
        if ((visibilityBits = dirtyFlags & 0x148000L) != 0L) {
            if (footerSource == 0) {
                hasFooter = hasExtraConfirm;
            }
        } else {
            hasFooter = false;
        }
        // Uses visibilityBits, so primaryButton's visibility is touched only when enabled, the
        // subtitle or the full-rebind bit changed.
        if (visibilityBits != 0L) {
            ViewBindings.setGoneUnless(this.primaryButton, hasFooter);
        }
        if ((dirtyFlags & 0x100400L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.primaryButton, secondaryClick);
        }
        if ((dirtyFlags & 0x108000L) != 0L) {
            ViewBindings.setHtmlText(this.primaryButton, subtitle);
        }
        // startImage and titleLabel share the cancel listener and the same showActions visibility.
        if ((dirtyFlags & 0x101000L) != 0L) {
            ViewBindings.setGoneUnless(this.startImage, showActions);
            ViewBindings.setDebouncedClickListener(this.startImage, cancelClick);
            ViewBindings.setGoneUnless(this.titleLabel, showActions);
            ViewBindings.setDebouncedClickListener(this.titleLabel, cancelClick);
        }
        // startImage gets its drawable here and its color filter in the next block, each under its
        // own bit, so either can change without reapplying the other.
        if ((dirtyFlags & 0x100800L) != 0L) {
            DrawableBindingAdapter.setDrawable(this.startImage, drawableIcon);
        }
        if ((dirtyFlags & 0x100100L) != 0L) {
            ViewBindings.setImageColorFilter(this.startImage, secondaryIconTint);
            this.titleLabel.setTextColor(secondaryIconTint);
        }
        // Only message varies between calls; the other arguments are constant.
        if ((dirtyFlags & 0x100002L) != 0L) {
            ViewBindings.loadImageFromUrl(this.endImage, message, null, null, null, 8, null);
        }
        if ((dirtyFlags & 0x100020L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.centerImage, primaryClick);
            ViewBindings.setDebouncedClickListener(this.overlayView, primaryClick);
        }
        if ((dirtyFlags & 0x100010L) != 0L) {
            ViewBindings.setGoneUnless(this.closeImage, hasVisibleFlag);
            ViewBindings.setDebouncedClickListener(this.closeImage, confirmClick);
            ViewBindings.setGoneUnless(this.countLabel, hasVisibleFlag);
            ViewBindings.setDebouncedClickListener(this.countLabel, confirmClick);
        }
        if ((dirtyFlags & 0x102000L) != 0L) {
            DrawableBindingAdapter.setDrawable(this.closeImage, extraIcon);
        }
        if ((dirtyFlags & 0x100080L) != 0L) {
            ViewBindings.setImageColorFilter(this.closeImage, tintColor);
            this.countLabel.setTextColor(tintColor);
        }
        // Only the full-rebind bit reaches this block, so the padding is set once per invalidateAll() and no
        // setter touches it.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.carousel.setPaddingDp(0);
        }
        if ((dirtyFlags & 0x100200L) != 0L) {
            this.toolbar.setClickListener(extraClick);
        }
        if ((dirtyFlags & 0x100004L) != 0L) {
            this.toolbar.setMessage(description);
        }
        if ((dirtyFlags & 0x100040L) != 0L) {
            TextBindingAdapter.setText(this.titleLabel, title);
        }
        if ((dirtyFlags & 0x180000L) != 0L) {
            ViewBindings.setHtmlText(this.subtitleLabel, hint);
        }
        if ((dirtyFlags & 0x120000L) != 0L) {
            ViewBindings.setHtmlText(this.descriptionLabel, label);
        }
        if ((dirtyFlags & 0x100008L) != 0L) {
            ViewBindings.setHtmlText(this.footerLabel, footer);
        }
        if ((dirtyFlags & 0x110000L) != 0L) {
            TextBindingAdapter.setText(this.countLabel, value);
        }
        // Runs the included toolbar's pending bindings after this pass has pushed values into it
        // through setClickListener and setMessage.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Pending if this binding has dirty bits. Otherwise the answer comes from toolbar.hasPendingBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    /**
     * 1048576 is 0x100000, the bit every mask in executeBindings() includes. toolbar.invalidateAll() is called too, so the
     * included binding is reset along with this one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1048576L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldCount 1 matches the single local field handled in onFieldChange(). Slot 0 becomes rootLayout3
     * below, and slot 14 is the included IconBaseBinding.
     */
    private PlayerStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[12],
                null,
                (View) bindings[20],
                (View) bindings[17],
                (View) bindings[18],
                null,
                (Guideline) bindings[16],
                (Guideline) bindings[15],
                null,
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[1],
                (View) bindings[13],
                (EpoxyRecyclerView) bindings[21],
                (Carousel) bindings[2],
                (IconBaseBinding) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (Barrier) bindings[19]);
        // Tags are cleared on every view executeBindings() updates, plus rootLayout and
        // rootLayout3.
        this.primaryButton.setTag(null);
        this.startImage.setTag(null);
        this.endImage.setTag(null);
        this.centerImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 0 is not passed to the base constructor, so it is cast and kept here.
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.overlayView.setTag(null);
        this.carousel.setTag(null);
        // Registers toolbar as contained in this binding, so a rebind it requests goes through
        // this one.
        setContainedBinding(this.toolbar);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(root);
        // Comes after setRootTag and setContainedBinding, so its toolbar.invalidateAll() and the
        // first pass see a fully wired binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTabIconChange((IconBaseBinding) object, fieldId);
        }
        return false;
    }
}
