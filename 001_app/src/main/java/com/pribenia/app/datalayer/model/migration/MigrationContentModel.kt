/*
 * Describes one language's migration screen: a title, button text, and content made of info
 * entries plus terms text, all parcelable as one nested tree.
 */
package com.pribenia.app.datalayer.model.migration

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class MigrationContentModel(
    val language: String,
    val title: String,
    val ctaText: String,
    val content: Content
) : Parcelable {
    /**
     * Unlike the outer class, Content and Info are data classes, so they compare by value.
     */
    @Parcelize
    data class Content(
        val infoList: List<Info>,
        val termsAndConditions: String
    ) : Parcelable {
        @Parcelize
        data class Info(
            val title: String,
            val subTitle: String
        ) : Parcelable
    }
}
