package api

/** An API error response: see [app.lobby.ApiException2]. */
typealias ApiError = app.lobby.ApiException2
