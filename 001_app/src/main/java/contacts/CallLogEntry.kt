/*
 * Holds one call log record and prints it as readable multi-line text.
 */
package contacts

import java.util.Date

class CallLogEntry(
    val id: String, val phoneNumber: String, val name: String,
    val callType: String, val callDate: Long, val callDuration: Long
) {
    /**
     * Date reads callDate as epoch milliseconds, so the output shows a formatted date, while
     * callDuration is printed as stored under a seconds label.
     */
    override fun toString(): String {
        return "Call [ id : $id,\n phoneNumber : $phoneNumber,\n callerName : $name,\n " +
                "callType : $callType\n callDate : ${Date(callDate)}\n " +
                "call_duration_in_seconds : $callDuration"
    }
}
