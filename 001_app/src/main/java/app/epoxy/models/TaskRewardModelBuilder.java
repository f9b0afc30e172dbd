/*
 * Declares chained setters for a task-reward row: two click listeners, an icon, a title, a
 * description, an action, karma, a duration, a progress bar, a state, and flags for claimed,
 * visible, applying and locked. Each method returns the builder, so an implementation can be
 * filled in one expression.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.KarmaInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

public interface TaskRewardModelBuilder {
  /**
   * Takes a string key as the model id rather than a number.
   */
  TaskRewardModelBuilder withId(CharSequence key);

  TaskRewardModelBuilder setRewardClickListener(View.OnClickListener clickListener);

  TaskRewardModelBuilder setIcon(IconInfo icon);

  TaskRewardModelBuilder setTitle(String title);

  TaskRewardModelBuilder setDescription(TaskDescription description);

  TaskRewardModelBuilder setAction(ActionInfo action);

  /**
   * Separate from setRewardClickListener, so the action and the whole row can take different
   * handlers.
   */
  TaskRewardModelBuilder setActionClickListener(View.OnClickListener clickListener);

  TaskRewardModelBuilder setClaimed(Boolean claim);

  TaskRewardModelBuilder setKarma(KarmaInfo karma);

  TaskRewardModelBuilder setDuration(TaskDurationInfo duration);

  TaskRewardModelBuilder setProgressBar(ProgressBarInfo progressBar);

  TaskRewardModelBuilder setState(TaskState state);

  TaskRewardModelBuilder setVisible(Boolean visible);

  TaskRewardModelBuilder setApplying(Boolean applying);

  TaskRewardModelBuilder setLocked(Boolean isLocked);

}
