/*
 * Holds privacy type string constants; PRIVATE is the default in CreateGameData.
 */
package com.pribenia.app.datalayer.model.ugc

object ContestPrivacyType {
    const val PRIVATE = "PRIVATE"
}
