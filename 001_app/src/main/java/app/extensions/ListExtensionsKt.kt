package app.extensions

// containsNull() is a convenience extension function available for lists.
// returns true if the list does contain null, else false
internal fun List<Any?>.containsNull(): Boolean = this.filterNotNull().size != this.size
