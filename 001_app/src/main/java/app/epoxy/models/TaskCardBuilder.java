/*
 * Declares chainable setters for a reward task card. Each setter takes one value, either a reward
 * data type, a boxed Boolean, a string or a plain View.OnClickListener, and returns the builder so
 * calls can be strung together.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

/**
 * Chainable builder for a reward task card model.
 */
public interface TaskCardBuilder {
    /**
     * Sets the model id.
     */
    TaskCardBuilder id6(CharSequence id);

    TaskCardBuilder setTaskState(TaskState attribute);

    TaskCardBuilder setIconInfo(IconInfo attribute);

    TaskCardBuilder setTaskDescription(TaskDescription attribute);

    TaskCardBuilder setSubtitle(String attribute);

    TaskCardBuilder setProgressBarInfo(ProgressBarInfo attribute);

    TaskCardBuilder setActionInfo(ActionInfo attribute);

    TaskCardBuilder setTaskDuration(TaskDurationInfo attribute);

    /**
     * Boxed Boolean parameters let callers pass null as well as true or false.
     */
    TaskCardBuilder setLocked(Boolean attribute);

    TaskCardBuilder setHighlighted(Boolean attribute);

    TaskCardBuilder setCompleted(Boolean attribute);

    TaskCardBuilder setRewarded(Boolean attribute);

    /**
     * Takes a plain View.OnClickListener, so the callback gets only the clicked view, not the
     * model or its position.
     */
    TaskCardBuilder setOnActionClick(View.OnClickListener attribute);

    TaskCardBuilder setOnInfoClick(View.OnClickListener attribute);
}
