/*
 * Base binding for a subtask row. It holds final references to the row's button, images, progress
 * bar and texts, and to its constraint helpers: a barrier, a guideline and three groups. It also
 * carries nullable values for a subtask, a click listener and three show flags, which a subclass
 * applies. Every view reference is set once in the constructor and never reassigned. The bindable
 * values start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.datalayer.model.reward.SubtaskInfo;
import com.pribenia.app.ui.custom.CustomProgressBar;

public abstract class SubtaskItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final Group errorGroup;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomProgressBar progressBar;
    @Nullable
    protected View.OnClickListener clickListener;
    /**
     * The show flags are boxed and nullable, so each has a third, unset state besides true and
     * false until a value is supplied.
     */
    @Nullable
    protected Boolean showProgress;
    @Nullable
    protected Boolean showReward;
    @Nullable
    protected Boolean showStatus;
    /**
     * Subtask data the row displays. It stays null until set, so a subclass that reads it has to
     * allow for null.
     */
    @Nullable
    protected SubtaskInfo subtask;
    @NonNull
    public final TextView rewardView;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;

    /**
     * The parameter order differs from the field order: barrier comes before actionButton, and the
     * groups come as content, error, empty. A subclass must pass the views in exactly this
     * sequence, or same-typed views end up swapped without any error. For example, passing
     * emptyGroup third would store it as contentGroup.
     */
    protected SubtaskItemBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Barrier barrier, @NonNull MaterialButton actionButton, @NonNull Group contentGroup, @NonNull Group errorGroup, @NonNull Group emptyGroup,
            @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull ImageView badge, @NonNull ImageView thumbnail, @NonNull CustomProgressBar progressBar, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView rewardView,
            @NonNull TextView statusView) {
        super(bindingComponent,
                root,
                localFieldCount);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.errorGroup = errorGroup;
        this.emptyGroup = emptyGroup;
        this.guideline = guideline;
        this.icon = icon;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rewardView = rewardView;
        this.statusView = statusView;
    }
}
