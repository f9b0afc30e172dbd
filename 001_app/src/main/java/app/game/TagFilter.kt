package app.game

/**
 * Holds the tag ids to filter by; the list is non-null.
 */
class TagFilter(
    val tagIds: List<String>
)
