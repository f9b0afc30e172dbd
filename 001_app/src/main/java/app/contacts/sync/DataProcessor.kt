package app.contacts.sync

/**
 * Consumer of single items of type T; process suspends, so call it from a coroutine.
 */
interface DataProcessor<T> {
    suspend fun process(data: T)
}
