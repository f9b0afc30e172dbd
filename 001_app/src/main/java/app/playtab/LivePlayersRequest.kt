package app.playtab

import com.pribenia.app.datalayer.model.playtab.LivePlayersContext

/** One page of the players live in a context; pageToken is empty for the first page. */
class LivePlayersRequest(
    val context: LivePlayersContext,
    val pageToken: String,
)
