/*
 * Click action with no arguments that passes a fixed index and list to onItemClick.
 */
package app.referearn.ui

class ListCallbackInvoker(
    private val onItemClick: Function2<Int, List<String>, Unit>,
    private val i: Int,
    private val items: List<String>
) : Function0<Unit> {
    override fun invoke() {
        this.onItemClick.invoke(this.i, this.items)
    }
}
