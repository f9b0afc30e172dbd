/*
 * Holds one integer limit, which defaults to -1 when not given.
 */
package groups

class Limit(
    val limit: Int = -1
)
