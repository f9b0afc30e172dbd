/*
 * Carries only a page size limit, with no offset.
 */
package app.connect

class PageLimit(
    val limit: Int
)
