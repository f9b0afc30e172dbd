/*
 * Parcelable dialog content: a required title and CTA list, with an optional subtitle and
 * description list.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BottomDialogInfo(
        val ctaInfo: List<CtaInfo>,
        val description: List<Description>?,
        val headerSubtitle: String?,
        val headerTitle: String
) : Parcelable {
        @Parcelize
        class CtaInfo(
                val ctaBtnColor: String,
                val ctaLabel: String
        ) : Parcelable

        @Parcelize
        class Description(val title: String) : Parcelable
}
