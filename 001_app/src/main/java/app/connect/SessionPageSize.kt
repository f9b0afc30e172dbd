/*
 * Holds one page size limit, with the same shape as PageLimit.
 */
package app.connect

class SessionPageSize(
    val limit: Int
)
