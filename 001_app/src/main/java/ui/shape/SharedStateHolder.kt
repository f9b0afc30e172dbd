/*
 * Holds one app-wide EventLiveData of a Boolean and String pair.
 */
package ui.shape

import pj.EventLiveData

object SharedStateHolder {
    val state: EventLiveData<Pair<Boolean,String>> = EventLiveData()
}
