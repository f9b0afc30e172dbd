/*
 * Parcelable wrapper that holds exactly one required Block value.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Template(
    val block: Block
) : Parcelable
