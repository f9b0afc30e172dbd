/*
 * Models a displayable tournament event with an optional raw event map from which its countdown is
 * derived. timeToStartFormatted reads StartTime from that map, compares it with the
 * clock-corrected current time in seconds and formats the remaining gap.
 */
package app.game

import app.clock.ClockSync
import app.logging.Logger
import app.util2.DateFormatter
import com.google.firebase.Timestamp

class TournamentEvent(
    override var id: String,
    val timestamp: Timestamp,
    val subtitle: String,
    val title: String,
    val icon: String,
    val isVisible : Boolean,
    val ctaUrl : String?,
    val isClickable : Boolean,
    val eventType : String?,
    val bgColor :String?,
    val ctaDeeplink: String?,
    val event: Map<String, Any?>?
) : Identifiable {

    companion object {

    }

    // Remaining time until the first positive "StartTime" value (in seconds), "0s" once passed,
    // or "" when the event has no start time
    fun timeToStartFormatted(): String {
        event?.let {

                if(event.containsKey("StartTime")){
                    val startTime0 = event.get("StartTime")
                    // StartTime is read as a map, and its values are scanned in the map's
                    // iteration order for a start time in seconds.
                    val startTime1 = (startTime0 as Map<Any, Any>).values
                    // This stays 0 when no value is positive, so the comparison below falls
                    // through to "0s".
                    var startTimeActual = 0L
                    for ( i in startTime1){
                        try{
                            // A non-numeric value fails the cast and is logged and skipped; the
                            // first positive one wins.
                            if((i as Number).toDouble() > 0.0){
                                startTimeActual = (i as Number).toDouble().toLong()
                                break;
                            }
                        }catch (e: Throwable){
                            Logger.d("DisplayActivity.timeToStartFormatted","type casting might have failed "+e.message)
                        }

                        }
                    // Uses the synced clock rather than the device clock, and integer division
                    // turns milliseconds into whole seconds.
                    val curTimeSec = ClockSync.instance.getCorrectedTimeMillis()/1000
                    if(curTimeSec< startTimeActual){
                       // For example, a start of 1,700,000,100 and a current time of 1,700,000,000
                       // give s = 100 seconds for formatting.
                       val s = startTimeActual - curTimeSec
                        Logger.d("Tournament", s.toString())
                        return DateFormatter.TimeFormat.formatDuration(s)
                    }else{
                        return "0s"
                    }
                }
        }
        return ""
    }

}
