/*
 * Turns per-frame delta times into frame-rate analytics. Each call feeds a quarter-second sample
 * window, whose instantaneous FPS updates the minimum and maximum, and a longer log window. When
 * the log window passes, min, max and average FPS are sent as an "fpsData" event and the window
 * resets.
 */
package com.pribenia.games.support.analytics

import com.pribenia.games.support.MegaServices

class FpsAnalytics(private val services: MegaServices) {

    private var callCount: Int = 0
    private var totalTime = 0f
    private var maxFps = 0f
    private var frameCount = 0
    private var sampleTime = 0f
    private var minFps = Float.MAX_VALUE
    private val sampleInterval: Float = 0.25f
    /**
     * The configured value is parsed from its string form. Any exception from the lookup or the
     * parse gives the 15-second window.
     */
    private val logWindow: Float = try {
        services.config()["_fps_event_log_window"].toString().toFloat()
    }catch (e: Throwable){
        15f
    }


    fun logFpsEvents(dt: Float) {
        callCount++
        totalTime += dt


        frameCount++
        sampleTime += dt
        if (sampleTime > sampleInterval) {
            // For example, 15 frames over 0.26 s gives about 57.7 FPS.
            val instFps = frameCount / sampleTime
            if (minFps > instFps)
                minFps = instFps
            if (maxFps < instFps)
                maxFps = instFps
            sampleTime = 0f
            frameCount = 0
        }

        if (totalTime > logWindow) {
            val param = hashMapOf<String, Float>()
            param["minFPS"] = minFps
            param["maxFPS"] = maxFps
            // The average counts every call in the window, for example 900 calls over 15.01 s
            // gives about 60 FPS.
            param["avgFPS"] = callCount.toFloat() / totalTime

            totalTime = 0f
            maxFps = 0f
            minFps = Float.MAX_VALUE
            callCount = 0
            services.analytics().logEvent("fpsData", param)
        }
    }
}
