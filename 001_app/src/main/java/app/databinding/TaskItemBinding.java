/*
 * Abstract binding base for a task row. It holds the task's model objects, display flags and two
 * listeners as protected fields. It also exposes the row's views as public final references, which
 * a subclass resolves and passes to the constructor once. The concrete binding decides how each
 * model object reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;
import com.pribenia.app.ui.custom.CustomProgressBar;

public abstract class TaskItemBinding extends ViewDataBinding {
    /**
     * The model objects stay null until a subclass setter assigns them.
     */
    protected TaskDescription taskDescription;
    protected IconInfo iconInfo;
    protected ActionInfo actionInfo;
    protected ProgressBarInfo progressInfo;
    protected TaskDurationInfo durationInfo;
    protected String subtitle;
    protected View.OnClickListener onClick;
    /**
     * These are boxed Booleans, so completed, expanded, visible and loading each have a null state
     * besides true and false.
     */
    protected Boolean completed;
    protected View.OnClickListener secondaryClickListener;
    protected TaskState taskState;
    protected Boolean expanded;
    protected Boolean visible;
    protected Boolean loading;
    protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, MaterialButton actionButton, Group completedGroup, Group pendingGroup
        , ImageView iconView, ImageView statusIconView, CustomProgressBar progressBar
        , CustomProgressBar secondaryProgressBar, MaterialTextView titleView
        , MaterialTextView descriptionView, MaterialTextView durationView
        , MaterialTextView rewardView, MaterialTextView statusView, MaterialTextView countView
        , View divider) {
        // ViewDataBinding receives the component, root and local field count before any view field
        // is assigned. The fields are final, so this is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.completedGroup = completedGroup;
        this.pendingGroup = pendingGroup;
        this.iconView = iconView;
        this.statusIconView = statusIconView;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.durationView = durationView;
        this.rewardView = rewardView;
        this.statusView = statusView;
        this.countView = countView;
        this.divider = divider;
    }
    /**
     * A ConstraintLayout Barrier takes its position from the far edge of the views it references,
     * so it moves as those views change size.
     */
    public final Barrier barrier;
    public final MaterialButton actionButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so each of
     * these two fields can switch a whole set of views at once.
     */
    public final Group completedGroup;
    public final Group pendingGroup;
    public final ImageView iconView;
    public final ImageView statusIconView;
    public final CustomProgressBar progressBar;
    public final CustomProgressBar secondaryProgressBar;
    public final MaterialTextView titleView;
    public final MaterialTextView descriptionView;
    public final MaterialTextView durationView;
    public final MaterialTextView rewardView;
    public final MaterialTextView statusView;
    public final MaterialTextView countView;
    public final View divider;
}
