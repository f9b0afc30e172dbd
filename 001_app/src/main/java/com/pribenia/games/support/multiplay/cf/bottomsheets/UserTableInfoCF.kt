/*
 * Holds a title and subtitle pair, both defaulting to empty strings, listed inside UgcInfoCF.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class UserTableInfoCF(
    val title: String = "",
    val subTitle: String = ""
) : Serializable
