/*
 * Gem pack kinds whose annotations fix Gson's JSON names even if constants are renamed.
 */
package com.pribenia.app.datalayer.model

import com.google.gson.annotations.SerializedName

enum class PackType {
   @SerializedName("GEM_PACK_PERSONAL") GEM_PACK_PERSONAL,
   @SerializedName("GEM_PACK_UNIVERSAL") GEM_PACK_UNIVERSAL
}
