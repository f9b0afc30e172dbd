package utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** 1,073,741,824 bytes make one gigabyte; e.g. 3,221,225,472 gives 3.0. */
fun Long.bytesToGigabytes(): Double = this / 1_073_741_824.0

/** Half-up to the given decimals: 25.456 to 2 gives 25.46. */
fun roundFloatTo(value: Float, decimals: Int): Float =
    if (value.isNaN() || value.isInfinite()) value else BigDecimal(value.toDouble()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

/** True when any one of the permissions is granted. */
fun hasPermission(context: Context, permissions: List<String>): Boolean =
    permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

private val runningDeferreds = mutableMapOf<String, Deferred<Any?>>()

/** One running computation per key: a caller that comes while it runs shares its result. */
@Synchronized
fun getOrStartDeferred(key: String, block: suspend () -> Any?): Deferred<Any?> {
    runningDeferreds[key]?.takeIf { it.isActive }?.let { return it }
    return CoroutineScope(Dispatchers.IO).async { block() }.also { runningDeferreds[key] = it }
}
