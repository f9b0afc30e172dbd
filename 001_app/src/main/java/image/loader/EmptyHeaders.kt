/*
 * Supplies an empty header map, so requests get no extra headers.
 */
package image.loader

object EmptyHeaders : HeadersProvider {
    override val headers: Map<String, String>
        get() = emptyMap()
}
