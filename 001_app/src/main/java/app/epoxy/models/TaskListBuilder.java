/*
 * Declares chainable setters for a task list item: strings for its texts, boxed Booleans for the
 * selected, expanded and visible flags, and four click setters, each returning the builder.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Chainable builder for a task list model.
 */
public interface TaskListBuilder {
    /**
     * Sets the model id.
     */
    TaskListBuilder id7(CharSequence id);

    TaskListBuilder setHeader(String attribute);

    TaskListBuilder setFooter(String attribute);

    TaskListBuilder setSelected(Boolean attribute);

    TaskListBuilder setExpanded(Boolean attribute);

    /**
     * All four click setters take Epoxy model click listeners typed on RowFriendBindingModel and
     * its data-binding holder, so each callback receives that model, the holder, the clicked view
     * and the position.
     */
    TaskListBuilder setOnFirstClick(OnModelClickListener<RowFriendBindingModel, DataBindingEpoxyModel.DataBindingHolder> attribute);

    TaskListBuilder setOnSecondClick(OnModelClickListener<RowFriendBindingModel, DataBindingEpoxyModel.DataBindingHolder> attribute);

    TaskListBuilder setOnThirdClick(OnModelClickListener<RowFriendBindingModel, DataBindingEpoxyModel.DataBindingHolder> attribute);

    TaskListBuilder setOnFourthClick(OnModelClickListener<RowFriendBindingModel, DataBindingEpoxyModel.DataBindingHolder> attribute);

    TaskListBuilder setVisible(Boolean attribute);

    TaskListBuilder setDescription(String attribute);

    TaskListBuilder setLabel(String attribute);

    TaskListBuilder setSubtitle(String attribute);
}
