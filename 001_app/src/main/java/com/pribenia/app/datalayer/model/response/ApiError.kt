package com.pribenia.app.datalayer.model.response

/** An API error response: see [app.lobby.ApiException2]. */
typealias ApiError = app.lobby.ApiException2
