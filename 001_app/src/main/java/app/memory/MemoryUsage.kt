package app.memory

import android.os.Debug
import app.ui2.bytesToMegabytes

/** The current memory usage of the Dalvik heap, in megabytes. */
fun getJavaHeapUsage(): Double =
    with(Runtime.getRuntime()) { bytesToMegabytes(totalMemory() - freeMemory()) }

/** The current memory usage of the Native heap, in megabytes. */
fun getNativeHeapUsage(): Double =
    bytesToMegabytes(Debug.getNativeHeapAllocatedSize() - Debug.getNativeHeapFreeSize())
