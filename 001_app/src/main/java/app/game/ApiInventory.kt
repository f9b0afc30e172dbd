/*
 * Mutable holder of a version, a map of string lists, and a count kept as text.
 */
package app.game

class ApiInventory(
    var version: String,
    var apis: Map<String, ArrayList<String>>,
    var apiCount: String
)
