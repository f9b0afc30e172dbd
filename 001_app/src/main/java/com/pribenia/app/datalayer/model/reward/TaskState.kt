/*
 * Lifecycle states of a reward task; DRAFT and ACTIVE get countdown text.
 */
package com.pribenia.app.datalayer.model.reward

enum class TaskState {
    DRAFT, ACTIVE, COMPLETED, CLAIMED, MISSED, DISABLED
}
