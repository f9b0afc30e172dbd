package app.auth

interface AuthTokenProvider {
    /**
     * T is chosen by the caller; the declaration places no bound on it.
     */
    suspend fun <T> getToken(forceRefresh: Boolean): T?
    fun clearCache()
    /**
     * The returned type 'T' will be inferred from the variable type
     */
    fun <T> getConfigValue(key: String, defaultValue: T): T
    suspend fun isTokenValid(): Boolean
    suspend fun fetchIdToken(): String?
}
