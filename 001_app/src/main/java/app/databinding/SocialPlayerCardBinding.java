/*
 * Concrete binding for a social player card built on CashoutItemBinding, covering a card, two
 * constraint layouts, a title text and three included icon-item bindings. Each setter stores its
 * value in a field, ORs one bit into mDirtyFlags under the lock, notifies the property change and
 * requests a rebind; executeBindings then takes and clears the flags and writes only to views
 * whose mask matches. Every mask tested against a setter bit also contains 0x40000, the value
 * invalidateAll sets, so a full invalidation rewrites everything. The included bindings are
 * invalidated, checked for pending work and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;
import app.ui.binding.ViewBindings;

/**
 * SocialPlayerCard view binding
 */
@SuppressWarnings("all")
public class SocialPlayerCardBinding extends CashoutItemBinding {
    private View.OnClickListener cancelClickListener;
    private Boolean enabled;
    private View.OnClickListener primaryClickListener;
    /**
     * Read as !safeUnbox(selected), so null counts as false; the negation goes to
     * ViewBindings.setGoneIfNot for the progress bar and to setVisibleIf for the name view.
     */
    private Boolean selected;
    private Integer statusColorRes;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: the layout in slot 1 includes one social_player_icon stored in
        // slot 9, and slot 2 includes two stored in slots 10 and 11, which is why the constructor
        // casts those slots to IconItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"social_player_icon"}, new int[]{9}, new int[]{R.layout.social_player_icon});
        sIncludes.setIncludes(2, new String[]{"social_player_icon", "social_player_icon"}, new int[]{10, 11}, new int[]{R.layout.social_player_icon, R.layout.social_player_icon});
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x40000.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final IconItemBinding includedPlayerIconFirst;
    private final IconItemBinding includedPlayerIconSecond;
    private final TextView titleText;

