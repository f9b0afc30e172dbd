/*
 * Holds an optional list of status items together with an index.
 */
package app.alretro

class ProgressStatus(val statusList: List<StatusItem>?, val itemInProgressIndex: Int) {
    class StatusItem(val text: String?, val subtext: String) {

    }
}
