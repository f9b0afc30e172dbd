package app.assets

/**
 * The table's queue of actions held back for later (a state request queued on resume); a new game
 * or a pause drops them.
 */
class GroupSuggestionComposable {
    private val actions = ArrayDeque<() -> Unit>()

    fun enqueue(action: () -> Unit) {
        actions.addLast(action)
    }

    fun clear() {
        actions.clear()
    }
}
