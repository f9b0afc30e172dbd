/*
 * Binds one reward task card: setters store task models, flags, text and click listeners in fields
 * inherited from TaskCardBinding (the badge text is kept here), set one dirty bit each and request
 * a rebind, and executeBindings later turns those bits into view changes. Twelve of the fourteen
 * setters reached from setVariable mark a bit; the karma and task-state setters only store their
 * value. executeBindings snapshots and clears the flags under the lock, derives colours and
 * visibilities in an order where later values read branch bits set by earlier ones, then writes
 * only views whose inputs changed. invalidateAll sets 0x4000, which every update mask includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.KarmaInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;
import com.pribenia.app.ui.custom.CustomProgressBar;
import app.ui.binding.ViewBindings;
import adapters.ColorStateListUtils;

public class RewardTaskItemBinding3 extends TaskCardBinding {
    /**
     * Supplies the description view's text and, through its null or empty state, that view's
     * visibility.
     */
    private String badgeText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions; mapBindings puts them in these slots, which
        // is how the barriers and the vertical divider reach the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_vertical, 18);
        sViewsWithIds.put(R.id.b_top, 19);
        sViewsWithIds.put(R.id.b_bottom, 20);
    }

    // views
    @NonNull
    private final ProgressBar progressBar3;
    @NonNull
    private final MaterialCardView cardView;

    /**
     * Bits 0x1 to 0x2000 mark setters and 0x4000 a full refresh; 0x4 and 0x10 are never set, since
     * the karma and state setters record nothing. Starting at -1 keeps hasPendingBindings true
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RewardTaskItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21-slot array holds the root card at 0, the loader bar at 7, the bound views at the
        // indices noted below and the id-only views at 18 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RewardTaskItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0//
                , (Barrier) bindings[20] // b_bottom
                , (Barrier) bindings[19] // b_top
                , (MaterialButton) bindings[5] // actionButton
                , (Group) bindings[14] // progressGroup
                , (Group) bindings[15] // secondaryProgressGroup
                , (ImageView) bindings[11] // badgeView
                , (ImageView) bindings[1] // iconView
                , (CustomProgressBar) bindings[13] // progressBar
                , (CustomProgressBar) bindings[10] // secondaryProgressBar
                , (MaterialTextView) bindings[17] // secondaryTaskTitle
                , (MaterialTextView) bindings[16] // taskDescriptionView
                , (MaterialTextView) bindings[12] // taskKarmaPoint
                , (MaterialTextView) bindings[9] // taskKarmaPointDark
                , (MaterialTextView) bindings[6] // taskLearnMore
                , (MaterialTextView) bindings[2] // taskProgressText
                , (MaterialTextView) bindings[4] // taskProgressTitle
                , (MaterialTextView) bindings[3] // taskTitle
                , null // the base's ninth text view, which it doesn't keep
                , (View) bindings[8] // topDivider
                , (View) bindings[18] // verticalDivider
        );
        // Tags are cleared on the root and on views taken from tagged binding slots; the barriers
        // and vertical divider, located by id, are left as they are.
        this.actionButton.setTag(null);
        this.progressGroup.setTag(null);
        this.durationGroup.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar3 = (ProgressBar) bindings[7];
        this.progressBar3.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryProgressBar.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.karmaView.setTag(null);
        this.durationView.setTag(null);
        this.actionView.setTag(null);
        this.statusView.setTag(null);
        this.progressTextView.setTag(null);
        this.subtitleView.setTag(null);
        this.topDivider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object var, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. Unknown ids
        // return false without side effects, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (749 == variableId) {
            setProgressInfo((ProgressBarInfo) variable);
        } else if (397 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (932 == variableId) {
            setTaskState((TaskState) variable);
        } else if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (449 == variableId) {
            setKarmaInfo((KarmaInfo) variable);
        } else if (353 == variableId) {
            setIconInfo((IconInfo) variable);
        } else if (13 == variableId) {
            setActionInfo((ActionInfo) variable);
        } else if (367 == variableId) {
            setActionVisible((Boolean) variable);
        } else if (304 == variableId) {
            setPrimaryFlag((Boolean) variable);
        } else if (339 == variableId) {
            setBadgeText((String) variable);
        } else if (219 == variableId) {
            setTaskDescription((TaskDescription) variable);
        } else if (747 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (385 == variableId) {
            setSecondaryFlag((Boolean) variable);
        } else if (986 == variableId) {
            setDurationInfo((TaskDurationInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // not used by any binding expression, so no rebind is requested
    public void setKarmaInfo(@Nullable KarmaInfo karmaInfo) {
        this.karmaInfo = karmaInfo;
    }

    // not used by any binding expression, so no rebind is requested
    public void setTaskState(@Nullable TaskState taskState) {
        this.taskState = taskState;
    }

    /**
     * Bit 0x8 feeds only the action button's click listener.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.primaryClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives the button text and text colour, and also the tint through the enabled
     * branch.
     */
    public void setActionInfo(@Nullable ActionInfo actionInfo) {
        this.actionInfo = actionInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x400 updates the three description texts and the footer-note visibility.
     */
    public void setTaskDescription(@Nullable TaskDescription taskDescription) {
        this.taskDescription = taskDescription;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    /**
     * The flag lands in showBadge; bit 0x100 recomputes which of progressGroup and durationGroup
     * is gone.
     */
    public void setPrimaryFlag(@Nullable Boolean primaryFlag) {
        this.showBadge = primaryFlag;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    /**
     * Bit 0x200 refreshes the description view's text and its visibility.
     */
    public void setBadgeText(@Nullable String badgeText) {
        this.badgeText = badgeText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    /**
     * Bit 0x20 reloads the icon and the text shown under it.
     */
    public void setIconInfo(@Nullable IconInfo iconInfo) {
        this.iconInfo = iconInfo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    /**
     * The flag lands in showDuration; bit 0x80 shows the loader bar and, when true, also hides the
     * action button.
     */
    public void setActionVisible(@Nullable Boolean actionVisible) {
        this.showDuration = actionVisible;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    /**
     * The flag lands in showAction; bit 0x1000 decides between the action button and the
     * learn-more view.
     */
    public void setSecondaryFlag(@Nullable Boolean secondaryFlag) {
        this.showAction = secondaryFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    /**
     * The flag lands in showProgress; bit 0x2 enables or disables the action button and, when
     * false, swaps its tint for the white_30 colour.
     */
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.showProgress = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }

    /**
     * Bit 0x800 sets one listener on the badge, the secondary progress bar, durationView and the
     * top divider.
     */
    public void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(747);
        super.requestRebind();
    }

    /**
     * Bit 0x1 pushes value, colour and text to both progress bars and feeds the group visibility
     * logic.
     */
    public void setProgressInfo(@Nullable ProgressBarInfo progressInfo) {
        this.progressBarInfo = progressInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(749);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 recolours the description view and helps decide whether it is gone.
     */
    public void setDurationInfo(@Nullable TaskDurationInfo durationInfo) {
        this.durationInfo = durationInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(986);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Everything below works on this local copy, adding derived branch bits to it without
        // touching mDirtyFlags.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;// consumed value
        }

        // Copying the fields once means every derived value in this pass sees the same inputs even
        // if a setter runs meanwhile.
        ProgressBarInfo progressInfo = this.progressBarInfo;
        Boolean showProgress = this.showProgress;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        IconInfo iconInfo = this.iconInfo;
        ActionInfo actionInfo = this.actionInfo;
        Boolean showDuration = this.showDuration;
        Boolean showBadge = this.showBadge;
        String badgeText = this.badgeText;
        TaskDescription taskDescription = this.taskDescription;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        Boolean showAction = this.showAction;
        TaskDurationInfo durationInfo = this.durationInfo;
        boolean badgeTextGone = false;

        int progressColor;
        int progressValue;
        String progressText;
        // With no ProgressBarInfo the bars get value 0, colour 0 and null text.
        if ((dirtyFlags & 0x4001L) != 0L && progressInfo != null) {
            progressValue = progressInfo.getProgressInt();
            progressText = progressInfo.getText();
            progressColor = progressInfo.getProgressColorDefaultYellow();
        } else {
            progressColor = 0;
            progressValue = 0;
            progressText = null;
        }

        // bits from 0x8000 upwards record which branch of a derived value has to be evaluated
        long enabledDirty = dirtyFlags & 0x4042L;
        boolean enabled;
        // Unboxing through ViewDataBinding treats a null flag as false, so an unset showProgress
        // disables the button; bit 0x10000000 later triggers fetching the action's own button
        // colour.
        if (enabledDirty != 0L) {
            enabled = ViewDataBinding.safeUnbox(showProgress);
            if (enabledDirty != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            enabled = false;
        }

        String iconUrl;
        String belowIconText;
        if ((dirtyFlags & 0x4020L) != 0L && iconInfo != null) {
            belowIconText = iconInfo.getBelowIconText();
            iconUrl = iconInfo.getIconUrl();
        } else {
            belowIconText = null;
            iconUrl = null;
        }

        ActionInfo.ActionUiInfo actionUiInfo;
        String buttonText;
        int buttonTextColor;
        // A null ActionInfo or null UI info leaves the button text null and the text colour 0.
        if ((dirtyFlags & 0x4040L) != 0L) {
            if (actionInfo != null) {
                actionUiInfo = actionInfo.getUiInfo();
            } else {
                actionUiInfo = null;
            }
            if (actionUiInfo != null) {
                buttonText = actionUiInfo.getButtonText();
                buttonTextColor = actionUiInfo.getTextColorDefault();
            } else {
                buttonText = null;
                buttonTextColor = 0;
            }
        } else {
            actionUiInfo = null;
            buttonText = null;
            buttonTextColor = 0;
        }

        // The loader shows only when showDuration unboxes to true.
        boolean loaderVisible = (dirtyFlags & 0x4080L) != 0L && ViewDataBinding.safeUnbox(showDuration);

        long primaryDirty = dirtyFlags & 0x4101L;
        boolean primaryOn;
        boolean primaryOff;
        // One of 0x100000000 and 0x80000000 and one of 0x40000000 and 0x20000000 is set here;
        // because 0x80000000 follows showBadge false and 0x20000000 showBadge true, the 0xa0000000
        // test below is met whenever this block runs.
        if (primaryDirty != 0L) {
            boolean badgeShown = ViewDataBinding.safeUnbox(showBadge);
            primaryOn = badgeShown;
            primaryOff = !badgeShown;
            if (primaryDirty != 0L) {
                dirtyFlags |= primaryOn ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x4101L) != 0L) {
                dirtyFlags |= primaryOff ? 0x40000000L : 0x20000000L;
            }
        } else {
            primaryOff = false;
            primaryOn = false;
        }

        long badgeDirty = dirtyFlags & 0x6200L;
        boolean badgeTextNull;
        // Bit 0x8000, set only for a non-null badge text, gates the isEmpty check below.
        if (badgeDirty != 0L) {
            badgeTextNull = badgeText == null;
            if (badgeDirty != 0L) {
                if (badgeTextNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            badgeTextNull = false;
        }

        long descriptionDirty = dirtyFlags & 0x4400L;
        String footerNote;
        boolean footerNoteNull;
        String subTitle;
        String title;
        // Bit 0x200000, set only for a non-null footer note, gates its isEmpty check below; a null
        // note is counted as empty further down.
        if (descriptionDirty != 0L) {
            if (taskDescription != null) {
                subTitle = taskDescription.getSubTitle();
                title = taskDescription.getTitle();
                footerNote = taskDescription.getFooterNote();
            } else {
                footerNote = null;
                subTitle = null;
                title = null;
            }
            footerNoteNull = footerNote == null;
            if (descriptionDirty != 0L) {
                if (footerNoteNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            footerNote = null;
            footerNoteNull = false;
            subTitle = null;
            title = null;
        }

        long secondaryDirty = dirtyFlags & 0x5080L;
        boolean learnMoreVisible;
        boolean secondaryOff;
        // learnMoreVisible needs showAction true, while bit 0x40000, set when it is false, is what
        // later allows the action button to appear.
        if (secondaryDirty != 0L) {
            boolean secondaryOn = ViewDataBinding.safeUnbox(showAction);
            learnMoreVisible = (dirtyFlags & 0x5000L) != 0L && secondaryOn;
            secondaryOff = !secondaryOn;
            if (secondaryDirty != 0L) {
                if (secondaryOff) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            secondaryOff = false;
            learnMoreVisible = false;
        }

        int durationTextColor;
        int durationBackgroundColor;
        if ((dirtyFlags & 0x6000L) != 0L) {
            TaskDurationInfo.TaskDurationUiInfo durationUiInfo;
            if (durationInfo != null) {
                durationUiInfo = durationInfo.getUiInfo();
            } else {
                durationUiInfo = null;
            }
            if (durationUiInfo != null) {
                durationBackgroundColor = durationUiInfo.getBackgroundColorDefault();
                durationTextColor = durationUiInfo.getTextColorDefault();
            } else {
                durationBackgroundColor = 0;
                durationTextColor = 0;
            }
        } else {
            durationBackgroundColor = 0;
            durationTextColor = 0;
        }

        // Once the primary block has run this reduces to progressInfo == null, since one of its
        // two bits is then always present.
        boolean noProgressInfo = (dirtyFlags & 0xa0000000L) != 0L && progressInfo == null;

        boolean footerNoteEmpty = ((dirtyFlags & 0x200000L) != 0L && footerNote != null) ? footerNote.isEmpty() : false;

        int buttonColor;
        // ActionUiInfo is fetched again because the earlier block skips it when only the enabled
        // flag changed: flags 0x2 set 0x10000000 but not 0x40.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (actionInfo != null) {
                actionUiInfo = actionInfo.getUiInfo();
            }
            if (actionUiInfo != null) {
                buttonColor = actionUiInfo.getButtonColorDefault();
            } else {
                buttonColor = 0;
            }
        } else {
            buttonColor = 0;
        }

        // Example: showAction false and showDuration false give a visible button; making either
        // true hides it, since the check below also clears the value unless showAction was false.
        boolean actionButtonVisible = (dirtyFlags & 0x40000L) != 0L && !ViewDataBinding.safeUnbox(showDuration);

        boolean badgeTextEmpty;
        if ((dirtyFlags & 0x8000L) != 0L && badgeText != null) {
            badgeTextEmpty = badgeText.isEmpty();
        } else {
            badgeTextEmpty = false;
        }
        // A null badge text counts as empty; bit 0x800000, set only for non-empty text, lets
        // durationInfo's visibility decide below.
        long badgeEmptyDirty = dirtyFlags & 0x6200L;
        if (badgeEmptyDirty != 0L) {
            if (badgeTextNull) {
                badgeTextEmpty = true;
            }
            if (badgeEmptyDirty != 0L) {
                if (badgeTextEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            badgeTextEmpty = false;
        }

        if ((dirtyFlags & 0x5080L) == 0L || !secondaryOff) {
            actionButtonVisible = false;
        }

        if ((dirtyFlags & 0x4400L) != 0L) {
            if (footerNoteNull) {
                footerNoteEmpty = true;
            }
        } else {
            footerNoteEmpty = false;
        }

        // A disabled button takes the white_30 resource colour instead of the action's colour; an
        // enabled one keeps the colour fetched above.
        if ((dirtyFlags & 0x4042L) != 0L) {
            if (!enabled) {
                buttonColor = ViewDataBinding.getColorFromResource(actionButton, R.color.white_30);
            }
        } else {
            buttonColor = 0;
        }

        long primaryGroupDirty = dirtyFlags & 0x4101L;
        boolean progressGroupHidden;
        // With showBadge false the progress group is hidden outright; with it true, the group
        // hides only for a null progressInfo, and noProgressInfo is forced true so the duration
        // group hides.
        if (primaryGroupDirty != 0L) {
            progressGroupHidden = primaryOff ? true : noProgressInfo;
            if (primaryOn) {
                noProgressInfo = true;
            }
            if (primaryGroupDirty != 0L) {
                dirtyFlags |= progressGroupHidden ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x4101L) != 0L) {
                dirtyFlags |= noProgressInfo ? 0x4000000L : 0x2000000L;
            }
        } else {
            progressGroupHidden = false;
            noProgressInfo = false;
        }

        // Evaluated only when bit 0x80000 (progress group not forced hidden) or 0x2000000
        // (showBadge false with progress info present) is set; a null info or isVisible false
        // counts as invisible.
        boolean progressInvisible = (dirtyFlags & 0x2080000L) != 0L
                && (progressInfo != null ? !progressInfo.isVisible() : true);
        boolean durationInvisible = (dirtyFlags & 0x800000L) != 0L
                && (durationInfo != null ? !durationInfo.isVisible() : true);

        long groupVisibilityDirty = dirtyFlags & 0x4101L;
        boolean progressGroupGone;
        // Example: showBadge false with a visible progressInfo hides progressGroup and shows
        // durationGroup; showBadge true with the same info shows progressGroup and hides
        // durationGroup.
        if (groupVisibilityDirty != 0L) {
            progressGroupGone = progressGroupHidden ? true : progressInvisible;
            if (noProgressInfo) {
                progressInvisible = true;
            }
        } else {
            progressInvisible = false;
            progressGroupGone = false;
        }

        long badgeVisibilityDirty = dirtyFlags & 0x6200L;
        // descriptionView stays visible only when badgeText is non-empty and durationInfo exists
        // and reports visible.
        if (badgeVisibilityDirty != 0L) {
            badgeTextGone = badgeTextEmpty ? true : durationInvisible;
        }

        if ((dirtyFlags & 0x4008L) != 0L) {
            ViewBindings.setOnClick(this.actionButton, primaryClickListener);
        }
        if ((dirtyFlags & 0x4040L) != 0L) {
            ViewBindings.setText(actionButton, buttonText);
            actionButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x4002L) != 0L) {
            actionButton.setEnabled(enabled);
        }
        // setBackgroundTintList needs API 21, so older devices keep the button's existing
        // background.
        if ((dirtyFlags & 0x4042L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            actionButton.setBackgroundTintList(ColorStateListUtils.toColorStateList(buttonColor));
        }
        if ((dirtyFlags & 0x5080L) != 0L) {
            ViewBindings.setVisible(actionButton, actionButtonVisible);
        }
        if (groupVisibilityDirty != 0L) {
            ViewBindings.setGone(progressGroup, progressGroupGone);
            ViewBindings.setGone(durationGroup, progressInvisible);
        }
        // The four views share one handler, so tapping any of them triggers the same secondary
        // action.
        if ((dirtyFlags & 0x4800L) != 0L) {
            ViewBindings.setOnClick(badgeView, secondaryClickListener);
            ViewBindings.setOnClick(secondaryProgressBar, secondaryClickListener);
            ViewBindings.setOnClick(durationView, secondaryClickListener);
            ViewBindings.setOnClick(topDivider, secondaryClickListener);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            ViewBindings.loadImage(iconView, iconUrl, null, null, null, null, null);
            ViewBindings.setText(statusView, belowIconText);
        }
        if ((dirtyFlags & 0x4080L) != 0L) {
            ViewBindings.setVisible(progressBar3, loaderVisible);
        }
        // Both bars and both texts receive the same progress values, so they agree whichever group
        // is visible.
        if ((dirtyFlags & 0x4001L) != 0L) {
            progressBar.setProgressColor(progressColor);
            progressBar.setProgressValue(progressValue);
            secondaryProgressBar.setProgressColor(progressColor);
            secondaryProgressBar.setProgressValue(progressValue);
            ViewBindings.setText(karmaView, progressText);
            ViewBindings.setText(durationView, progressText);
        }
        // titleView shows the footer note and hides when it is null or empty; progressTextView
        // gets the subtitle and subtitleView the title.
        if ((dirtyFlags & 0x4400L) != 0L) {
            ViewBindings.setText(titleView, footerNote);
            ViewBindings.setGone(titleView, footerNoteEmpty);
            ViewBindings.setText(progressTextView, subTitle);
            ViewBindings.setText(subtitleView, title);
        }
        if ((dirtyFlags & 0x4200L) != 0L) {
            ViewBindings.setText(descriptionView, badgeText);
        }
        // The duration UI colours tint the description view's background and text; a null
        // durationInfo gives colour 0 for both.
        if ((dirtyFlags & 0x6000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                descriptionView.setBackgroundTintList(ColorStateListUtils.toColorStateList(durationBackgroundColor));
            }
            descriptionView.setTextColor(durationTextColor);
        }
        if (badgeVisibilityDirty != 0L) {
            ViewBindings.setGone(descriptionView, badgeTextGone);
        }
        if ((dirtyFlags & 0x5000L) != 0L) {
            ViewBindings.setVisible(actionView, learnMoreVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops no pending work, because 0x4000 is part of every mask
        // tested in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
}
