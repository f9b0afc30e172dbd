package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable
import app.game.Identifiable
import kotlinx.parcelize.Parcelize

@Parcelize
class MilestoneTask(override var id: String, val subtasks: List<SubtaskInfo>?) : Identifiable,
    Parcelable {

    // First subtask that is completed, draft or active; otherwise the first subtask
    val subTask: SubtaskInfo?
        get() {
            subtasks?.forEach {
                // List order wins over state: an earlier ACTIVE beats a later COMPLETED.
                when (it.state) {
                    TaskState.COMPLETED -> {
                        return it
                    }

                    TaskState.DRAFT -> {
                        return it
                    }

                    TaskState.ACTIVE -> {
                        return it
                    }

                    else -> {

                    }
                }
            }

            // An empty or null list gives null.
            return subtasks?.firstOrNull()
        }
}
