/*
 * Parcelable response holding a heading, optional nudge text and titled groups of game templates.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAllGameTemplatesResponse(
    val heading: String,
    val templateGroups: List<TemplateGroup>?,
    val nudgeText: NudgeText?
) : Parcelable {

    @Parcelize
    class TemplateGroup(
        val title: String,
        val templates: List<GameTemplate>?
    ) : Parcelable

    /**
     * Scans groups and templates in order, skipping null lists; the first id match wins, otherwise
     * null.
     */
    fun getGameById(id: String): GameTemplate? {
        templateGroups?.forEach { templateGroup ->
            templateGroup.templates?.forEach { template ->
                if (template.id == id) {
                    return template
                }
            }
        }
        return null
    }
}
