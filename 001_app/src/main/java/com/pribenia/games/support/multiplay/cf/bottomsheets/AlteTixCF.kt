/*
 * Immutable record of a title and subtitle, plus optional alert info; it can be Java-serialized.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class AlteTixCF(
    val title: String,
    val subTitle: String,
    val alertInfo: AlertInfoCF?
): Serializable
