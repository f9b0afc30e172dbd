/*
 * Declares fluent setters for a task reward row that take reward data objects, a task name and
 * identifier, two click handlers and three nullable Boolean flags. Each setter returns the
 * builder, so an implementation can be configured in one chained expression.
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

public abstract interface TaskRewardModelBuilder2
{
  public abstract TaskRewardModelBuilder2 setProgressBar(ProgressBarInfo paramProgressBarInfo);

  public abstract TaskRewardModelBuilder2 setIcon(IconInfo paramIconInfo);

  public abstract TaskRewardModelBuilder2 setDescription(TaskDescription paramTaskDescription);

  public abstract TaskRewardModelBuilder2 setTaskName(String paramString);

  public abstract TaskRewardModelBuilder2 setState(TaskState paramTaskState);

  public abstract TaskRewardModelBuilder2 setDuration(TaskDurationInfo paramTaskDurationInfo);

  /**
   * Two separate click handlers are accepted, one set here and one through setOnInfoClick.
   */
  public abstract TaskRewardModelBuilder2 setOnActionClick(View.OnClickListener paramOnClickListener);

  public abstract TaskRewardModelBuilder2 setOnInfoClick(View.OnClickListener paramOnClickListener);

  public abstract TaskRewardModelBuilder2 setKarma(KarmaInfo paramKarmaInfo);

  /**
   * Takes any CharSequence, not only a String, as the identifier.
   */
  public abstract TaskRewardModelBuilder2 setIdentifier(CharSequence paramCharSequence);

  /**
   * The three flags are boxed Booleans, so an implementation can hold null as a value distinct
   * from false.
   */
  public abstract TaskRewardModelBuilder2 setCompletable(Boolean paramBoolean);

  public abstract TaskRewardModelBuilder2 setClaimable(Boolean paramBoolean);

  public abstract TaskRewardModelBuilder2 setHighlighted(Boolean paramBoolean);

  public abstract TaskRewardModelBuilder2 setAction(ActionInfo paramActionInfo);
}