    public SocialPlayerCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 12-element array from binding tags and
        // sIncludes; the private constructor below reads views from it by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SocialPlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching onFieldChange, which accepts only
        // localFieldId 0, and hands slots 9, 8, 7, 6, 4 and 5 to the superclass in its parameter
        // order.
        super(bindingComponent, root, 1
            , (IconItemBinding) bindings[9]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Registered as a contained binding, as are both icon bindings below, so their rebind
        // requests go through this parent.
        this.setContainedBinding(this.headerBinding);
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the binding tag mapBindings matched on; the same is done for every bound view
        // below.
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.includedPlayerIconFirst = (IconItemBinding) bindings[10];
        this.setContainedBinding(this.includedPlayerIconFirst);
        this.includedPlayerIconSecond = (IconItemBinding) bindings[11];
        this.setContainedBinding(this.includedPlayerIconSecond);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    /**
     * Marks every binding as dirty and requests a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x40000 alone already selects every update in
            // executeBindings.
            mDirtyFlags = 0x40000L;
        }
        // Children get their own full invalidation so their views are rewritten in the same pass
        // that executeBindingsOn triggers at the end of executeBindings.
        this.headerBinding.invalidateAll();
        this.includedPlayerIconFirst.invalidateAll();
        this.includedPlayerIconSecond.invalidateAll();
        requestRebind();
    }

    /**
     * Check if DataBinding has any pending updates
     * @return the result
     */
    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding's flags or any included binding has pending work; the lock
        // covers only this binding's flags, and children are queried after it is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedPlayerIconFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includedPlayerIconSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the variable to the given value.
     * @param variableId Dependency identifier of the variable
     * @param value New value of the variable
     * @return the status after setting the variable
     */
    @Override
    public boolean setVariable(int variableId,  Object value) {
        // Maps each variable id to its setter with a cast of value, so a value of the wrong type
        // throws ClassCastException; unknown ids leave everything unchanged and return false.
        boolean variableSet = true;

        if (700 == variableId) {
            setPlayerClickListener((android.view.View.OnClickListener) value);
        } else if (108 == variableId) {
            setSubtitle((java.lang.String) value);
        } else if (699 == variableId) {
            setBadgeRes((java.lang.Integer) value);
        } else if (730 == variableId) {
            setDescription((java.lang.String) value);
        } else if (693 == variableId) {
            setTintRes((java.lang.Integer) value);
        } else if (179 == variableId) {
            setIconRes((java.lang.Integer) value);
        } else if (701 == variableId) {
            setName((java.lang.String) value);
        } else if (415 == variableId) {
            setIsVisible((java.lang.Boolean) value);
        } else if (694 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) value);
        }  else if (185 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) value);
        }  else if (695 == variableId) {
            setLabel((java.lang.String) value);
        }  else if (289 == variableId) {
            setCaption((java.lang.String) value);
        }  else if (949 == variableId) {
            setHeader((java.lang.String) value);
        }  else if (778 == variableId) {
            setFooter((java.lang.String) value);
        }  else if (196 == variableId) {
            setStatusColorRes((java.lang.Integer) value);
        }  else if (193 == variableId) {
            setStatusText((java.lang.String) value);
        }  else if (188 == variableId) {
            setIsActive((java.lang.Boolean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stored in the inherited label field under bit 0x4 and written to valueView as text.
     */
    public void setSubtitle( String subtitle) {
        this.label = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Kept in the inherited visibility field under bit 0x40 and resolved as a color resource for
     * the progress bar tint and, while active, the nameView background tint.
     */
    public void setIconRes( Integer iconRes) {
        this.visibility = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Stored under bit 0x400 and set as the nameView click listener.
     */
    public void setCardClickListener(View.OnClickListener cardClickListener) {
        this.cancelClickListener = cardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    /**
     * Bit 0x20000, through the 0x60000 and 0x60040 masks, drives nameView's enabled state and
     * chooses its background tint.
     */
    public void setIsActive( Boolean isActive) {
        this.enabled = isActive;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * Stored in the inherited value field under bit 0x10000 and written to nameView as its text.
     */
    public void setStatusText( String statusText) {
        this.value = statusText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Resolved to a color with alpha and applied as nameView's text color when bit 0x8000 is set.
     */
    public void setStatusColorRes( Integer statusColorRes) {
        this.statusColorRes = statusColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    /**
     * Kept in the inherited hint field and shown in statusView.
     */
    public void setCaption( String caption) {
        this.hint = caption;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    public void setIsVisible( Boolean isVisible) {
        this.selected = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    /**
     * Resolved once into firstIconColor and applied to both headerBinding and the first included
     * icon.
     */
    public void setTintRes( Integer tintRes) {
        this.titleColor = tintRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(693);
        super.requestRebind();
    }

    /**
     * The same listener is set on headerBinding and the first included icon.
     */
    public void setActionClickListener( View.OnClickListener actionClickListener) {
        this.primaryClickListener = actionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(694);
        super.requestRebind();
    }

    /**
     * Kept in the inherited title field; the same label goes to headerBinding and the first
     * included icon.
     */
    public void setLabel( String label) {
        this.title = label;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(695);
        super.requestRebind();
    }

    /**
     * Resolved into secondIconColor and applied only to the second included icon's tint.
     */
    public void setBadgeRes( Integer badgeRes) {
        this.subtitleColor = badgeRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    /**
     * Bit 0x2 routes this listener to the second included icon only.
     */
    public void setPlayerClickListener( View.OnClickListener playerClickListener) {
        this.secondaryClickListener = playerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(700);
        super.requestRebind();
    }

    /**
     * Kept in the inherited subtitle field; bit 0x80 sets the second icon's label and also
     * re-evaluates the header visibility through the 0x44080 mask.
     */
    public void setName( String name) {
        this.subtitle = name;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(701);
        super.requestRebind();
    }

    /**
     * Stored in the inherited iconUrl field and written to actionView as plain text.
     */
    public void setDescription( String description) {
        this.iconUrl = description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(730);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 counts as a change: it ORs bit 0x1 into the flags and returns true so the
     * framework schedules a rebind; any other fieldId returns false.
     */
    private boolean onChangeIncludedPlayer(IconItemBinding includedPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setHeader( String header) {
        this.description = header;
    }

    /**
     * Bit 0x4000 feeds the titleText, the second icon's visibility and the header visibility,
     * since it is part of both the 0x44000 and 0x44080 masks.
     */
    public void setFooter( String footer) {
        this.buttonText = footer;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(778);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener secondaryClickListenerValue = this.secondaryClickListener;
        String labelValue = this.label;
        Integer subtitleColorValue = this.subtitleColor;
        String iconUrlValue = this.iconUrl;
        Integer titleColorValue = this.titleColor;
        Integer visibilityValue = this.visibility;
        String subtitleValue = this.subtitle;
        Boolean selectedValue = this.selected;
        View.OnClickListener primaryClickListenerValue = this.primaryClickListener;
        View.OnClickListener cancelClickListenerValue = this.cancelClickListener;
        String titleValue = this.title;
        String hintValue = this.hint;
        String buttonTextValue = this.buttonText;
        Integer statusColorResValue = this.statusColorRes;
        String valueText = this.value;
        Boolean enabledValue = this.enabled;
        boolean headerVisible = false;
        int secondIconColor;
        // Colors are resolved only when their bit or 0x40000 is set; otherwise 0 is kept, and it
        // is never applied because each write below tests the same mask.
        if ((flags & 0x40008L) != 0L) {
            secondIconColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), subtitleColorValue);
        } else {
            secondIconColor = 0;
        }
        int firstIconColor;
        if ((flags & 0x40020L) != 0L) {
            firstIconColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), titleColorValue);
        } else {
            firstIconColor = 0;
        }
        int progressColor = (flags & 0x40040L) != 0L ? ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), visibilityValue) : 0;
        // Mask 0x44080 covers the name, the footer and a full refresh; a null subtitle adds
        // 0x400000 so the button text is checked below even when only setName ran.
        long subtitleFlags = flags & 0x44080L;
        boolean subtitleMissing;
        if (subtitleFlags != 0L) {
            subtitleMissing = subtitleValue == null;
            if (subtitleFlags != 0L) {
                if (subtitleMissing) {
                    flags |= 0x400000L;
                } else {
                    flags |= 0x200000L;
                }
            }
        } else {
            subtitleMissing = false;
        }
        boolean notSelected;
        if ((flags & 0x40100L) != 0L && !ViewDataBinding.safeUnbox(selectedValue)) {
            notSelected = true;
        } else {
            notSelected = false;
        }
        boolean hasButtonText;
        boolean noButtonText;
        // Both stay false unless the footer bit or 0x40000 is set; the 0x400000 step below
        // recomputes noButtonText for the header case.
        if ((flags & 0x44000L) != 0L) {
            hasButtonText = buttonTextValue != null;
            noButtonText = buttonTextValue == null;
        } else {
            hasButtonText = false;
            noButtonText = false;
        }
        int statusTextColor;
        if ((flags & 0x48000L) != 0L) {
            statusTextColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), statusColorResValue);
        } else {
            statusTextColor = 0;
        }
        long enabledFlags = flags & 0x60040L;
        boolean isEnabled;
        if (enabledFlags != 0L) {
            // The enabled state is copied into derived bit 0x100000 or 0x80000 so the progress
            // color step below can react to it.
            isEnabled = ViewDataBinding.safeUnbox(enabledValue);
            if (enabledFlags != 0L) {
                if (isEnabled) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
        } else {
            isEnabled = false;
        }
        // Example: after only setIsActive(true), flags is 0x20000, so progressColor was left 0
        // above; the derived bit 0x100000 resolves it here, and the enabled button tint gets the
        // real color rather than 0.
        if ((flags & 0x100000L) != 0L) {
            progressColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), visibilityValue);
        }
        if ((flags & 0x400000L) != 0L) {
            // Example: after only setName(null), flags is 0x80 plus 0x400000; the footer test
            // above left noButtonText false, and this step sets it from the current button text
            // before header visibility is decided.
            noButtonText = buttonTextValue == null;
        }
        long tintFlags = flags & 0x60040L;
        int buttonTint;
        // Active cards reuse the progress bar color for the button tint; inactive ones resolve
        // R.color.colorDisabledButton.
        if (tintFlags != 0L) {
            if (isEnabled) {
                buttonTint = progressColor;
            } else {
                buttonTint = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), R.color.colorDisabledButton);
            }
        } else {
            buttonTint = 0;
        }
        long headerFlags = flags & 0x44080L;
        // the header icon shows only when neither the subtitle nor the button text is set
        if (headerFlags != 0L && subtitleMissing) {
            // Example: subtitle null and button text null give headerVisible true; a non-null
            // subtitle leaves it false.
            headerVisible = noButtonText;
        }
        if (headerFlags != 0L) {
            // headerBinding's root gets headerVisible and contentLayout gets its negation, through
            // different ViewBindings helpers.
            ViewBindings.setVisibleIf(this.headerBinding.getRoot(), headerVisible);
            ViewBindings.setGoneIfNot(this.contentLayout, !headerVisible);
        }
        if ((flags & 0x40020L) != 0L) {
            this.headerBinding.setIconTint(firstIconColor);
            this.includedPlayerIconFirst.setIconTint(firstIconColor);
        }
        if ((0x40000L & flags) != 0L) {
            // Ratios are fixed at 1.5 for the header and 1.0 for both icons, written only on a
            // full refresh.
            this.headerBinding.setRatio(1.5F);
            this.includedPlayerIconFirst.setRatio(1.0F);
            this.includedPlayerIconSecond.setRatio(1.0F);
        }
        if ((0x40200L & flags) != 0L) {
            this.headerBinding.setClickListener(primaryClickListenerValue);
            this.includedPlayerIconFirst.setClickListener(primaryClickListenerValue);
        }
        if ((0x40800L & flags) != 0L) {
            this.headerBinding.setLabel(titleValue);
            this.includedPlayerIconFirst.setLabel(titleValue);
        }
        if ((flags & 0x44000L) != 0L) {
            // noButtonText and hasButtonText are complements, so the second icon and titleText get
            // opposite conditions, and titleText also receives the button text.
            ViewBindings.setGoneIfNot(this.includedPlayerIconSecond.getRoot(), noButtonText);
            ViewBindings.setGoneIfNot(this.titleText, hasButtonText);
            ViewBindings.setText(this.titleText, buttonTextValue);
        }
        if ((flags & 0x40008L) != 0L) {
            this.includedPlayerIconSecond.setIconTint(secondIconColor);
        }
        if ((0x40002L & flags) != 0L) {
            this.includedPlayerIconSecond.setClickListener(secondaryClickListenerValue);
        }
        if ((0x40080L & flags) != 0L) {
            this.includedPlayerIconSecond.setLabel(subtitleValue);
        }
        if ((flags & 0x40100L) != 0L) {
            ViewBindings.setGoneIfNot(this.progressBar, notSelected);
            ViewBindings.setVisibleIf(this.nameView, notSelected);
        }
        // Tint lists on ProgressBar and View backgrounds exist from API 21, so older devices skip
        // these writes.
        if ((flags & 0x40040L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressColor));
        }
        if ((0x40400L & flags) != 0L) {
            ViewBindings.setOnClickListener(this.nameView, cancelClickListenerValue);
        }
        if (tintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.nameView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonTint));
        }
        if ((0x60000L & flags) != 0L) {
            // Also runs when only the full-refresh bit is set, so nameView is disabled after
            // invalidateAll while the active value is null.
            this.nameView.setEnabled(isEnabled);
        }
        if ((0x50000L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, valueText);
        }
        if ((flags & 0x48000L) != 0L) {
            this.nameView.setTextColor(statusTextColor);
        }
        if ((0x40004L & flags) != 0L) {
            ViewBindings.setText(this.valueView, labelValue);
        }
        if ((0x41000L & flags) != 0L) {
            ViewBindings.setText(this.statusView, hintValue);
        }
        if ((flags & 0x40010L) != 0L) {
            ViewBindings.setText(this.actionView, iconUrlValue);
        }
        // Children execute last, after this pass has pushed tint, ratio, listener and label values
        // into them.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.includedPlayerIconFirst);
        ViewDataBinding.executeBindingsOn(this.includedPlayerIconSecond);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedPlayer((IconItemBinding) object, fieldId);
    }
}
