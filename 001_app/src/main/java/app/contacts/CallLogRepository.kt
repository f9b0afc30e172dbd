/*
 * Gives call-log access a ContentResolver and a ContactInfoRepository, both built from the
 * supplied Context, along with a lazily computed class name and a fixed list of call-log columns.
 */
package app.contacts

import android.content.ContentResolver
import android.content.Context
import android.provider.CallLog
import app.repository2.ContactInfoRepository

class CallLogRepository(private val context: Context) {
    private val contentResolver: ContentResolver = context.contentResolver
    private val callLogReader = ContactInfoRepository(context)

    companion object {
        private val canonicalName: Lazy<String?> = lazy { CallLogRepository::class.java.canonicalName }

        // Projection for CallLog.Calls rows: id, number, cached name, call type, date and
        // duration.
        private val CALL_LOG_COLUMNS =
            arrayOf(
                CallLog.Calls._ID,
                CallLog.Calls.NUMBER,
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.TYPE,
                CallLog.Calls.DATE,
                CallLog.Calls.DURATION,
            )
    }
}
