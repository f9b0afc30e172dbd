/*
 * Pairs an identifiable id with one integer widget display counter.
 */
package app.game

class WidgetCounter(
    override var id: String,
    val widgetDisplayCounter: Int
) : Identifiable
