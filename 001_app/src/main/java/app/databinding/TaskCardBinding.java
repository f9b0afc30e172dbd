/*
 * Abstract binding for a reward task card. It holds the card's views as final public fields:
 * barriers, groups, images, two custom progress bars, Material text views, an action button and
 * dividers. It keeps reward model objects, a title, a task state, visibility flags and two click
 * listeners as nullable protected state. The constructor only stores the views it is given, and
 * the single accessor returns the karma model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.KarmaInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;
import com.pribenia.app.ui.custom.CustomProgressBar;

/**
 * Layout binding for reward task items.
 */
public abstract class TaskCardBinding extends ViewDataBinding {

    /**
     * Barrier and Group are ConstraintLayout helpers: a Barrier takes its position from the edges
     * of several referenced views, and a Group applies visibility to all its referenced views
     * together.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Group progressGroup;

    @NonNull
    public final Group durationGroup;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final CustomProgressBar progressBar;

    @NonNull
    public final CustomProgressBar secondaryProgressBar;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView descriptionView;

    @NonNull
    public final MaterialTextView karmaView;

    @NonNull
    public final MaterialTextView durationView;

    @NonNull
    public final MaterialTextView actionView;

    @NonNull
    public final MaterialTextView statusView;

    @NonNull
    public final MaterialTextView progressTextView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * These model objects come from the reward data layer; only karmaInfo has a getter here, and
     * the others are not read in this class.
     */
    @Nullable
    protected TaskDescription taskDescription;

    @Nullable
    protected ActionInfo actionInfo;

    @Nullable
    protected IconInfo iconInfo;

    @Nullable
    protected KarmaInfo karmaInfo;

    @Nullable
    protected ProgressBarInfo progressBarInfo;

    @Nullable
    protected TaskDurationInfo durationInfo;

    @Nullable
    protected String taskTitle;

    @Nullable
    protected TaskState taskState;

    @Nullable
    protected Boolean showBadge;

    @Nullable
    protected Boolean showProgress;

    @Nullable
    protected Boolean showDuration;

    @Nullable
    protected Boolean showAction;

    @Nullable
    protected View.OnClickListener primaryClickListener;

    @Nullable
    protected View.OnClickListener secondaryClickListener;

    protected TaskCardBinding(
            Object component,
            View root,
            int localFieldCount,
            Barrier topBarrier,
            Barrier bottomBarrier,
            MaterialButton actionButton,
            Group progressGroup,
            Group durationGroup,
            ImageView iconView,
            ImageView badgeView,
            CustomProgressBar progressBar,
            CustomProgressBar secondaryProgressBar,
            MaterialTextView title,
            MaterialTextView description,
            MaterialTextView karmaName,
            MaterialTextView karmaValue,
            MaterialTextView karmaEarned,
            MaterialTextView karmaTotal,
            MaterialTextView progressPercent,
            MaterialTextView progressSupporting,
            MaterialTextView subtitle,
            View topDivider,
            View bottomDivider
    ) {
        super(component, root, localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.actionButton = actionButton;
        this.progressGroup = progressGroup;
        this.durationGroup = durationGroup;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        // Parameter names do not match their fields from here on: karmaName fills karmaView,
        // karmaValue fills durationView, karmaEarned fills actionView, karmaTotal fills
        // statusView, progressPercent fills progressTextView and progressSupporting fills
        // subtitleView. Argument position decides which view lands in which field, so callers must
        // pass views in this order.
        titleView = title;
        descriptionView = description;
        this.karmaView = karmaName;
        durationView = karmaValue;
        actionView = karmaEarned;
        statusView = karmaTotal;
        progressTextView = progressPercent;
        this.subtitleView = progressSupporting;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the stored karma model as is, or null while none has been set.
     */
    @Nullable
    public KarmaInfo getKarmaInfo() {
        return karmaInfo;
    }
}
