/*
 * A serializable value grouping house, tour, table and room ids with a game label.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class ContestDetails(val houseId:String, val tourId: String, val tableId:String, val roomId:String, val gameLabel:String ):
    Serializable
