package app.network.api

/** Shared empty request body for parameterless RPC calls. */
val EmptyBody: Any = Any()
