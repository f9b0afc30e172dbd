/*
 * Enum of the section kinds, whose SerializedName values let Gson map JSON strings to constants.
 */
package com.pribenia.app.datalayer.model

import com.google.gson.annotations.SerializedName

enum class SectionType(val type: String) {
	/**
	 * The JSON value "UNRECOGNIZED" maps to EMPTY.
	 */
	@SerializedName("UNRECOGNIZED") EMPTY("UNRECOGNIZED"),
	@SerializedName("BANNER") BANNER("BANNER"),
	@SerializedName("GAME") GAME("GAME"),
	@SerializedName("RECOMMENDED_CONTEST") RECOMMENDED_CONTEST("RECOMMENDED_CONTEST"),
	@SerializedName("MY_CONTEST") MY_CONTEST("MY_CONTEST"),
	@SerializedName("EXPLORE_CONTEST") EXPLORE_CONTEST("EXPLORE_CONTEST")
}
