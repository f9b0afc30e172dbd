/*
 * Turns an enum name into a label, for example LOW_FPS becomes Bench_Low_fps.
 */
package benchmark

import java.util.Locale

fun Enum<*>.toBenchLabel(): String =
    "Bench_${name.lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}"
