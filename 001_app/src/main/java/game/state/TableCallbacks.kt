package game.state

/**
 * Lifecycle hooks for the table; none of them receives data.
 */
interface TableCallbacks {
    fun onTableSetup()
    fun onTableStart()
    fun onTableEnd()
    fun onTableClear()
    fun onTableUpdate()
    fun onTableReset()
}
