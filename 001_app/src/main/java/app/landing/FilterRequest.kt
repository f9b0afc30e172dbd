/*
 * Holds a nullable reference item id and filter key plus a required Long item count.
 */
package app.landing

class FilterRequest(
    val referenceItemId: String?,
    val filterKey: String?,
    val itemCount: Long
)
