/*
 * Lists the entity kinds in a for-you section, mapped by Gson from TOURNAMENT or LEADERBOARD;
 * unmatched strings become null.
 */
package com.pribenia.app.datalayer.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ForYouEntityType {
    @SerializedName("TOURNAMENT")
    TOURNAMENT,

    @SerializedName("LEADERBOARD")
    LEADERBOARD,
}
