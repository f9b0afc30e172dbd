/*
 * Carries one nullable Void field that defaults to null, holding no data.
 */
package app.connect

class VoidValue(
    val nothing: Void? = null
)
