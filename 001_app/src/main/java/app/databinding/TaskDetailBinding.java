/*
 * Abstract data-binding holder for a task detail screen. It keeps fourteen views that a concrete
 * subclass supplies: an action button, an icon, nine text views, two dividers and a horizontal
 * step view. It also keeps eleven protected variable fields, which the subclass fills through its
 * setters and reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.datalayer.model.reward.SubtaskInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.ui.custom.stepprogress.HorizontalStepView;
import reward.staggered.TaskEntry;

import java.util.List;

public abstract class TaskDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialTextView descriptionView;

    @NonNull
    public final MaterialTextView rewardView;

    @NonNull
    public final MaterialTextView statusView;

    @NonNull
    public final MaterialTextView countView;

    @NonNull
    public final MaterialTextView timeView;

    @NonNull
    public final MaterialTextView labelView;

    @NonNull
    public final MaterialTextView valueView;

    @NonNull
    public final View divider;

    @NonNull
    public final HorizontalStepView stepView;

    @NonNull
    public final View footerDivider;

    /**
     * The subclass resolves each view from its mapped bindings array and passes them in this fixed
     * order; swapping two arguments of the same type still compiles but puts the wrong view in the
     * field.
     */
    protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , ImageView icon
        , MaterialTextView titleView
        , MaterialTextView subtitleView
        , MaterialTextView descriptionView
        , MaterialTextView rewardView
        , MaterialTextView statusView
        , MaterialTextView countView
        , MaterialTextView timeView
        , MaterialTextView labelView
        , MaterialTextView valueView
        , View divider
        , HorizontalStepView stepView
        , View footerDivider
    ) {
        // _localFieldCount tells the base class how many observable fields this binding may listen
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.rewardView = rewardView;
        this.statusView = statusView;
        this.countView = countView;
        this.timeView = timeView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.divider = divider;
        this.stepView = stepView;
        this.footerDivider = footerDivider;
    }

    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String description;
    /**
     * These flags are boxed Boolean, so each one can be null as well as true or false, and a
     * subclass that unboxes them has to cover null.
     */
    @Nullable
    protected Boolean showProgress;
    @Nullable
    protected Boolean completed;
    @Nullable
    protected TaskDescription taskDescription;
    @Nullable
    protected Boolean showButton;
    /**
     * The subtasks list and both click listeners stay null until they are set; this class neither
     * copies nor checks them.
     */
    @Nullable
    protected List<TaskEntry> subtasks;
    @Nullable
    protected View.OnClickListener secondaryClickListener;
    @Nullable
    protected SubtaskInfo subtaskInfo;
    @Nullable
    protected View.OnClickListener primaryClickListener;
}
