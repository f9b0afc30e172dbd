/*
 * Serializable title with optional UGC details; the subtitle defaults to null.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class UgcDataCF(val title: String, val ugcInfo: UgcInfoCF?, val subTitle: String? = null): Serializable
