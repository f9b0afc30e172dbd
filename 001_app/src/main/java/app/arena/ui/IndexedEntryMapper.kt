package app.arena.ui

class IndexedEntryMapper(
    private val mapper: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws for an index outside the list before the mapper runs.
        return mapper(index, items[index])
    }
}
