/*
 * Names two positions, path or query, each holding its private lowercase string value.
 */
package com.pribenia.app.epoxycomponent.media.imagekit

enum class TransformationPosition (private val value: String) {
    PATH("path"),
    QUERY("query")
}
