/*
 * Turns a list of group member options into one Epoxy binding model each, with the option's id,
 * icon and formatted label. The click listener sends the option id back through the callback
 * passed to the constructor.
 */
package com.pribenia.app.ui.chatter.messaging.groupmemberoptions

import com.airbnb.epoxy.TypedEpoxyController
import app.epoxy.models.ItemGroupMemberOptionBindingModel
import com.pribenia.app.ktextensions.formatString

class GroupMemberOptionsController(
    val onOptionSelected: (optionId: String) -> Unit
) : TypedEpoxyController<List<GroupMemberOption>>() {

    override fun buildModels(groupMemberOptions: List<GroupMemberOption>) {
        // The option id is also the Epoxy model id, so the ids need to be unique within one list
        // or the models would clash.
        groupMemberOptions.forEach { groupMemberOption ->
            ItemGroupMemberOptionBindingModel()
                .id(groupMemberOption.getOptionId())
                .setIconRes(groupMemberOption.getIconRes())
                .setLabel(
                    formatString(groupMemberOption.getTextRes())
                )
                .setClickListener { _ ->
                    onOptionSelected(groupMemberOption.getOptionId())
                }
                .also { add(it) }
        }
    }

}
