/*
 * Gives models a mutable string id, and is shared by records such as UserProfile and
 * WidgetCounter.
 */
package app.game

interface Identifiable {
    var id: String
}
