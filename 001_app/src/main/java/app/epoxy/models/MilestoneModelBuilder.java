/*
 * Declares chainable setters for a milestone row, each returning the builder so several calls can
 * be strung together in one expression.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

public interface MilestoneModelBuilder {

    /**
     * Progress and its maximum are boxed Integers, so a caller can pass null as well as a number.
     */
    MilestoneModelBuilder setProgressMax(Integer progressMax);

    MilestoneModelBuilder setIcon(IconInfo icon);

    MilestoneModelBuilder setTitle(String title);

    MilestoneModelBuilder setProgress(Integer progress);

    MilestoneModelBuilder setRewardAmount(Integer rewardAmount);

    MilestoneModelBuilder setButtonText(String buttonText);

    MilestoneModelBuilder setOrder(Integer order);

    /**
     * Takes a single CharSequence key and, like the other methods, returns the builder.
     */
    MilestoneModelBuilder withId(CharSequence key);

    MilestoneModelBuilder setTaskState(TaskState taskState);

    MilestoneModelBuilder setSubtitle(String subtitleText);

    /**
     * The three flag setters take Boolean, so null is available as a third value beside TRUE and
     * FALSE.
     */
    MilestoneModelBuilder setInProgress(Boolean isInProgress);

    MilestoneModelBuilder setIsAlreadyClaimed(Boolean isClaimed);

    MilestoneModelBuilder setImageUrl(String imageUrl);

    MilestoneModelBuilder setIsExpired(Boolean isExpired);

    MilestoneModelBuilder setAction(ActionInfo action);

    MilestoneModelBuilder setStatusText(String statusText);

    MilestoneModelBuilder setOnClick(View.OnClickListener onClick);

    MilestoneModelBuilder setRewardsMissedSubText(String rewardsMissedSubText);
}
