package app.contacts.sync

/**
 * Stores single items of type T; insert suspends, so call it from a coroutine.
 */
interface DataProcessor<T> {
    suspend fun insert(data: T)
}
