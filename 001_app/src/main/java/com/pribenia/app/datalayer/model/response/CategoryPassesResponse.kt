/*
 * Response holding PassGroup items, a total count, optional subtext and an optional empty-state
 * container; only the nested container is Parcelable.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import com.pribenia.app.datalayer.model.PassGroup
import kotlinx.parcelize.Parcelize

class CategoryPassesResponse (
        val passes : List<PassGroup>,
        val total_pass_count : Long,
        val subtext : String?,
        val noPassContainer : NoPassContainer?
   ) {
        /**
         * Only buttonText is required; the title, description and deeplink of the empty state may
         * be null.
         */
        @Parcelize
        class NoPassContainer(val title: String?,
                              val description: String?,
                              val buttonText: String,
                              val deeplink: String?) : Parcelable
}
