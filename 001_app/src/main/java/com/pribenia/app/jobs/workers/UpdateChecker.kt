/*
 * Reads the integer "version" input, defaulting to 0, and returns Result.failure() on every run.
 */
package com.pribenia.app.jobs.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class UpdateChecker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {}

    override suspend fun doWork(): Result {
        inputData.getInt("version", 0)

        return Result.failure()
    }

}
