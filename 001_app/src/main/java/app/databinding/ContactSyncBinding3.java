/*
 * Binds a contact-sync card. Nine setters each store one value in an inherited field, set a
 * matching dirty bit and request a rebind. executeBindings later copies and clears those bits
 * under the same lock and pushes only the affected values onto two buttons, the sync button, an
 * icon and two text views. Bits 0x1 through 0x100 stand for the nine setters and 0x200 for a full
 * refresh from invalidateAll. Higher bits are scratch flags that executeBindings adds to its local
 * copy to record null-or-empty outcomes. setVariable routes generic variable ids to the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public class ContactSyncBinding3 extends ContactSyncBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView rootCard;
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then replaces this with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ContactSyncBinding3(DataBindingComponent bindingComponent, View root) {

        // mapBindings collects seven views by their binding tags; index 0 is the root card and
        // indices 1 to 6 are the children that the superclass constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ContactSyncBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,

                (android.widget.Button) bindings[5], (android.widget.Button) bindings[4],

                (com.pribenia.app.ui.custom.CustomContactSyncButton) bindings[6],

                (android.widget.ImageView) bindings[1],

                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]

        );

        this.primaryButton.setTag(null);

        this.secondaryButton.setTag(null);

        this.syncButton.setTag(null);

        this.iconView.setTag(null);

        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];

        this.rootCard.setTag(null);

        this.nameText.setTag(null);

        this.statusText.setTag(null);

        // Clears the per-view tags that mapBindings used, then marks the root as belonging to this
        // binding.
        setRootTag(root);

        // Sets the full-refresh bit, so the first pass binds every view even though no setter has
        // run.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x200 lies outside all nine setter bits and is included in every view-update mask in
            // executeBindings, so each view is updated on the next pass.
            this.mDirtyFlags = 512L;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The superclass was given a field count of 0, so no observable fields are tracked and
        // there is nothing to react to here.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (263 == variableId) {

            setHeading((String) variable);

        } else if (363 == variableId) {

            setSubtitle((String) variable);

        } else if (971 == variableId) {

            setOnPrimaryClickListener((OnClickListener) variable);

        } else if (646 == variableId) {

            setOnSyncClickListener((OnClickListener) variable);

        } else if (647 == variableId) {

            setButtonLabel((String) variable);

        } else if (960 == variableId) {

            setDescription((String) variable);

        } else if (853 == variableId) {

            setSyncing((Boolean) variable);

        } else if (262 == variableId) {

            setOnSkipListener((OnClickListener) variable);

        } else {

            if (1009 != variableId) {

                return false;

            }

            setStatusText((String) variable);

        }

        return true;

    }

    public void setOnSkipListener(OnClickListener skipListener) {

        // The value is stored in onPrimaryClick, which executeBindings attaches to secondaryButton
        // under bit 0x80.
        this.onPrimaryClick = skipListener;

        // Setting the bit under the lock pairs with the read-and-clear in executeBindings, so a
        // bit set during a pass is kept for the next pass instead of being wiped.
        synchronized (this) {

            mDirtyFlags |= 0x80L; // 128

        }

        notifyPropertyChanged(262);

        super.requestRebind();

    }

    public void setHeading(String heading) {

        // Stored in footerText, which drives both the text and the visibility of secondaryButton.
        this.footerText = heading;

        synchronized (this) {

            mDirtyFlags |= 1L;

        }

        notifyPropertyChanged(263);

        super.requestRebind();

    }

    public void setSubtitle(String subtitle) {

        // Stored in buttonLabel, which executeBindings uses as the image URL for iconView and as
        // the source of its visibility flag.
        this.buttonLabel = subtitle;

        synchronized (this) {

            mDirtyFlags |= 2L;

        }

        notifyPropertyChanged(363);

        super.requestRebind();

    }

    public void setOnSyncClickListener(OnClickListener syncListener) {

        this.onSecondaryClick = syncListener;

        synchronized (this) {

            mDirtyFlags |= 8L;

        }

        notifyPropertyChanged(646);

        super.requestRebind();

    }

    public void setButtonLabel(String buttonLabel) {

        // Stored in helperText, which supplies both the text and the visibility of primaryButton.
        this.helperText = buttonLabel;

        synchronized (this) {

            mDirtyFlags |= 0x10L; // 16

        }

        notifyPropertyChanged(647);

        super.requestRebind();

    }

    public void setSyncing(Boolean syncing) {

        // visibleFlag feeds all three buttons: syncButton's setGoneUnless receives its negation,
        // and the other two buttons receive it ORed with their own null-or-empty test.
        this.visibleFlag = syncing;

        synchronized (this) {

            mDirtyFlags |= 0x40L; // 64

        }

        notifyPropertyChanged(853);

        super.requestRebind();

    }

    public void setDescription(String description) {

        this.subtitleText = description;

        synchronized (this) {

            mDirtyFlags |= 0x20L; // 32

        }

        notifyPropertyChanged(960);

        super.requestRebind();

    }

    public void setOnPrimaryClickListener(OnClickListener primaryListener) {

        // Passed on to syncButton.setOnSyncClickListener.
        this.onSyncClick = primaryListener;

        synchronized (this) {

            mDirtyFlags |= 4L;

        }

        notifyPropertyChanged(971);

        super.requestRebind();

    }

    public void setStatusText(String status) {

        this.titleText = status;

        synchronized (this) {

            mDirtyFlags |= 0x100L; // 256

        }

        notifyPropertyChanged(1009);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Copying and clearing under the lock gives the rest of the pass a stable snapshot,
            // while setters keep adding bits to the now-zero field.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;

        }

        String footerText = this.footerText;

        String buttonLabel = this.buttonLabel;

        OnClickListener onSyncClick = this.onSyncClick;

        OnClickListener onSecondaryClick = this.onSecondaryClick;

        String helperText = this.helperText;

        String subtitleText = this.subtitleText;

        Boolean visibleFlag = this.visibleFlag;

        OnClickListener onPrimaryClick = this.onPrimaryClick;

        String titleText = this.titleText;

        boolean isFooterEmpty = false;

        boolean isSubtitleEmpty = false;

        // For each string that affects visibility, this records whether it is null and adds a
        // scratch bit: 0x2000 or 0x1000 for footerText, 0x800 or 0x400 for buttonLabel, and
        // 0x20000 or 0x10000 for helperText. The non-null bit then gates the isEmpty call, so
        // isEmpty is never called on null.
        if ((dirtyFlags & 0x241L) != 0L) {

            isFooterEmpty = footerText == null;

            dirtyFlags |= isFooterEmpty ? 0x2000L : 0x1000L;

        }

        if ((dirtyFlags & 0x202L) != 0L) {

            isSubtitleEmpty = buttonLabel == null;

            dirtyFlags |= isSubtitleEmpty ? 0x800L : 0x400L;

        }

        boolean isButtonLabelEmpty = false;

        if ((dirtyFlags & 0x250L) != 0L) {

            isButtonLabelEmpty = helperText == null;

            dirtyFlags |= isButtonLabelEmpty ? 0x20000L : 0x10000L;

        }

        boolean isVisiblePresent = false;

        boolean isHidden = false;

        if ((dirtyFlags & 0x240L) != 0L) {

            isVisiblePresent = ViewDataBinding.safeUnbox(visibleFlag);

            isHidden = !isVisiblePresent;

        }

        boolean hasSubtitle = false;

        boolean hasFooter = false;

        boolean hasHelper = false;

        if ((dirtyFlags & 0x400L) != 0L) {

            hasSubtitle = buttonLabel != null ? buttonLabel.isEmpty() : false;

        }

        if ((dirtyFlags & 0x1000L) != 0L) {

            hasFooter = footerText != null ? footerText.isEmpty() : false;

        }

        if ((dirtyFlags & 0x10000L) != 0L) {

            hasHelper = helperText != null ? helperText.isEmpty() : false;

        }

        if ((dirtyFlags & 0x202L) != 0L) {

            // After this step each flag means "null or empty". For example, footerText "" gives
            // isFooterEmpty false, adds bit 0x1000, and sets hasFooter true, so showFooter is
            // true.
            isSubtitleEmpty = isSubtitleEmpty ? true : hasSubtitle;

        }

        boolean showFooter = false;

        boolean showHelper = false;

        if ((dirtyFlags & 0x241L) != 0L) {

            showFooter = isFooterEmpty ? true : hasFooter;

            // Bits 0x4000 (footer non-empty) and 0x40000 (helper non-empty) mark the cases where
            // the result depends on visibleFlag.
            dirtyFlags |= showFooter ? 0x8000L : 0x4000L;

        }

        if ((dirtyFlags & 0x250L) != 0L) {

            showHelper = isButtonLabelEmpty ? true : hasHelper;

            dirtyFlags |= showHelper ? 0x80000L : 0x40000L;

        }

        boolean showSecondary = false;

        boolean showPrimary = false;

        // Re-reads visibleFlag because the 0x240 block is skipped when only footerText or
        // helperText changed, which would leave isVisiblePresent false. Example: with footerText
        // set alone to "Skip" and visibleFlag true, bit 0x4000 is added, this line reads true, and
        // showSecondary becomes true.
        if ((dirtyFlags & 0x44000L) != 0L) {

            isVisiblePresent = ViewDataBinding.safeUnbox(visibleFlag);

        }

        if ((dirtyFlags & 0x241L) != 0L) {

            showSecondary = showFooter ? true : isVisiblePresent;

        }

        if ((dirtyFlags & 0x250L) != 0L) {

            showPrimary = showHelper ? true : isVisiblePresent;

        }

        if ((dirtyFlags & 0x250L) != 0L) {

            ViewBindings.setGoneUnless(this.primaryButton, showPrimary);

        }

        if ((dirtyFlags & 0x208L) != 0L) {

            // Each mask pairs a view property with only the bits of the values it reads plus
            // 0x200. For example, a new onSecondaryClick (0x8) rebinds just this listener.
            ViewBindings.setDebouncedClickListener(this.primaryButton, onSecondaryClick);

        }

        if ((dirtyFlags & 0x210L) != 0L) {

            ViewBindings.setHtmlText(this.primaryButton, helperText);

        }

        if ((dirtyFlags & 0x241L) != 0L) {

            ViewBindings.setGoneUnless(this.secondaryButton, showSecondary);

        }

        if ((dirtyFlags & 0x280L) != 0L) {

            ViewBindings.setDebouncedClickListener(this.secondaryButton, onPrimaryClick);

        }

        if ((dirtyFlags & 0x201L) != 0L) {

            ViewBindings.setHtmlText(this.secondaryButton, footerText);

        }

        if ((dirtyFlags & 0x240L) != 0L) {

            ViewBindings.setGoneUnless(this.syncButton, isHidden);

        }

        if ((dirtyFlags & 0x204L) != 0L) {

            this.syncButton.setOnSyncClickListener(onSyncClick);

        }

        if ((dirtyFlags & 0x200L) != 0L) {

            // These fixed settings depend on no variable, so they run only on a full refresh
            // (0x200).
            this.syncButton.setOutline(Boolean.FALSE);

            this.syncButton.setDarkTheme(true);

            this.syncButton.setHorizontalBias(0.0F);

            this.syncButton.setSource("ProfileWidget");

            this.syncButton.setButtonText("Sync Contacts");

        }

        if ((dirtyFlags & 0x202L) != 0L) {

            // iconView's flag is true when buttonLabel is null or empty, and the same buttonLabel
            // is passed as the image URL.
            ViewBindings.setGoneUnless(this.iconView, isSubtitleEmpty);

            ViewBindings.loadImageFromUrl(this.iconView, buttonLabel, null, null, null, null, null);

        }

        if ((dirtyFlags & 0x220L) != 0L) {

            ViewBindings.setHtmlText(this.nameText, subtitleText);

        }

        if ((dirtyFlags & 0x300L) != 0L) {

            ViewBindings.setHtmlText(this.statusText, titleText);

        }

    }

    static {

        // With no includes and no id table, mapBindings finds all seven views through binding
        // tags.
        sIncludes = null;

        sViewsWithIds = null;

    }

}
