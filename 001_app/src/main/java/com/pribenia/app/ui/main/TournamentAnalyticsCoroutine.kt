/*
 * Fetches the decommission status and, only when the fetch succeeds with non-null data, logs a
 * tournament entry event whose properties combine tournament analytics with the returned content.
 */
package com.pribenia.app.ui.main

import app.analytics.AnalyticsTracker
import app.remote.MigrationRepository
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.ktextensions.buildAnalyticsProps

suspend fun TournamentAnalyticsCoroutine(tournament: Tournament?, eventName: String, enabled: Boolean, screen: String) {
    val result = MigrationRepository.fetchDecommissionStatus()
    if (result.isSuccess() && result.data != null) {
        // Tournament properties first, then the remote content entries
        val map = linkedMapOf<Any, Any?>()
        // A null tournament adds no properties, so only the content entries are logged.
        val analyticsProps = tournament?.buildAnalyticsProps()
        analyticsProps?.let(map::putAll)
        // Content keys that match tournament keys overwrite them, because the content is put
        // later.
        result.data?.content?.let(map::putAll)
        AnalyticsTracker.logTournamentEntry(tournament?.safeSubType, eventName, enabled, screen, map)
    }
}
