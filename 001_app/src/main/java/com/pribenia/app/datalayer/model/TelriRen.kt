/*
 * Carries bundle metadata (class name, version, checksum, file name and URL) and can expose it as
 * a key-value map.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TelriRen(
    val className: String,
    val version: Int,
    val checksum: String,
    val fileName: String,
    val url: String,
    val numSamples: Int?
) : Parcelable {
    /**
     * Builds a new map on every read; numSamples is left out, and fileName is stored under the key
     * file_name.
     */
    val propsMap: Map<*, *>
        get() {
            val map = mutableMapOf<Any, Any>()
            map["classname"] = className
            map["version"] = version
            map["checksum"] = checksum
            map["file_name"] = fileName
            map["url"] = url
            return map
        }
}
