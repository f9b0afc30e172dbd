/*
 * Binds one reward task row: eleven bound variables, centred on a SubtaskInfo carrying the task
 * state, action info and icon info, are turned into text, colors, click listeners and visibility
 * on the row's views and its step view. Setters store a value, set one low bit in dirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, derives intermediate booleans
 * and records each outcome as an extra high bit so later steps can test which branch was taken. A
 * view is touched only when a bit it depends on is set, and every mask includes 0x800, so
 * invalidateAll refreshes the whole row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.SubtaskInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskState;
import com.pribenia.app.ui.custom.stepprogress.HorizontalStepView;
import reward.staggered.TaskEntry;
import app.ui.binding.ViewBindings;
import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;

import java.util.List;

public class RewardTaskItemBinding extends TaskDetailBinding {
    /**
     * Kept in this class rather than the superclass; executeBindings writes it as the text of
     * timeView, not of the action button.
     */
    private String buttonLabel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 15 to 18 are found by id; the other slots are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.view_0, 15);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_reward_claimed, 16);
        sViewsWithIds.put(com.pribenia.app.R.id.tv_reward_claimed, 17);
        sViewsWithIds.put(com.pribenia.app.R.id.view_separator_horizontal, 18);
    }

    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ImageView ivRewardClaimedIcon;
    @NonNull
    private final Group groupClaimed;
    @NonNull
    private final ImageView ivRewardIcon;
    @Nullable
    private final ProgressBar progressLoader;
    // Bit set of bound variables and derived values that still need rebinding
    private long dirtyFlags;

    public RewardTaskItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 19 slots with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RewardTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly, or views are cast to the
        // wrong types.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (ImageView) bindings[16]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[9]
                , (View) bindings[15]
                , (HorizontalStepView) bindings[11]
                , (View) bindings[18]
        );
        // -1L marks everything dirty until invalidateAll below narrows it to 0x800.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivRewardClaimedIcon = (ImageView) bindings[13];
        this.ivRewardClaimedIcon.setTag(null);
        this.groupClaimed = (Group) bindings[14];
        this.groupClaimed.setTag(null);
        this.ivRewardIcon = (ImageView) bindings[3];
        this.ivRewardIcon.setTag(null);
        this.progressLoader = (ProgressBar) bindings[8];
        this.progressLoader.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.rewardView.setTag(null);
        this.countView.setTag(null);
        this.timeView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.stepView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setItems((List<TaskEntry>) variable);
        } else if (7 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (397 == variableId) {
            setCanClaim((Boolean) variable);
        } else if (208 == variableId) {
            setButtonLabel((String) variable);
        } else if (133 == variableId) {
            setTitleText((String) variable);
        } else if (1062 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        } else if (367 == variableId) {
            setHasClaimed((Boolean) variable);
        } else if (339 == variableId) {
            setSubtaskText((String) variable);
        } else if (219 == variableId) {
            setTaskDescription((TaskDescription) variable);
        } else if (385 == variableId) {
            setIsActive((Boolean) variable);
        } else if (957 == variableId) {
            setSubtaskInfo((SubtaskInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Low bits set by the setters: 0x1 items, 0x2 clickListener, 0x4 canClaim, 0x8 buttonLabel,
     * 0x10 titleText, 0x20 actionClickListener, 0x40 hasClaimed, 0x80 subtaskText, 0x100
     * taskDescription, 0x200 isActive, 0x400 subtaskInfo; 0x800 is the full-invalidate bit.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.primaryClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setItems(@Nullable List<TaskEntry> items) {
        this.subtasks = items;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setTitleText(@Nullable String titleText) {
        this.description = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public void setButtonLabel(@Nullable String buttonLabel) {
        this.buttonLabel = buttonLabel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public void setTaskDescription(@Nullable TaskDescription taskDescription) {
        this.taskDescription = taskDescription;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    public void setSubtaskText(@Nullable String subtaskText) {
        this.subtitle = subtaskText;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    /**
     * Stored as completed; it drives progressLoader and, when true, also keeps the action button
     * from showing.
     */
    public void setHasClaimed(@Nullable Boolean hasClaimed) {
        this.completed = hasClaimed;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    /**
     * Stored as showButton; true forces the claimed group visible and keeps the action button from
     * showing.
     */
    public void setIsActive(@Nullable Boolean isActive) {
        this.showButton = isActive;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    /**
     * Stored as showProgress; it enables the action button and chooses between the UI info button
     * color and the dimmed white_30 tint.
     */
    public void setCanClaim(@Nullable Boolean canClaim) {
        this.showProgress = canClaim;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }

    public void setSubtaskInfo(@Nullable SubtaskInfo subtaskInfo) {
        this.subtaskInfo = subtaskInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(957);
        super.requestRebind();
    }

    /**
     * Stored as secondaryClickListener and attached to both ivRewardClaimedIcon and rewardView.
     */
    public void setActionClickListener(@Nullable View.OnClickListener actionClickListener) {
        this.secondaryClickListener = actionClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1062);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setter running during this pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<TaskEntry> items = this.subtasks;
        View.OnClickListener clickListener = this.primaryClickListener;
        Boolean canClaim = this.showProgress;
        String buttonLabel = this.buttonLabel;
        String titleText = this.description;
        View.OnClickListener showAllClickListener = this.secondaryClickListener;
        Boolean hasClaimed = this.completed;
        String subtaskText = this.subtitle;
        TaskDescription taskDescription = this.taskDescription;
        Boolean isActive = this.showButton;
        SubtaskInfo subtaskInfo = this.subtaskInfo;
        boolean isActionButtonVisible = false;
        // 0xc04 covers canClaim, subtaskInfo and full invalidate. The outcome is recorded as
        // 0x200000 (enabled) or 0x100000 (disabled), which later selects the source of the button
        // color.
        long actionButtonEnabledDirty = dirtyFlags & 0xc04L;
        boolean isActionButtonEnabled;
        if (actionButtonEnabledDirty != 0L) {
            isActionButtonEnabled = ViewDataBinding.safeUnbox(canClaim);
            if (actionButtonEnabledDirty != 0L) {
                if (isActionButtonEnabled) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            isActionButtonEnabled = false;
        }
        boolean showProgress = false;
        // The local is named showProgress but comes from hasClaimed; safeUnbox maps null to false,
        // so progressLoader receives false until hasClaimed is true.
        if ((dirtyFlags & 0x840L) != 0L) {
            showProgress = ViewDataBinding.safeUnbox(hasClaimed);
        }
        // Null subtaskText is recorded as 0x4000000 and non-null as 0x8000000; only non-null text
        // goes on to the empty check.
        long subtitleVisibleDirty = dirtyFlags & 0xc80L;
        boolean hasSubtaskText;
        if (subtitleVisibleDirty != 0L) {
            hasSubtaskText = subtaskText != null;
            if (subtitleVisibleDirty != 0L) {
                if (hasSubtaskText) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            hasSubtaskText = false;
        }
        String taskDescriptionSubTitle;
        String taskDescriptionTitle;
        // With a null description both strings stay null, so countView and labelView receive null.
        if ((dirtyFlags & 0x900L) != 0L && taskDescription != null) {
            taskDescriptionSubTitle = taskDescription.getSubTitle();
            taskDescriptionTitle = taskDescription.getTitle();
        } else {
            taskDescriptionSubTitle = null;
            taskDescriptionTitle = null;
        }
        boolean activeForClaimedGroup;
        boolean isNotActive;
        // 0xe40 covers hasClaimed, isActive, subtaskInfo and full invalidate, the inputs of the
        // action button chain. isActive true is recorded as 0x800000 and false as 0x400000;
        // inactive is also recorded as 0x20000 and active as 0x10000.
        if ((dirtyFlags & 0xe40L) != 0L) {
            boolean activeUnboxed = ViewDataBinding.safeUnbox(isActive);
            long claimedGroupDirty = dirtyFlags & 0xe00L;
            if (claimedGroupDirty != 0L) {
                activeForClaimedGroup = activeUnboxed;
                if (claimedGroupDirty != 0L) {
                    if (activeForClaimedGroup) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                activeForClaimedGroup = false;
            }
            isNotActive = !activeUnboxed;
            if ((dirtyFlags & 0xe40L) != 0L) {
                if (isNotActive) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isNotActive = false;
            activeForClaimedGroup = false;
        }
        long subtaskInfoDirty = dirtyFlags & 0xc00L;
        ActionInfo actionInfo;
        ActionInfo.ActionUiInfo uiInfo;
        int timeTextColor;
        int textColorDefault;
        int timeBackgroundColor;
        String iconUrl;
        String buttonText;
        String aboveIconText;
        String belowIconText;
        TaskState taskState;
        // Values read from SubtaskInfo are refreshed only under 0xc00. With a null subtaskInfo,
        // the texts, icon URL and UI info become null and the default text color becomes 0, while
        // the time colors still resolve from resources.
        if (subtaskInfoDirty != 0L) {
            IconInfo iconInfo;
            if (subtaskInfo != null) {
                taskState = subtaskInfo.getState();
                actionInfo = subtaskInfo.getActionInfo();
                iconInfo = subtaskInfo.getIconInfo();
            } else {
                taskState = null;
                actionInfo = null;
                iconInfo = null;
            }
            // A DISABLED state switches the time text to white and its background tint to
            // white_10; any other state, including null, uses text_highlight and
            // text_highlight_10.
            boolean isDisabled = taskState == TaskState.DISABLED;
            if (subtaskInfoDirty != 0L) {
                if (isDisabled) {
                    dirtyFlags |= 0x80000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x40000000L;
                }
            }
            if (actionInfo != null) {
                uiInfo = actionInfo.getUiInfo();
            } else {
                uiInfo = null;
            }
            if (iconInfo != null) {
                belowIconText = iconInfo.getBelowIconText();
                aboveIconText = iconInfo.getAboveIconText();
                iconUrl = iconInfo.getIconUrl();
            } else {
                iconUrl = null;
                belowIconText = null;
                aboveIconText = null;
            }
            timeTextColor = ViewDataBinding.getColorFromResource(this.timeView,
                    isDisabled ? com.pribenia.app.R.color.white : com.pribenia.app.R.color.text_highlight);
            timeBackgroundColor = ViewDataBinding.getColorFromResource(this.timeView,
                    isDisabled ? com.pribenia.app.R.color.white_10 : com.pribenia.app.R.color.text_highlight_10);
            if (uiInfo != null) {
                textColorDefault = uiInfo.getTextColorDefault();
                buttonText = uiInfo.getButtonText();
            } else {
                textColorDefault = 0;
                buttonText = null;
            }
        } else {
            timeTextColor = 0;
            aboveIconText = null;
            textColorDefault = 0;
            timeBackgroundColor = 0;
            belowIconText = null;
            buttonText = null;
            uiInfo = null;
            actionInfo = null;
            taskState = null;
            iconUrl = null;
        }
        // Starts the action-allowed check: true only when isActive is false (bit 0x20000) and
        // hasClaimed unboxes to false.
        boolean actionAllowed = (dirtyFlags & 0x20000L) != 0L && !ViewDataBinding.safeUnbox(hasClaimed);
        boolean isSubtitleVisible;
        // Subtitle text counts as visible only when it is non-null and non-empty: an empty string
        // gives false, and null never reaches this check.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            boolean isSubtitleEmpty = subtaskText != null ? subtaskText.isEmpty() : false;
            isSubtitleVisible = !isSubtitleEmpty;
        } else {
            isSubtitleVisible = false;
        }
        int buttonColor;
        boolean showClaimedGroup;
        // State and action info are filled by the 0xc00 block only when subtaskInfo or full
        // invalidate is dirty; when only isActive or canClaim changed they are still null here, so
        // they are read again from subtaskInfo.
        if ((dirtyFlags & 0x600000L) != 0L) {
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (subtaskInfo != null) {
                    taskState = subtaskInfo.getState();
                }
                // With isActive false the claimed group shows only for the CLAIMED state; with
                // isActive true it is forced on further down.
                showClaimedGroup = taskState == TaskState.CLAIMED;
            } else {
                showClaimedGroup = false;
            }
            // The default button color from the UI info is taken only when canClaim is true.
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (subtaskInfo != null) {
                    actionInfo = subtaskInfo.getActionInfo();
                }
                if (actionInfo != null) {
                    uiInfo = actionInfo.getUiInfo();
                }
                if (uiInfo != null) {
                    buttonColor = uiInfo.getButtonColorDefault();
                } else {
                    buttonColor = 0;
                }
            } else {
                buttonColor = 0;
            }
        } else {
            showClaimedGroup = false;
            buttonColor = 0;
        }
        long actionAllowedDirty = dirtyFlags & 0xe40L;
        if (actionAllowedDirty != 0L) {
            // An active row never allows the action; the earlier check already yields false there
            // because 0x20000 is set only for inactive rows. The result is recorded as 0x2000 or
            // 0x1000.
            if (!isNotActive) {
                actionAllowed = false;
            }
            if (actionAllowedDirty != 0L) {
                if (actionAllowed) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            actionAllowed = false;
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // A false canClaim replaces the color with white_30: canClaim=false tints the button
            // white_30 whatever the SubtaskInfo holds, while canClaim=true passes the UI info
            // color through, or 0 when there is no UI info.
            if (!isActionButtonEnabled) {
                buttonColor = ViewDataBinding.getColorFromResource(this.actionButton, com.pribenia.app.R.color.white_30);
            }
        } else {
            buttonColor = 0;
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            if (activeForClaimedGroup) {
                showClaimedGroup = true;
            }
        } else {
            showClaimedGroup = false;
        }
        long subtitleDirty = dirtyFlags & 0xc80L;
        if (subtitleDirty != 0L) {
            // Null text makes the subtitle count as not visible; the result is recorded as 0x8000
            // (visible) or 0x4000.
            if (!hasSubtaskText) {
                isSubtitleVisible = false;
            }
            if (subtitleDirty != 0L) {
                if (isSubtitleVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isSubtitleVisible = false;
        }
        boolean actionInfoVisible;
        boolean isDraft;
        // DRAFT is checked only when the subtitle text counts as visible, and action info
        // visibility only when the action is allowed; both re-read from subtaskInfo for the same
        // reason as the claimed group.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (subtaskInfo != null) {
                    taskState = subtaskInfo.getState();
                }
                isDraft = taskState == TaskState.DRAFT;
            } else {
                isDraft = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (subtaskInfo != null) {
                    actionInfo = subtaskInfo.getActionInfo();
                }
                if (actionInfo != null) {
                    actionInfoVisible = actionInfo.isVisible();
                } else {
                    actionInfoVisible = false;
                }
            } else {
                actionInfoVisible = false;
            }
        } else {
            isDraft = false;
            actionInfoVisible = false;
        }
        long actionInfoVisibleDirty = dirtyFlags & 0xe40L;
        if (actionInfoVisibleDirty != 0L) {
            // Action info visibility also requires the action to be allowed; the result, 0x2000000
            // or 0x1000000, gates the state check that follows.
            if (!actionAllowed) {
                actionInfoVisible = false;
            }
            if (actionInfoVisibleDirty != 0L) {
                if (actionInfoVisible) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            actionInfoVisible = false;
        }
        // valueView is shown only for a DRAFT task with non-empty subtask text, and this is
        // decided only when 0xc80 is dirty.
        if ((dirtyFlags & 0xc80L) == 0L || !isSubtitleVisible) {
            isDraft = false;
        }
        long stateActiveDirty = dirtyFlags & 0x2000000L;
        boolean isStateActive;
        // State ACTIVE is recorded as 0x20000000, anything else as 0x10000000, and only that
        // second case is tested for COMPLETED.
        if (stateActiveDirty != 0L) {
            taskState = subtaskInfo != null ? subtaskInfo.getState() : taskState;
            isStateActive = taskState == TaskState.ACTIVE;
            if (stateActiveDirty != 0L) {
                if (isStateActive) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            isStateActive = false;
        }
        boolean isStateCompleted = (dirtyFlags & 0x10000000L) != 0L && taskState == TaskState.COMPLETED;
        boolean isActiveOrCompleted;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            isActiveOrCompleted = isStateActive || isStateCompleted;
        } else {
            isActiveOrCompleted = false;
        }
        long buttonVisibilityDirty = dirtyFlags & 0xe40L;
        // The action button ends up visible only when isActive is false, hasClaimed is false, the
        // action info reports visible and the state is ACTIVE or COMPLETED; for example a
        // COMPLETED task with hasClaimed true passes false.
        if (buttonVisibilityDirty != 0L && actionInfoVisible) {
            isActionButtonVisible = isActiveOrCompleted;
        }
        if (buttonVisibilityDirty != 0L) {
            ViewBindings.setVisibleIf(this.actionButton, isActionButtonVisible);
        }
        // setBackgroundTintList needs API 21, so on older devices the tint is left as it is.
        if ((dirtyFlags & 0xc04L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(ColorStateListUtils.toColorStateList(buttonColor));
        }
        // Enabled follows canClaim alone; a subtaskInfo change does not touch it because 0x400 is
        // not in this mask.
        if ((dirtyFlags & 0x804L) != 0L) {
            this.actionButton.setEnabled(isActionButtonEnabled);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            // The primary listener goes through the debounce helper; the secondary one further
            // down is set directly.
            ViewBindings.setDebouncedClickListener(this.actionButton, clickListener);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // belowIconText goes to titleView and aboveIconText to descriptionView; iconUrl is
            // loaded into ivRewardIcon with every other image option passed as null.
            TextBindingAdapter.setText(this.actionButton, buttonText);
            this.actionButton.setTextColor(textColorDefault);
            ViewBindings.loadImage(this.ivRewardIcon, iconUrl, null, null, null, null, null);
            TextBindingAdapter.setText(this.titleView, belowIconText);
            TextBindingAdapter.setText(this.descriptionView, aboveIconText);
            this.timeView.setTextColor(timeTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.timeView.setBackgroundTintList(ColorStateListUtils.toColorStateList(timeBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            this.ivRewardClaimedIcon.setOnClickListener(showAllClickListener);
            this.rewardView.setOnClickListener(showAllClickListener);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ViewBindings.setVisibleIf(this.groupClaimed
                    , showClaimedGroup);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            ViewBindings.setVisibleIf(this.progressLoader
                    , showProgress);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            // titleText, stored as description, is rendered as HTML into subtitleView.
            ViewBindings.setHtmlText(this.subtitleView, titleText);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            ViewBindings.setHtmlText(this.countView, taskDescriptionTitle);
            ViewBindings.setHtmlText(this.labelView, taskDescriptionSubTitle);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            // buttonLabel becomes the text of timeView; the action button text comes from the UI
            // info instead.
            TextBindingAdapter.setText(this.timeView, buttonLabel);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // Visibility and text of valueView use different masks: visibility also reacts to
            // subtaskInfo through the DRAFT check, while text reacts only to subtaskText.
            ViewBindings.setVisibleIf(this.valueView, isDraft);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            TextBindingAdapter.setText(this.valueView, subtaskText);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            // The step view receives the entry list as given, including null.
            this.stepView.setBeanList(items);
        }
    }
}
