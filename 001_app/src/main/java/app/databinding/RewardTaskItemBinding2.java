/*
 * Binds one reward task row. Each setter stores a typed value in a field inherited from
 * RewardTaskBinding, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, derives values such as the action button's visibility and the
 * reward view's visibility from several inputs together, and writes only the views whose masks
 * match. The constructor ends with invalidateAll, so the first pass, keyed by bit 8192, writes
 * every view. All reads and writes of the flags are synchronized on the instance, so concurrent
 * setters cannot lose bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.KarmaInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;
import app.ui.binding.ViewBindings;
import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;

/**
 * Concrete binding for the reward task layout; the view and variable fields it uses come from
 * RewardTaskBinding, and it adds three views that only this class binds.
 */
public class RewardTaskItemBinding2 extends RewardTaskBinding {

        /**
         * No included layouts, so mapBindings receives null for them.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Views that carry an id but no binding expression, mapped to their slot in the views
         * array: the vertical separator at 13 and the chevron at 14.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        /**
         * Root layout from slot 0; its tag is cleared in the constructor like every other bound
         * view.
         */
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        /**
         * Slot 7; shown only when the visibility flag (bit 256) is a non-null true.
         */
        @NonNull
        private final android.widget.ProgressBar progressBar2;
        /**
         * Slot 8; hidden with setGoneUnless only when taskState is CLAIMED.
         */
        @NonNull
        private final ImageView arrowImage;
        // Low bits mark changed variables, 8192 requests a full rebind, higher bits track derived expressions.
        private long mDirtyFlags = -1L;

