package app.friends

import app.connect.FriendEntry
import app.connect.PlayerSearchRequest
import app.logging.Logger
import app.repository.FriendRepository
import com.pribenia.app.datalayer.model.connect.Intent
import m3.e1_2
import m3.h1_2

class FriendsPagingSource(private val mitraRepository: FriendRepository, private val pid: String) :
    e1_2<String, FriendEntry>() {

    private var prevKey: String? = null

    override suspend fun f(params: e1_2.a_2<String>): e1_2.b_2<String, FriendEntry> {
        // A null key is sent as an empty string in the request.
        val showKey = params.a() ?: ""
        val req = PlayerSearchRequest(pid, showKey, 0, Intent.CONNECT, null)
        val response = mitraRepository.getFriendsList(req)
        return if (response.isSuccess()) {
            val friendSection = response.body()
            // The next key is the playerId of the last player in the last friend entry. A null,
            // empty or "#" value means there are no more pages.
            val lastPageKey =
                friendSection?.friends?.lastOrNull()?.entry?.players?.last()?.playerId
           // prevKey keeps the key this page was requested with, not the earlier page's key.
           prevKey = params.a()
            Logger.d(TAG, "load: prevKey = $prevKey nextKey = $lastPageKey")
            e1_2.b_2.b_3(
                response.body()?.friends ?: emptyList(),
                prevKey,
                if (lastPageKey.isNullOrEmpty() || lastPageKey == "#") null else lastPageKey
            )
        } else {
            Logger.d(TAG, "load: error ${response.errorMessage()}")
            // Uses "Api failed" when the response gives no error message.
            e1_2.b_2.a_2(
                Throwable(
                    response.errorMessage()
                        ?: "Api failed"
                )
            )
        }
    }

    override fun d(state: h1_2<String, FriendEntry>): String? {
        val anchorPosition = state.d()
        // Without an anchor position no refresh key is returned.
        return if (anchorPosition != null) {
            val anchorPage = state.c(anchorPosition)
            Logger.d(TAG, "getRefreshKey: prevKey = ${anchorPage?.f()} nextKey = ${anchorPage?.e()}")
            anchorPage?.f() ?: anchorPage?.e()
        } else {
            null
        }
    }

    companion object {
        private val TAG by lazy { FriendsPagingSource::class.java.canonicalName }
    }
}
