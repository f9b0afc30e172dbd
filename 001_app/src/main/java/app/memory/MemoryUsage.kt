package app.memory

import android.os.Debug
import app.ui2.bytesToMegabytes

object MemoryUsage {
/** The current memory usage of the Dalvik heap, in megabytes. */
fun getJavaHeapUsage(): Double =
    with(Runtime.getRuntime()) { (totalMemory() - freeMemory()).bytesToMegabytes() }

/** The current memory usage of the Native heap, in megabytes. */
fun getNativeHeapUsage(): Double =
    Debug.getNativeHeapAllocatedSize().bytesToMegabytes()
}
