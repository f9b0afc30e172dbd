/*
 * Adapts an index-only lookup by passing the item at that index to the mapper.
 */
package app.arena.ui

class IndexedEntryMapper<T>(
    private val mapper: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return mapper(index, items[index])
    }
}
