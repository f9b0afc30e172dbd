/*
 * Installs a process-wide uncaught-exception handler that records reportable crashes and then
 * passes them to the handler it replaced, and it also uploads stored crash reports. enable()
 * drives both steps: it uploads first, then installs the handler once. The upload callback clears
 * reports only when the response has no error and its success field is true.
 */
package app.crashreport

import android.util.Log
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import x9.CrashConfig
import z8.FeatureFlags
import z9.CrashReportStore
import z9.ErrorLogger

class CrashHandler private constructor(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Only throwables that CrashReportStore.isReportable accepts are logged and saved; all
        // others go straight to the previous handler.
        if (CrashReportStore.isReportable(e)) {
            ErrorLogger.log(e)

            InstrumentData.Builder
                .build(e, InstrumentData.Type.CrashReport)
                .save()
        }

        // Chaining keeps the earlier handler's behavior; when no handler was set before, this
        // method just returns.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object CrashUploader {
        private var instance: CrashHandler? = null
        private val TAG = CrashHandler::class.java.canonicalName

      private fun uploadReports() {
          if (CrashConfig.isUploadRestricted()) return
          val allReports = CrashReportStore
              .listReportFiles()
              .map {
                  InstrumentData.Builder.load(it)
              }

          val validReports = allReports
              .filter { it.isValid() }
              .sortedWith { l, r ->
                  compareReports(l, r)
              }

          val reportsToSend = JSONArray()
          // After sorting with InstrumentData.compareTo, at most the first five reports are sent;
          // for example, eight valid files yield five.
          val numReportsToSend = min(validReports.size, 5)
          for (i in 0 until numReportsToSend) {
              reportsToSend.put(validReports[i])
          }

          CrashReportStore
              .sendReports("crash_reports", reportsToSend) {
                  onUploadResponse(validReports, it)
              }
      }

        private fun onUploadResponse(
            validReports: List<InstrumentData>,
            response: GraphResponse
        ) {
            try {
                if (response.error == null) {
                    val jsonResponse = response.jsonObject
                    // A null body or a false success flag leaves the reports uncleared; a
                    // JSONException thrown here, such as from a missing success key, is caught and
                    // has the same effect.
                    if (jsonResponse?.getBoolean("success") == true) {
                        for (report in validReports) {
                            report.clear()
                        }
                    }
                }
            } catch (e: JSONException) {
            }
        }

      @JvmStatic
      @Synchronized
      fun enable() {
          if (FeatureFlags.isReportUploadEnabled()) {
              uploadReports()
          }

          // The upload runs on every call, before this check, while the handler is installed only
          // on the first call; @Synchronized keeps two threads from both installing it.
          if (instance != null) {
              Log.w(TAG, "Already enabled!")
              return
          }

          val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
          instance = CrashHandler(defaultHandler)
          Thread.setDefaultUncaughtExceptionHandler(instance)
      }

        private fun compareReports(l: InstrumentData, r: InstrumentData): Int = l.compareTo(r)
    }
}
