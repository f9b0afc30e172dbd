/*
 * Exposes Firestore-backed task data to the UI as LiveData and triggers a settings fetch with
 * bounded retries; the nested factory builds it with its repository.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.Resource
import app.logging.Logger
import app.remote.FirestoreDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tasks.SyncRecord
import tasks.TaskUpdateRecord

class TaskViewModel(private val taskRepository: FirestoreDataSource) :
    ViewModel() {

    /**
     * Calls observeTaskRewards on every read instead of storing the result.
     */
    val tasks: LiveData<Resource<TaskUpdateRecord?>>
        get() = taskRepository.observeTaskRewards()

    /**
     * Each failure launches a fresh coroutine that retries after 400 ms with one fewer attempt.
     * With the default 3, that is at most three fetches, then the limit message at 0. Success
     * stops silently.
     */
    fun syncUserTasks(retry: Int = MAX_RETRIES) {
        if (retry > 0) {
            viewModelScope.launch {
                val res = taskRepository.fetchSettings()
                if (!res.isSuccess()) {
                    Logger.e("TaskViewModel", res.error.toString())
                    delay(400)
                    syncUserTasks(retry - 1)
                }
            }
        } else {
            Logger.e("TaskViewModel", "SyncUserTasks API retry limit reached")
        }
    }

    fun getPlayerTasks(playerId: String): LiveData<Resource<SyncRecord?>> {
        return taskRepository.observeKarmaProfile(playerId)
    }

    class TaskViewModelFactory(private val taskRepository: FirestoreDataSource) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns a TaskViewModel, cast unchecked to T.
            return TaskViewModel(taskRepository) as T
        }
    }

    companion object {
        private const val MAX_RETRIES = 3

    }
}
