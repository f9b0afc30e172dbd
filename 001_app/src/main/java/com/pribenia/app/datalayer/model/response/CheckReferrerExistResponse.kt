/*
 * Parcelable referrer details: name, image URL and description are required, and the
 * RegisterResponse.Reward is optional.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CheckReferrerExistResponse(
        val name: String,
        val imageUrl: String,
        val desc: String,
        val referralReward: RegisterResponse.Reward?
) : Parcelable
