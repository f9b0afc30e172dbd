/*
 * Parcelable title, subtitle and optional footer note shown for a task.
 */
package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class TaskDescription(
    val title: String,
    val subTitle: String,
    val footerNote: String?
) : Parcelable
