/*
 * Declares chainable setters for a reward task row (task data, texts, click listeners, entry list,
 * subtask and boolean flags), each returning the builder so calls can be chained.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.reward.SubtaskInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;

import java.util.List;

import reward.staggered.TaskEntry;

/**
 * The flags are boxed Booleans, so an implementation can receive null as well as true or false.
 */
public interface RewardTaskModelBuilder  {

  RewardTaskModelBuilder taskDescription(TaskDescription taskDescription);

  RewardTaskModelBuilder title(String title);

  RewardTaskModelBuilder subtitle(String subtitle);

  RewardTaskModelBuilder onTaskClick(View.OnClickListener onTaskClick);

  RewardTaskModelBuilder onActionClick(View.OnClickListener onActionClick);

  /**
   * Only the CharSequence id form is declared here.
   */
  RewardTaskModelBuilder id(CharSequence id);

  RewardTaskModelBuilder items(List<TaskEntry> items);

  RewardTaskModelBuilder description(String description);

  RewardTaskModelBuilder completed(Boolean completed);

  RewardTaskModelBuilder subtask(SubtaskInfo subtask);

  RewardTaskModelBuilder enabled(Boolean enabled);

  RewardTaskModelBuilder visible(Boolean visible);
}
