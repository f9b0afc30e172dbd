/*
 * Parcelable UPI collect data holding a nullable last used VPA and image URL.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UpiCollect(val lastUsedVpa: String?, val imageUrl: String?) : Parcelable
