/*
 * Serializable matchmaker settings: player count range, query, and string and numeric properties.
 */
package com.pribenia.games.support.multiplay

import java.io.Serializable

data class MatchMakerConfig (val minCount: Int, val maxCount: Int, val query: String, val stringParameters : Map<String, String>, val numericParameters : Map<String, Double>) :
    Serializable
