/*
 * Defines a WorkManager worker that does no work and reports failure to WorkManager every time it
 * runs; its lazily computed tag is never read.
 */
package com.pribenia.app.fairplay.safetynet.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class AttestationWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return Result.failure()
    }

    companion object {

        private val TAG by lazy {
            AttestationWorker::class.java.canonicalName
        }
    }
}
