/*
 * Requests one page by offset and limit; both default to zero.
 */
package app.connect

class PageRequest(
    val offset: Int = 0,
    val limit: Int = 0
)
