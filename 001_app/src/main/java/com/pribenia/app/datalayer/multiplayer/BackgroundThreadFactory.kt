/*
 * Supplies a ThreadFactory whose every thread gets the same fixed name.
 */
package com.pribenia.app.datalayer.multiplayer

import java.util.concurrent.ThreadFactory

internal object BackgroundThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, "data-background-thread")
}
