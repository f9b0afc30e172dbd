package app.referearn.ui

class SuggestionItemLookup(private val items: List<*>) :
    Function1<Int, Any?>
{
    /**
     * Indexes outside the list throw from the read below.
     */
    override fun invoke(index: Int): Any? {
        return lookup(index)
    }

    // Reads the item so an invalid index still fails; no value is reported.
    private fun lookup(index: Int): Any? {
        items[index]
        return null
    }
}
