/*
 * Holds the arguments for the show-all tournaments screen and rebuilds them from a Bundle.
 * fromBundle checks each key separately. A missing key falls back to the same default that the
 * constructor declares, and a present key is read with the getter for its type. The four non-null
 * strings throw IllegalArgumentException if their key is present but holds null, whereas the two
 * nullable strings accept null.
 */
package com.pribenia.app.ui.tournamentdl

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * These defaults must stay in step with the fallback branches in fromBundle, or a screen opened
 * without a key would differ from one built directly.
 */
data class ShowAllScreenArgs(
  val gameId: String = "",
  val minBuyIn: Int = 0,
  val minBigBlind: Float = 0f,
  val maxBigBlind: Float = 0f,
  val minPointRate: Float = 0f,
  val maxPointRate: Float = 0f,
  val title: String = "Live Tournaments",
  val gameDisplayName: String = "Live Tournaments",
  val sortBy: String = "TournamentConfig.MinBuyIn",
  val isAscending: Boolean = true,
  val blockType: String? = null,
  val contestBlockText: String? = null,
  val isContestBlocked: Boolean = false,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShowAllScreenArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = ShowAllScreenArgs::class.java.classLoader
      val result = ShowAllScreenArgs(
        gameId = if (bundle.containsKey("gameId")) {
          // containsKey is true even when the stored value is null, so null must be handled here.
          // A Bundle holding gameId=null throws instead of yielding "".
          bundle.getString("gameId") ?: throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
        minBuyIn = if (bundle.containsKey("minBuyIn")) {
          bundle.getInt("minBuyIn")
        } else {
          0
        },
        minBigBlind = if (bundle.containsKey("minBigBlind")) {
          bundle.getFloat("minBigBlind")
        } else {
          0f
        },
        maxBigBlind = if (bundle.containsKey("maxBigBlind")) {
          bundle.getFloat("maxBigBlind")
        } else {
          0f
        },
        minPointRate = if (bundle.containsKey("minPointRate")) {
          bundle.getFloat("minPointRate")
        } else {
          0f
        },
        maxPointRate = if (bundle.containsKey("maxPointRate")) {
          bundle.getFloat("maxPointRate")
        } else {
          0f
        },
        title = if (bundle.containsKey("title")) {
          bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        } else {
          "Live Tournaments"
        },
        gameDisplayName = if (bundle.containsKey("gameDisplayName")) {
          bundle.getString("gameDisplayName") ?: throw IllegalArgumentException("Argument \"gameDisplayName\" is marked as non-null but was passed a null value.")
        } else {
          "Live Tournaments"
        },
        sortBy = if (bundle.containsKey("sortBy")) {
          bundle.getString("sortBy") ?: throw IllegalArgumentException("Argument \"sortBy\" is marked as non-null but was passed a null value.")
        } else {
          "TournamentConfig.MinBuyIn"
        },
        isAscending = if (bundle.containsKey("isAscending")) {
          // getBoolean alone would return false for a missing key, so the containsKey check is
          // what makes the default true.
          bundle.getBoolean("isAscending")
        } else {
          true
        },
        blockType = if (bundle.containsKey("blockType")) {
          // Nullable strings pass through as read, so a stored null or a missing key both yield
          // null.
          bundle.getString("blockType")
        } else {
          null
        },
        contestBlockText = if (bundle.containsKey("contestBlockText")) {
          bundle.getString("contestBlockText")
        } else {
          null
        },
        isContestBlocked = if (bundle.containsKey("isContestBlocked")) {
          bundle.getBoolean("isContestBlocked")
        } else {
          false
        },
      )
      return result
    }
  }
}
