/*
 * Binds a status row made of a button, a progress bar, icons and texts. Setters store values into
 * StatusBinding fields, most of them setting one dirty bit each. executeBindings turns those
 * values into visibility, tint, image, text and click decisions. Null and boolean tests set extra
 * bits (0x8000 and up) on a local copy of the flags, and later steps read those bits to reuse
 * earlier results. mDirtyFlags is shared under the object's lock. invalidateAll sets 0x4000, which
 * every view-update mask contains, so it forces a full pass. No observable fields are tracked, so
 * onFieldChange never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.StatusBinding;
import app.ui.binding.ViewBindings;

public class ProgressButtonBinding2 extends StatusBinding {

    /**
     * There are no included layouts. Only the guideline, which has an id but no binding
     * expression, is collected, into slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pribenia.app.R.id.view_guideline, 10);
    }

    /**
     * Low bits mark single variables (see each setter) and 0x4000 marks a full rebind. The value
     * -1 keeps every bit set until the constructor's invalidateAll. Higher bits appear only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * leadingIcon is the root ConstraintLayout from slot 0 and serves as a click target.
     * trailingIcon is the container from slot 3, and its visibility follows showIcon.
     */
    private final ConstraintLayout leadingIcon;
    private final ConstraintLayout trailingIcon;
    /**
     * trailingIcon0 mirrors iconView, with the same tint and image URL. trailingIcon1 shows the
     * image at description with its own tint, and trailingIcon2 shows the secondary text.
     */
    private final ImageView trailingIcon0;
    private final ImageView trailingIcon1;
    private final TextView trailingIcon2;

    /**
     * mapBindings collects eleven slots: layout views 0 to 9 plus the guideline at 10.
     */
    public ProgressButtonBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means this binding observes no fields, which is why onFieldChange
     * returns false.
     */
    private ProgressButtonBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1], (ProgressBar) bindings[9]
                , (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7]
                , (View) bindings[10]);
        this.iconView.setTag(null);
        this.leadingIcon = (ConstraintLayout) bindings[0];
        this.leadingIcon.setTag(null);
        this.trailingIcon = (ConstraintLayout) bindings[3];
        this.trailingIcon.setTag(null);
        this.trailingIcon0 = (ImageView) bindings[4];
        this.trailingIcon0.setTag(null);
        this.trailingIcon1 = (ImageView) bindings[5];
        this.trailingIcon1.setTag(null);
        this.trailingIcon2 = (TextView) bindings[6];
        this.trailingIcon2.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind after the root tag is set.
        invalidateAll();
    }

    /**
     * Maps each variable id to its setter. An unknown id returns false, and a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (699 == variableId) {
            setIconRes((Integer) value);
        }
        else if (730 == variableId) {
            setStatusText((String) value);
        }
        else if (693 == variableId) {
            setIconTint((Integer) value);
        }
        else if (701 == variableId) {
            setTitle((String) value);
        }
        else if (415 == variableId) {
            setLoading((Boolean) value);
        }
        else if (185 == variableId) {
            setClickListener((View.OnClickListener) value);
        }
        else if (695 == variableId) {
            setContentDescription((String) value);
        }
        else if (949 == variableId) {
            setLabel((String) value);
        }
        else if (778 == variableId) {
            setSecondaryText((String) value);
        }
        else if (188 == variableId) {
            setActive((Boolean) value);
        }
        else if (179 == variableId) {
            setTintColor((Integer) value);
        }
        else if (676 == variableId) {
            setSubtitle((String) value);
        }
        else if (196 == variableId) {
            setTextColor((Integer) value);
        }
        else if (193 == variableId) {
            setActionText((String) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here stores its value, sets its bit under the lock that executeBindings clears
     * it with, notifies, then requests a rebind. colorRes (bit 0x400) is used as a raw color int
     * for the progress tint and, when active, for the button tint.
     */
    public void setTintColor(Integer tintColor) {
        this.colorRes = tintColor;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    /**
     * Bit 0x20 passes the listener to both the root layout and titleView through the debounced
     * helper.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives titleView's enabled state and chooses between colorRes and the
     * disabled-button color for its tint.
     */
    public void setActive(Boolean active) {
        this.active = active;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    /**
     * Stored in footerText (bit 0x2000), which becomes titleView's text and, together with
     * loading, decides titleView's visibility.
     */
    public void setActionText(String actionText) {
        this.footerText = actionText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Stored in iconRes (bit 0x1000) but applied to titleView's text as a raw color int, not
     * resolved as a resource.
     */
    public void setTextColor(Integer textColor) {
        this.iconRes = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public void setLabel(String label) {
        this.label = label;
    }
    /**
     * Stored in checked (bit 0x10). Its negation, notLoading, controls the progress bar and
     * titleView visibility.
     */
    public void setLoading(Boolean loading) {
        this.checked = loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    /**
     * Stored in hint (bit 0x800), which is descriptionView's text. A null hint forces
     * descriptionView visible.
     */
    public void setSubtitle(String subtitle) {
        this.hint = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(676);
        super.requestRebind();
    }
    /**
     * Stored in titleResId (bit 0x4) and resolved as a color resource to tint iconView and
     * trailingIcon0.
     */
    public void setIconTint(Integer iconTint) {
        this.titleResId = iconTint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(693);
        super.requestRebind();
    }
    /**
     * Stored in title (bit 0x40) and loaded as an image URL into iconView and trailingIcon0.
     */
    public void setContentDescription(String contentDescription) {
        this.title = contentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(695);
        super.requestRebind();
    }
    /**
     * Stored in descriptionResId (bit 0x1) and resolved as a color resource to tint trailingIcon1.
     */
    public void setIconRes(Integer iconRes) {
        this.descriptionResId = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }
    /**
     * Stored in description (bit 0x8). It is the image URL for trailingIcon1 and takes part in the
     * icon and descriptionView visibility tests.
     */
    public void setTitle(String title) {
        this.description = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(701);
        super.requestRebind();
    }
    /**
     * Stored in subtitle (bit 0x2) and shown as footerView's text.
     */
    public void setStatusText(String statusText) {
        this.subtitle = statusText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(730);
        super.requestRebind();
    }
    /**
     * Stored in iconUrl (bit 0x100). A non-null value shows trailingIcon1 and a null value shows
     * trailingIcon2, and the value is also trailingIcon2's text.
     */
    public void setSecondaryText(String secondaryText) {
        this.iconUrl = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(778);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock; bits that setters set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer descriptionResIdValue = this.descriptionResId;
        String subtitleValue = this.subtitle;
        Integer titleResIdValue = this.titleResId;
        String descriptionValue = this.description;
        Boolean checkedValue = this.checked;
        View.OnClickListener clickListenerValue = this.clickListener;
        String titleValue = this.title;
        String iconUrlValue = this.iconUrl;
        Boolean activeValue = this.active;
        Integer colorResValue = this.colorRes;
        String hintValue = this.hint;
        Integer iconResValue = this.iconRes;
        String footerTextValue = this.footerText;
        // The visibility results start false and are only overwritten inside branches whose masks
        // are dirty. Each is read later only under a matching mask.
        boolean showTitleView = false;
        int descriptionTint;
        // descriptionResId is a color resource id, so ContextCompat.getColor resolves it against
        // the root's context.
        if ((dirtyFlags & 0x4001L) != 0L) {
            int colorId = ViewDataBinding.safeUnbox(descriptionResIdValue);
            descriptionTint = ContextCompat.getColor(getRoot().getContext(), colorId);
        } else {
            descriptionTint = 0;
        }
        int titleTint;
        if ((dirtyFlags & 0x4004L) != 0L) {
            int colorId = ViewDataBinding.safeUnbox(titleResIdValue);
            titleTint = ContextCompat.getColor(getRoot().getContext(), colorId);
        } else {
            titleTint = 0;
        }
        // Null test on description. Bit 0x100000 (null) or 0x80000 (non-null) records the result
        // for later steps.
        long descriptionDirty = dirtyFlags & 0x4108L;
        boolean descriptionIsNull;
        if (descriptionDirty != 0L) {
            descriptionIsNull = descriptionValue == null;
            if (descriptionDirty != 0L) {
                if (descriptionIsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            descriptionIsNull = false;
        }
        // notLoading is !checked, and safeUnbox reads null as false, so a null loading counts as
        // not loading. Bits 0x4000000 and 0x2000000 record the branch.
        long loadingDirty = dirtyFlags & 0x6010L;
        boolean notLoading;
        if (loadingDirty != 0L) {
            notLoading = !ViewDataBinding.safeUnbox(checkedValue);
            if (loadingDirty != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            notLoading = false;
        }
        boolean iconUrlIsNull;
        boolean iconUrlNotNull;
        // Both iconUrl tests are kept: iconUrlNotNull drives trailingIcon1, and iconUrlIsNull
        // drives trailingIcon2 and the icon test.
        if ((dirtyFlags & 0x4100L) != 0L) {
            iconUrlNotNull = iconUrlValue != null;
            iconUrlIsNull = iconUrlValue == null;
        } else {
            iconUrlNotNull = false;
            iconUrlIsNull = false;
        }
        // activeUnboxed (null reads as false) feeds the enabled state and the tint choice; 0x40000
        // and 0x20000 record it.
        long activeDirty = dirtyFlags & 0x4600L;
        boolean activeUnboxed;
        if (activeDirty != 0L) {
            activeUnboxed = ViewDataBinding.safeUnbox(activeValue);
            if (activeDirty != 0L) {
                dirtyFlags |= activeUnboxed ? 0x40000L : 0x20000L;
            }
        } else {
            activeUnboxed = false;
        }
        // Null test on hint. Bit 0x200000 marks a non-null hint and is read below to decide
        // forceDescriptionVisible.
        long hintDirty = dirtyFlags & 0x4908L;
        boolean hintIsNull;
        if (hintDirty != 0L) {
            hintIsNull = hintValue == null;
            if (hintDirty != 0L) {
                if (hintIsNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            hintIsNull = false;
        }
        // iconRes goes straight to setTextColor as an ARGB int. When neither 0x1000 nor 0x4000 is
        // set it stays 0 and is not applied.
        int textColorValue = (dirtyFlags & 0x5000L) != 0L ? ViewDataBinding.safeUnbox(iconResValue) : 0;
        boolean forceDescriptionVisible;
        // First half of forceDescriptionVisible: a non-null hint together with a non-null
        // description.
        if ((dirtyFlags & 0x200000L) != 0L && descriptionValue != null) {
            forceDescriptionVisible = true;
        } else {
            forceDescriptionVisible = false;
        }
        // Refreshes the iconUrl null test whenever description was found null, because showIcon
        // needs it.
        if ((dirtyFlags & 0x100000L) != 0L) {
            iconUrlIsNull = iconUrlValue == null;
        }
        boolean footerTextPresent;
        // footerTextPresent starts as notLoading together with a non-null footerText.
        if ((dirtyFlags & 0x4000000L) != 0L && footerTextValue != null) {
            footerTextPresent = true;
        } else {
            footerTextPresent = false;
        }
        Integer buttonTint;
        // Active buttons use colorRes directly as a color, while inactive ones resolve
        // colorDisabledButton and ignore colorRes.
        if ((dirtyFlags & 0x4600L) != 0L) {
            int tint;
            if (activeUnboxed) {
                tint = ViewDataBinding.safeUnbox(colorResValue);
            } else {
                tint = ContextCompat.getColor(getRoot().getContext(), com.pribenia.app.R.color.colorDisabledButton);
            }
            buttonTint = tint;
        } else {
            buttonTint = null;
        }
        boolean showIcon;
        // showIcon is true only when description and iconUrl are both null.
        if ((dirtyFlags & 0x4108L) != 0L && descriptionIsNull) {
            showIcon = iconUrlIsNull;
        } else {
            showIcon = false;
        }
        // A null hint also forces descriptionView visible, so force is true when hint is null or
        // description is non-null. Bits 0x10000 and 0x8000 record the outcome.
        long descriptionFlagsDirty = dirtyFlags & 0x4908L;
        if (descriptionFlagsDirty != 0L) {
            if (hintIsNull) {
                forceDescriptionVisible = true;
            }
            if (descriptionFlagsDirty != 0L) {
                if (forceDescriptionVisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            forceDescriptionVisible = false;
        }
        // Loading clears footerTextPresent, so it ends up true only when not loading and
        // footerText is non-null.
        long footerDirty = dirtyFlags & 0x6010L;
        if (footerDirty != 0L) {
            if (!notLoading) {
                footerTextPresent = false;
            }
            if (footerDirty != 0L) {
                if (footerTextPresent) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            footerTextPresent = false;
        }
        // When visibility is not forced it falls back to iconUrl being non-null, so that test is
        // refreshed here.
        if ((dirtyFlags & 0x8000L) != 0L) {
            iconUrlNotNull = iconUrlValue != null;
        }
        boolean descriptionViewVisible;
        boolean footerTextNotEmpty;
        // Under 0x1000000 footerText is non-null, and an empty string makes footerTextNotEmpty
        // false.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            boolean footerTextEmpty = footerTextValue != null ? footerTextValue.isEmpty() : false;
            descriptionViewVisible = true;
            footerTextNotEmpty = !footerTextEmpty;
        } else {
            descriptionViewVisible = true;
            footerTextNotEmpty = false;
        }
        // Forced cases keep descriptionView visible; otherwise its visibility follows iconUrl !=
        // null. Example: hint "Due", description null and iconUrl null give force false and
        // iconUrlNotNull false, so setGoneUnless receives false.
        long descriptionViewDirty = dirtyFlags & 0x4908L;
        if (descriptionViewDirty != 0L) {
            if (!forceDescriptionVisible) {
                descriptionViewVisible = iconUrlNotNull;
            }
        } else {
            descriptionViewVisible = false;
        }
        // showTitleView needs notLoading and a non-null, non-empty footerText. For example loading
        // false with actionText "Pay" passes true, and loading true passes false.
        long titleViewDirty = dirtyFlags & 0x6010L;
        if (titleViewDirty != 0L && footerTextPresent) {
            showTitleView = footerTextNotEmpty;
        }
        // iconView and the trailingIcon container follow the same showIcon value.
        if ((dirtyFlags & 0x4108L) != 0L) {
            ViewBindings.setVisibleIf(this.iconView, showIcon);
            ViewBindings.setGoneUnless(this.trailingIcon, showIcon);
        }
        // Tint lists need API 21, so on older versions the icons stay untinted.
        if ((dirtyFlags & 0x4004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setBackgroundTintList(Converters.convertColorToColorStateList(titleTint));
            this.trailingIcon0.setBackgroundTintList(Converters.convertColorToColorStateList(titleTint));
        }
        if ((dirtyFlags & 0x4040L) != 0L) {
            ImageView iconImage = this.iconView;
            Boolean placeholder = Boolean.TRUE;
            // Both image views load the URL held in title with the placeholder flag set to true.
            ViewBindings.loadImageFromUrl(iconImage, titleValue, null, null, placeholder, null, null);
            ViewBindings.loadImageFromUrl(this.trailingIcon0, titleValue, null, null, placeholder, null, null);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            // The same listener goes on the root layout and on titleView, so a click on either one
            // triggers it.
            ViewBindings.setDebouncedClickListener(this.leadingIcon, clickListenerValue);
            ViewBindings.setDebouncedClickListener(this.titleView, clickListenerValue);
        }
        if ((dirtyFlags & 0x4100L) != 0L) {
            ViewBindings.setGoneUnless(this.trailingIcon1, iconUrlNotNull);
            ViewBindings.setGoneUnless(this.trailingIcon2, iconUrlIsNull);
            // trailingIcon2 receives iconUrl as its text whatever its visibility.
            ViewBindings.setText(this.trailingIcon2, iconUrlValue);
        }
        if ((dirtyFlags & 0x4001L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.trailingIcon1.setBackgroundTintList(Converters.convertColorToColorStateList(descriptionTint));
        }
        if ((dirtyFlags & 0x4008L) != 0L) {
            ViewBindings.loadImageFromUrl(this.trailingIcon1, descriptionValue, null, null, Boolean.TRUE, null, null);
        }
        // progressBar follows notLoading from above.
        if ((dirtyFlags & 0x4010L) != 0L) {
            ViewBindings.setGoneUnless(this.progressBar, notLoading);
        }
        if ((dirtyFlags & 0x4400L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // colorRes is used directly as the color for the indeterminate progress tint.
            this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(colorResValue)));
        }
        if (titleViewDirty != 0L) {
            ViewBindings.setVisibleIf(this.titleView, showTitleView);
        }
        // buttonTint was computed above under this same 0x4600 mask.
        if ((dirtyFlags & 0x4600L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTint));
        }
        if ((dirtyFlags & 0x4200L) != 0L) {
            this.titleView.setEnabled(activeUnboxed);
        }
        // 0x6000 means the footerText bit or a full rebind.
        if ((dirtyFlags & 0x6000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, footerTextValue);
        }
        if ((dirtyFlags & 0x5000L) != 0L) {
            this.titleView.setTextColor(textColorValue);
        }
        if (descriptionViewDirty != 0L) {
            ViewBindings.setGoneUnless(this.descriptionView, descriptionViewVisible);
        }
        // hint is descriptionView's text and is set independently of its visibility.
        if ((dirtyFlags & 0x4800L) != 0L) {
            ViewBindings.setText(this.descriptionView, hintValue);
        }
        // footerView shows the subtitle field, which setStatusText fills.
        if ((dirtyFlags & 0x4002L) != 0L) {
            ViewBindings.setText(this.footerView, subtitleValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 0x4000, which every view-update mask contains, then
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed (local field count 0), so no field change is handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
