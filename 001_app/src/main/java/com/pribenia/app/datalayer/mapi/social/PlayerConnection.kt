package com.pribenia.app.datalayer.mapi.social

/** A connected player in the invite and group lists: the Connections service's entry. */
typealias PlayerConnection = ConnectionsSvc.Entry
