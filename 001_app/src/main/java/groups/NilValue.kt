/*
 * Holds one property whose only possible value is null.
 */
package groups

class NilValue(
        val nil: Nothing? = null,
)
