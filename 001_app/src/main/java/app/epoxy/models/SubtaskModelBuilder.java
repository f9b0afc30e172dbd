/*
 * Declares chainable setters for a subtask row model: an id, checked and completed flags, a
 * SubtaskInfo, visibility and an item click listener, each returning the builder type.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.reward.SubtaskInfo;

public interface SubtaskModelBuilder {
    SubtaskModelBuilder setId(CharSequence id);

    SubtaskModelBuilder setChecked(Boolean checked);

    SubtaskModelBuilder setCompleted(Boolean completed);

    SubtaskModelBuilder setSubtask(SubtaskInfo subtaskInfo);

    SubtaskModelBuilder setVisible(Boolean visible);

    SubtaskModelBuilder setItemClickListener(View.OnClickListener onClickListener);
}