        static {
                sIncludes = null;
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.view_separator_vertical, 13);
                sViewsWithIds.put(R.id.iv_chevron, 14);
        }

        /**
         * mapBindings walks the inflated root and fills a 15-slot array with views found by their
         * binding tags or by the ids in sViewsWithIds, then hands the array to the private
         * constructor.
         */
        public RewardTaskItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(
                        bindingComponent,
                        root,
                        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
                );
        }

        private RewardTaskItemBinding2(DataBindingComponent component, View root, Object[] views) {
                // Passes the views in the parent's parameter order; slots 13 and 14 come from
                // sViewsWithIds, the rest from layout tags. The local field count is 0 because no
                // observable fields are watched.
                super(component, root, 0,
                        (com.google.android.material.button.MaterialButton)views[5],
                        (android.widget.ImageView)views[14],
                        (android.widget.ImageView)views[1],
                        (com.pribenia.app.ui.custom.CustomProgressBar)views[12],
                        (com.google.android.material.textview.MaterialTextView)views[2],
                        (com.google.android.material.textview.MaterialTextView)views[11],
                        (com.google.android.material.textview.MaterialTextView)views[6],
                        (com.google.android.material.textview.MaterialTextView)views[4],
                        (com.google.android.material.textview.MaterialTextView)views[3],
                        (com.google.android.material.textview.MaterialTextView)views[9],
                        (android.view.View)views[10],
                        (android.view.View)views[13]
                );
                // Clearing each tag removes the marker mapBindings used to find that view, so the
                // view no longer carries a binding tag.
                this.actionButton.setTag(null);
                this.secondaryIcon.setTag(null);
                this.rootLayout = (ConstraintLayout)views[0];
                this.rootLayout.setTag(null);
                this.progressBar2 = (ProgressBar)views[7];
                this.progressBar2.setTag(null);
                this.arrowImage = (ImageView)views[8];
                this.arrowImage.setTag(null);
                this.progressBar.setTag(null);
                this.titleView.setTag(null);
                this.descriptionView.setTag(null);
                this.durationView.setTag(null);
                this.karmaView.setTag(null);
                this.statusView.setTag(null);
                this.rewardView.setTag(null);
                this.topDivider.setTag(null);
                // setRootTag links the root view back to this binding, and invalidateAll sets bit
                // 8192 so the first pass writes every view.
                this.setRootTag(root);
                this.invalidateAll();
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                // Dispatches a generated variable id to its typed setter, returning true when the
                // id is handled and false for any other id. A value of the wrong type fails with
                // ClassCastException at the cast.
                if (749 == variableId)
                        setProgressInfo((ProgressBarInfo)variable);
                else if (7 == variableId)
                        setClickListener((View.OnClickListener)variable);
                else if (397 == variableId)
                        setCheckedFlag((Boolean)variable);
                else if (932 == variableId)
                        setTaskState((TaskState)variable);
                else if (449 == variableId)
                        setKarmaInfo((KarmaInfo)variable);
                else if (353 == variableId)
                        setIconInfo((IconInfo)variable);
                else if (13 == variableId)
                        setActionInfo((ActionInfo)variable);
                else if (1062 == variableId)
                        setSecondaryClickListener((View.OnClickListener)variable);
                else if (367 == variableId)
                        setVisibilityFlag((Boolean)variable);
                else if (339 == variableId)
                        setStatusText((String)variable);
                else if (219 == variableId)
                        setTaskDescription((TaskDescription)variable);
                else if (385 == variableId)
                        setHighlightFlag((Boolean)variable);
                else if (986 == variableId)
                        setTaskDurationInfo((TaskDurationInfo)variable);
                else {
                        return false;
                }
                return true;
        }

        /**
         * Stores the primary listener, marks bit 2 and requests a rebind; executeBindings attaches
         * it to the action button through a debounced click wrapper.
         */
        public void setClickListener(@Nullable View.OnClickListener listener) {
                this.primaryClickListener = listener;
                synchronized(this) {
                        this.mDirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(7);
                super.requestRebind();
        }

        /**
         * Only stores the value: no dirty bit is set and no rebind is requested.
         */
        public void setKarmaInfo(@Nullable KarmaInfo karmaInfo) {
                this.karmaInfo = karmaInfo;
        }

        /**
         * Bit 64 feeds the action button's text color and, together with the checked flag, its
         * background tint.
         */
        public void setActionInfo(@Nullable ActionInfo actionInfo) {
                this.actionInfo = actionInfo;
                synchronized(this) {
                        this.mDirtyFlags |= 64L;
                }
                this.notifyPropertyChanged(13);
                super.requestRebind();
        }

        /**
         * Bit 1024 re-renders the title and subtitle as HTML into statusView and karmaView.
         */
        public void setTaskDescription(@Nullable TaskDescription taskDescription) {
                this.taskDescription = taskDescription;
                synchronized(this) {
                        this.mDirtyFlags |= 1024L;
                }
                this.notifyPropertyChanged(219);
                super.requestRebind();
        }

        /**
         * Stored in the inherited title field; bit 512 drives both the reward view's text and,
         * together with taskState, whether that view is visible.
         */
        public void setStatusText(@Nullable String statusText) {
                this.title = statusText;
                synchronized(this) {
                        this.mDirtyFlags |= 512L;
                }
                this.notifyPropertyChanged(339);
                super.requestRebind();
        }

        /**
         * Bit 32 reloads the secondary icon from its URL and the HTML text in titleView.
         */
        public void setIconInfo(@Nullable IconInfo iconInfo) {
                this.iconInfo = iconInfo;
                synchronized(this) {
                        this.mDirtyFlags |= 32L;
                }
                this.notifyPropertyChanged(353);
                super.requestRebind();
        }

        /**
         * Stored as showProgress; bit 256 toggles progressBar2 and also feeds the action button's
         * visibility.
         */
        public void setVisibilityFlag(@Nullable Boolean visibilityFlag) {
                this.showProgress = visibilityFlag;
                synchronized(this) {
                        this.mDirtyFlags |= 256L;
                }
                this.notifyPropertyChanged(367);
                super.requestRebind();
        }

        /**
         * Stored as showIcon; bit 2048 toggles durationView and also feeds the action button's
         * visibility.
         */
        public void setHighlightFlag(@Nullable Boolean highlightFlag) {
                this.showIcon = highlightFlag;
                synchronized(this) {
                        this.mDirtyFlags |= 2048L;
                }
                this.notifyPropertyChanged(385);
                super.requestRebind();
        }

        /**
         * Stored as showAction; bit 4 sets whether the action button is enabled and picks its
         * background tint.
         */
        public void setCheckedFlag(@Nullable Boolean checkedFlag) {
                this.showAction = checkedFlag;
                synchronized(this) {
                        this.mDirtyFlags |= 4L;
                }
                this.notifyPropertyChanged(397);
                super.requestRebind();
        }

        /**
         * Bit 1 re-applies the progress value, the progress color and the description HTML
         * together.
         */
        public void setProgressInfo(@Nullable ProgressBarInfo progressInfo) {
                this.progressBarInfo = progressInfo;
                synchronized(this) {
                        this.mDirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(749);
                super.requestRebind();
        }

        /**
         * Like setKarmaInfo, only stores the value and marks nothing dirty.
         */
        public void setTaskDurationInfo(@Nullable TaskDurationInfo taskDurationInfo) {
                this.taskDurationInfo = taskDurationInfo;
        }

        /**
         * Bit 8 affects the button text, the arrow, the action button's visibility and the reward
         * view's visibility.
         */
        public void setTaskState(@Nullable TaskState taskState) {
                this.taskState = taskState;
                synchronized(this) {
                        this.mDirtyFlags |= 8L;
                }
                this.notifyPropertyChanged(932);
                super.requestRebind();
        }

        /**
         * Bit 128 attaches this listener to progressBar, descriptionView and topDivider.
         */
        public void setSecondaryClickListener(@Nullable View.OnClickListener listener) {
                this.secondaryClickListener = listener;
                synchronized(this) {
                        this.mDirtyFlags |= 128L;
                }
                this.notifyPropertyChanged(1062);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags;
                // Snapshot and clear under the lock, so a setter running during this pass ORs into
                // a fresh mDirtyFlags and schedules the next pass instead of being wiped.
                synchronized(this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                }
                // Each field is read once into a local, so the whole pass works from one
                // consistent set of values.
                ProgressBarInfo progressInfo = this.progressBarInfo;
                View.OnClickListener clickListener = this.primaryClickListener;
                Boolean checkedFlag = this.showAction;
                TaskState taskState = this.taskState;
                IconInfo iconInfo = this.iconInfo;
                ActionInfo actionInfo = this.actionInfo;
                View.OnClickListener secondaryClickListener = this.secondaryClickListener;
                Boolean visibilityFlag = this.showProgress;
                String statusText = this.title;
                TaskDescription taskDescription = this.taskDescription;
                Boolean highlightFlag = this.showIcon;
                boolean actionButtonVisible = false;

                int progressInfoProgress;
                String progressInfoText;
                int progressColor;
                // 8193 = 8192 | 1. A null info yields progress 0, color 0 and null text.
                if ((dirtyFlags & 8193L) != 0L && progressInfo != null) {
                        progressInfoProgress = progressInfo.getProgressInt();
                        progressInfoText = progressInfo.getText();
                        progressColor = progressInfo.getProgressColorDefault();
                } else {
                        progressInfoText = null;
                        progressColor = 0;
                        progressInfoProgress = 0;
                }

                // 8260 = 8192 | 64 | 4. safeUnbox maps null to false; bit 33554432 records true
                // and 16777216 records false for the tint step below.
                long checkedDirty = dirtyFlags & 8260L;
                boolean checkedFlagValue;
                if (checkedDirty != 0L) {
                        checkedFlagValue = ViewDataBinding.safeUnbox(checkedFlag);
                        if (checkedDirty != 0L) {
                                if (checkedFlagValue) {
                                        dirtyFlags |= 33554432L;
                                } else {
                                        dirtyFlags |= 16777216L;
                                }
                        }
                } else {
                        checkedFlagValue = false;
                }

                // 8200 = 8192 | 8. A null taskState counts as not claimed and not active, so the
                // arrow shows and the button reads Claim.
                long taskStateDirty = dirtyFlags & 8200L;
                boolean notClaimed;
                String actionButtonText;
                boolean isActive;
                if (taskStateDirty != 0L) {
                        notClaimed = (taskState != TaskState.CLAIMED);
                        isActive = (taskState == TaskState.ACTIVE);
                        if (taskStateDirty != 0L) {
                                if (isActive) {
                                        dirtyFlags |= 524288L;
                                } else {
                                        dirtyFlags |= 262144L;
                                }
                        }
                        if ((dirtyFlags & 32768L) != 0L) {
                                if (isActive) {
                                        dirtyFlags |= 134217728L;
                                } else {
                                        dirtyFlags |= 67108864L;
                                }
                        }
                        // Example: ACTIVE gives Go, while COMPLETED, DRAFT, CLAIMED or null give
                        // Claim.
                        actionButtonText = isActive ? "Go" : "Claim";
                } else {
                        actionButtonText = null;
                        notClaimed = false;
                        isActive = false;
                }

                String iconInfoIconUrl;
                String iconInfoBelowIconText;
                // 8224 = 8192 | 32; both strings stay null when iconInfo is null.
                if ((dirtyFlags & 8224L) != 0L && iconInfo != null) {
                        iconInfoBelowIconText = iconInfo.getBelowIconText();
                        iconInfoIconUrl = iconInfo.getIconUrl();
                } else {
                        iconInfoBelowIconText = null;
                        iconInfoIconUrl = null;
                }

                ActionInfo.ActionUiInfo actionInfoUiInfo;
                int buttonTextColor;
                // 8256 = 8192 | 64; the text color falls back to 0 when actionInfo or its UI info
                // is null.
                if ((dirtyFlags & 8256L) != 0L) {
                        if (actionInfo != null) {
                                actionInfoUiInfo = actionInfo.getUiInfo();
                        } else {
                                actionInfoUiInfo = null;
                        }
                        if (actionInfoUiInfo != null) {
                                buttonTextColor = actionInfoUiInfo.getTextColorDefault();
                        } else {
                                buttonTextColor = 0;
                        }
                } else {
                        actionInfoUiInfo = null;
                        buttonTextColor = 0;
                }

                boolean progressBarVisible;
                // 8448 = 8192 | 256; progressBar2 is visible only for a non-null true flag.
                if ((dirtyFlags & 8448L) != 0L && ViewDataBinding.safeUnbox(visibilityFlag)) {
                        progressBarVisible = true;
                } else {
                        progressBarVisible = false;
                }

                // 8712 = 8192 | 512 | 8, the inputs of the reward view's visibility; bit 2097152
                // marks non-null text and 1048576 marks null.
                long statusDirty = dirtyFlags & 8712L;
                boolean hasStatusText;
                if (statusDirty != 0L) {
                        hasStatusText = (statusText != null);
                        if (statusDirty != 0L) {
                                if (hasStatusText) {
                                        dirtyFlags |= 2097152L;
                                } else {
                                        dirtyFlags |= 1048576L;
                                }
                        }
                } else {
                        hasStatusText = false;
                }

                String taskDescriptionSubtitle;
                String taskDescriptionTitle;
                // 9216 = 8192 | 1024; both strings stay null when taskDescription is null.
                if ((dirtyFlags & 9216L) != 0L && taskDescription != null) {
                        taskDescriptionSubtitle = taskDescription.getSubTitle();
                        taskDescriptionTitle = taskDescription.getTitle();
                } else {
                        taskDescriptionSubtitle = null;
                        taskDescriptionTitle = null;
                }

                // 10504 = 8192 | 2048 | 256 | 8, the inputs of the action button's visibility.
                // durationView's value needs only 10240 = 8192 | 2048. Bit 131072 marks not
                // highlighted and 65536 marks highlighted.
                long highlightDirty = dirtyFlags & 10504L;
                boolean notHighlighted;
                boolean highlightFlagValue;
                if (highlightDirty != 0L) {
                        boolean safeUnbox = ViewDataBinding.safeUnbox(highlightFlag);
                        highlightFlagValue = ((dirtyFlags & 10240L) != 0L ? safeUnbox : false);
                        notHighlighted = !safeUnbox;
                        if (highlightDirty != 0L) {
                                if (notHighlighted) {
                                        dirtyFlags |= 131072L;
                                } else {
                                        dirtyFlags |= 65536L;
                                }
                        }
                } else {
                        notHighlighted = false;
                        highlightFlagValue = false;
                }

                int buttonColor;
                // Runs only when the checked flag was true. The UI info is fetched again because
                // it is still null when only bit 4 changed and the 8256 block was skipped.
                if ((dirtyFlags & 33554432L) != 0L) {
                        if (actionInfo != null) {
                                actionInfoUiInfo = actionInfo.getUiInfo();
                        }
                        if (actionInfoUiInfo != null) {
                                buttonColor = actionInfoUiInfo.getButtonColorDefault();
                        } else {
                                buttonColor = 0;
                        }
                } else {
                        buttonColor = 0;
                }

                boolean noProgressNoHighlight;
                // Candidate for showing the action button: not highlighted, and the progress flag
                // is false or null.
                if ((dirtyFlags & 131072L) != 0L && !ViewDataBinding.safeUnbox(visibilityFlag)) {
                        noProgressNoHighlight = true;
                } else {
                        noProgressNoHighlight = false;
                }

                boolean statusTextNotEmpty;
                // Evaluated only for non-null text; for example, "" gives false and "10" gives
                // true.
                if ((dirtyFlags & 2097152L) != 0L) {
                        statusTextNotEmpty = (!(statusText != null ? statusText.isEmpty() : false));
                } else {
                        statusTextNotEmpty = false;
                }

                // A true highlight flag forces the candidate to false. Bit 32768 then marks that
                // the button may show, and 16384 that it stays hidden.
                long buttonVisibilityDirty = dirtyFlags & 10504L;
                if (buttonVisibilityDirty != 0L) {
                        if (!notHighlighted) {
                                noProgressNoHighlight = false;
                        }
                        if (buttonVisibilityDirty != 0L) {
                                if (noProgressNoHighlight) {
                                        dirtyFlags |= 32768L;
                                } else {
                                        dirtyFlags |= 16384L;
                                }
                        }
                } else {
                        noProgressNoHighlight = false;
                }

                // Null text forces false; bit 8388608 marks non-empty text and 4194304 marks empty
                // or null text.
                long statusVisibilityDirty = dirtyFlags & 8712L;
                if (statusVisibilityDirty != 0L) {
                        if (!hasStatusText) {
                                statusTextNotEmpty = false;
                        }
                        if (statusVisibilityDirty != 0L) {
                                dirtyFlags |= statusTextNotEmpty ? 8388608L : 4194304L;
                        }
                } else {
                        statusTextNotEmpty = false;
                }

                // Disabled buttons fall back to a translucent white tint.
                if ((dirtyFlags & 8260L) != 0L) {
                        // When the flag is true, buttonColor keeps the UI info color from above,
                        // or 0 when actionInfo supplies none.
                        if (!checkedFlagValue) {
                                buttonColor = ViewDataBinding.getColorFromResource(this.actionButton, R.color.white_30);
                        }
                } else {
                        // Neither input changed, so the tint is not written below.
                        buttonColor = 0;
                }

                boolean rewardViewVisible;
                // 8421376 = 8388608 | 32768, so this is entered when the text is non-empty or the
                // button candidate holds. Under bit 32768 the active state is recomputed, and bit
                // 67108864 marks not active, which completedOrActive reads.
                if ((dirtyFlags & 8421376L) != 0L) {
                        if ((dirtyFlags & 32768L) != 0L) {
                                isActive = (taskState == TaskState.ACTIVE);
                                if ((dirtyFlags & 8200L) != 0L) {
                                        if (isActive) {
                                                dirtyFlags |= 524288L;
                                        } else {
                                                dirtyFlags |= 262144L;
                                        }
                                }
                                if ((dirtyFlags & 32768L) != 0L) {
                                        if (isActive) {
                                                dirtyFlags |= 134217728L;
                                        } else {
                                                dirtyFlags |= 67108864L;
                                        }
                                }
                        }
                        if ((dirtyFlags & 8388608L) != 0L) {
                                // The reward view shows only for a DRAFT task.
                                rewardViewVisible = (taskState == TaskState.DRAFT);
                        } else {
                                rewardViewVisible = false;
                        }
                } else {
                        rewardViewVisible = false;
                }

                long rewardVisibilityDirty = dirtyFlags & 8712L;
                // Forces hidden when none of the inputs changed or the text is null or empty; for
                // example, DRAFT with "" stays hidden.
                if (rewardVisibilityDirty == 0L || !statusTextNotEmpty) {
                        rewardViewVisible = false;
                }

                // True for COMPLETED (bit 67108864 implies not active) or for ACTIVE under bit
                // 32768; without bit 32768 it is false.
                boolean completedOrActive = (dirtyFlags & 67108864L) != 0L && taskState == TaskState.COMPLETED;
                if ((dirtyFlags & 32768L) != 0L) {
                        if (isActive) {
                                completedOrActive = true;
                        }
                } else {
                        completedOrActive = false;
                }

                long actionButtonDirty = dirtyFlags & 10504L;
                // Net rule: visible when not highlighted, the progress flag is false, and the
                // state is ACTIVE or COMPLETED. For example, ACTIVE shows Go, COMPLETED shows
                // Claim, and CLAIMED or DRAFT stays hidden.
                if (actionButtonDirty != 0L && noProgressNoHighlight) {
                        actionButtonVisible = completedOrActive;
                }
                if (actionButtonDirty != 0L) {
                        ViewBindings.setVisibleIf(this.actionButton, actionButtonVisible);
                }
                if ((dirtyFlags & 8256L) != 0L) {
                        this.actionButton.setTextColor(buttonTextColor);
                }
                // setBackgroundTintList is called only on API 21 and later; older builds keep the
                // default background.
                if ((dirtyFlags & 8260L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.actionButton.setBackgroundTintList(ColorStateListUtils.fromColor(buttonColor));
                }
                if ((dirtyFlags & 8200L) != 0L) {
                        TextBindingAdapter.setText(this.actionButton, actionButtonText);
                        // The arrow is gone only for a CLAIMED task; a null state keeps it
                        // visible.
                        ViewBindings.setGoneUnless(this.arrowImage, notClaimed);
                }
                if ((dirtyFlags & 8196L) != 0L) {
                        this.actionButton.setEnabled(checkedFlagValue);
                }
                if ((dirtyFlags & 8194L) != 0L) {
                        // 8194 = 8192 | 2; a null listener is passed through as is.
                        ViewBindings.setDebouncedClickListener(this.actionButton, clickListener);
                }
                if ((dirtyFlags & 8224L) != 0L) {
                        // The icon and the text below it are rebound together because both come
                        // from iconInfo; the trailing loader arguments are passed as null.
                        ViewBindings.loadImageFromUrl(this.secondaryIcon, iconInfoIconUrl, null, null, null, null, null);
                        ViewBindings.setHtmlText(this.titleView, iconInfoBelowIconText);
                }
                if ((dirtyFlags & 8448L) != 0L) {
                        ViewBindings.setVisibleIf(this.progressBar2, progressBarVisible);
                }
                if ((dirtyFlags & 8320L) != 0L) {
                        // 8320 = 8192 | 128; the same secondary listener goes on three views, so
                        // tapping any of them has the same effect.
                        ViewBindings.setDebouncedClickListener(this.progressBar, secondaryClickListener);
                        ViewBindings.setDebouncedClickListener(this.descriptionView, secondaryClickListener);
                        ViewBindings.setDebouncedClickListener(this.topDivider, secondaryClickListener);
                }
                if ((dirtyFlags & 8193L) != 0L) {
                        // All three values come from progressInfo; a null info resets the bar to 0
                        // with color 0 and clears the description.
                        this.progressBar.setProgressColor(progressColor);
                        this.progressBar.setProgress(progressInfoProgress);
                        ViewBindings.setHtmlText(this.descriptionView, progressInfoText);
                }
                // 10240 = 8192 | 2048; durationView follows the highlight flag, with null treated
                // as false.
                if ((dirtyFlags & 10240L) != 0L) {
                        ViewBindings.setVisibleIf(this.durationView, highlightFlagValue);
                }
                if ((dirtyFlags & 9216L) != 0L) {
                        // The subtitle goes to karmaView and the title to statusView.
                        ViewBindings.setHtmlText(this.karmaView, taskDescriptionSubtitle);
                        ViewBindings.setHtmlText(this.statusView, taskDescriptionTitle);
                }
                // Visibility uses mask 8712 while the text below uses 8704 = 8192 | 512, so a task
                // state change alone re-evaluates visibility without rewriting the text.
                if (rewardVisibilityDirty != 0L) {
                        ViewBindings.setVisibleIf(this.rewardView, rewardViewVisible);
                }
                if ((dirtyFlags & 8704L) != 0L) {
                        ViewBindings.setHtmlText(this.rewardView, statusText);
                }
        }
        /**
         * True while any bit is set, including bit 8192 from invalidateAll before the first pass.
         */
        @Override
        public boolean hasPendingBindings() {
                synchronized(this) {
                        if (mDirtyFlags != 0L) {
                                return true;
                        }
                }
                return false;
        }

        /**
         * Replaces the flags rather than ORing them: 8192 is part of every mask in
         * executeBindings, so the next pass recomputes and writes every view.
         */
        @Override
        public void invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 8192L;
                }
                requestRebind();
        }

        /**
         * No observable fields are registered (the local field count is 0), so there is never a
         * field change to handle.
         */
        @Override
        protected boolean onFieldChange(int i, Object o, int i1) {
                return false;
        }

}
