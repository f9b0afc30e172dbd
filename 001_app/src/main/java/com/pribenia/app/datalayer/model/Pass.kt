/*
 * Parcelable pass with id, texts, entry cap and category; only the title can change.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Pass(
    val id: String,
    var title: String,
    val desc: String,
    val max_entry: Int,
    val category: String
) : Parcelable {

    companion object
}
