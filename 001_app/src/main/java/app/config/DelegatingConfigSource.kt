package app.config

/**
 * Forwards every member unchanged. isActivated and listeners are read live from delegate on each
 * access.
 */
class DelegatingConfigSource(
    private val delegate: RemoteConfigSource
) : RemoteConfigSource {

    override val isActivated: Boolean
        get() = delegate.isActivated

    override fun refresh() {
        delegate.refresh()
    }

    override fun getString(key: String): String =
        delegate.getString(key)

    override fun getDouble(key: String): Double =
        delegate.getDouble(key)

    override fun getBoolean(key: String): Boolean =
        delegate.getBoolean(key)

    override fun getLong(key: String): Long =
        delegate.getLong(key)

    override val listeners: List<() -> Unit>
        get() = delegate.listeners

    /**
     * The delegate's listeners, for callers that add an action to run once config is ready or
     * remove one.
     */
    @Suppress("UNCHECKED_CAST")
    val releaseActions: MutableList<() -> Unit>
        get() = delegate.listeners as MutableList<() -> Unit>

}
