package app.network.api

/** Shared empty request body for parameterless RPC calls. */
val EmptyBody: Any = Any()

/** The same empty body, for the calls that ask for it through a function. */
fun emptyRequestBody(): Any = EmptyBody
