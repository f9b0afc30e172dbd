/*
 * Parcelable UPI app entry with nullable image URL, title and package.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UpiApp(val imageUrl: String?, val title: String?, val appPkg: String?) : Parcelable
