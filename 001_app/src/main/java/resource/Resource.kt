package resource

/** See [app.data.Resource]. */
typealias Resource<T> = app.data.Resource<T>
