/*
 * Parcelable skill record: an icon URL and a name, generated by Parcelize.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Skill(
	val iconUrl: String, val name: String
) : Parcelable
