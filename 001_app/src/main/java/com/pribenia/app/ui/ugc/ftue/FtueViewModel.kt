/*
 * Loads two pieces of game data from a GameRepository and exposes each through its own LiveData
 * for the UI. Each loader asks the repository for a result that wraps a flow, then collects that
 * flow and pushes every emission into the matching LiveData. Both failure paths, a failed request
 * or an error from the stream, clear that LiveData to null, fire the shared loading event with
 * true and log. The nested factory builds the ViewModel with its repository.
 */
package com.pribenia.app.ui.ugc.ftue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.grpc.social.FtueSocialGame
import app.grpc.social.FtueStart
import app.remote.GameRepository
import logging.Logger
import kotlinx.coroutines.flow.catch
import livedata.EventLiveData

class FtueViewModel(private val repository: GameRepository) : ViewModel() {

    private val signal = MutableLiveData<Any>()
    val ftueStart = MutableLiveData<FtueStart>()


    val ftueSocialGame = MutableLiveData<FtueSocialGame>()

    // Set to true whenever a load fails
    val loading = EventLiveData<Boolean>()

    companion object {
        private val TAG by lazy { FtueViewModel::class.java.canonicalName }
    }

    /**
     * Assigns LiveData values directly, so it must run on the main thread. Collecting the flow
     * means repeated emissions each overwrite ftueSocialGame with the latest value.
     */
    suspend fun loadFtueSocialGame() {
        repository.observeFtueSocialGame()
                .onSuccessAsync { flow ->
                    flow.catch { e ->
                        ftueSocialGame.value = null
                        loading.value = true
                        Logger.e(TAG, "getFtueSocialGame: FLOW_ERROR: ${e.message}", e)
                    }.collect { socialGame ->
                        Logger.d(TAG, "getFtueSocialGame: $socialGame")
                        ftueSocialGame.value = socialGame
                    }
                }
                .onErrorAsync { e ->
                    ftueSocialGame.value = null
                    loading.value = true
                    Logger.e(TAG, "getFtueSocialGame: ERROR: ${e.message}", e)
                }
    }

    /**
     * Same pattern as loadFtueSocialGame, applied to ftueStart.
     */
    suspend fun loadFtueStart() {
        repository.observeFtueStart()
                .onSuccessAsync { flow ->
                    flow.catch { e ->
                        ftueStart.value = null
                        loading.value = true
                        Logger.e(TAG, "getFtueStart: FLOW_ERROR: ${e.message}", e)
                    }.collect { start ->
                        Logger.d(TAG, "getFtueStart: $start")
                        ftueStart.value = start
                    }
                }
                .onErrorAsync { e ->
                    ftueStart.value = null
                    loading.value = true
                    Logger.e(TAG, "getFtueStart: ERROR: ${e.message}", e)
                }
    }

    class ViewModelFactory(
        private val repository: GameRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked and modelClass is ignored, so this factory should only be asked
         * for FtueViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FtueViewModel(repository) as T
        }
    }

}
