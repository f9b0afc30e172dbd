/*
 * Sets a fixed rotation, in degrees, on the view each time it runs.
 */
package com.pribenia.app.ui.results

import android.view.View

class RotationRunnable(private val view: View, private val rotation: Float) : Runnable {
    override fun run() {
        view.rotation = rotation
    }
}
