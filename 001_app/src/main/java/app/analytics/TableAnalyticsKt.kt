package app.analytics

import app.analytics4.AnalyticsEvents2

// The game tables' analytics events, in the event builder's own form.

fun AnalyticsEvents2.logMatchInfoMissing(matchId: String?, tourId: String?, tableId: String?, houseId: String?) =
    AnalyticsTracker.createEvent("MatchInfoMissing")
        .withMeta(mapOf("match_id" to matchId, "tournament_id" to tourId, "table_id" to tableId, "house_id" to houseId))
        .send()
