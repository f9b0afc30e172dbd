/*
 * Generic arithmetic helpers for Int, Float, Double and Long, used by mapRange to rescale a value
 * between ranges, plus small helpers for truncating, rounding, converting seconds and formatting
 * doubles. Each generic operator picks its operation from the receiver's runtime type, converts
 * the argument to that type, and throws NotImplementedError for any other Number.
 */
package com.pribenia.app.ktextensions

import android.os.SystemClock
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * For Int and Long this is integer division, so 7.divide(2) gives 3, and a zero divisor throws
 * ArithmeticException.
 */
fun <T> T.divide(other: T): T where T : Number, T : Comparable<T> = when (this) {
    is Int -> this / other.toInt()
    is Float -> this / other.toFloat()
    is Double -> this / other.toDouble()
    is Long -> this / other.toLong()
    else -> throw NotImplementedError()
} as T

fun <T> T.subtract(other: T): T where T : Number, T : Comparable<T> = when (this) {
    is Int -> this - other.toInt()
    is Float -> this - other.toFloat()
    is Double -> this - other.toDouble()
    is Long -> this - other.toLong()
    else -> throw NotImplementedError()
} as T

// Linearly maps this value from [oldMin, oldMax] onto [newMin, newMax].
fun <T> T.mapRange(
    oldMin: T,
    oldMax: T,
    newMin: T,
    newMax: T
): T where T : Number, T : Comparable<T> {
    val oldRange = oldMax.subtract(oldMin)
    val newRange = newMax.subtract(newMin)
    // It multiplies before dividing so Int inputs keep precision: 5.mapRange(0, 10, 0, 100) gives
    // 5*100/10+0 = 50.
    return this.subtract(oldMin).multiply(newRange).divide(oldRange).add(newMin)
}

fun <T> T.add(other: T): T where T : Number, T : Comparable<T> = when (this) {
    is Int -> this + other.toInt()
    is Float -> this + other.toFloat()
    is Double -> this + other.toDouble()
    is Long -> this + other.toLong()
    else -> throw NotImplementedError()
} as T

fun <T> T.multiply(other: T): T where T : Number, T : Comparable<T> = when (this) {
    is Int -> this * other.toInt()
    is Float -> this * other.toFloat()
    is Double -> this * other.toDouble()
    is Long -> this * other.toLong()
    else -> throw NotImplementedError()
} as T

// Rounds down to a multiple of (10 * n).
fun Long.truncateToMultipleOfTen(n: Int): Long {
    // n = 0 makes m zero, so the division throws ArithmeticException; with n = 5, 1234 becomes
    // 1200.
    val m: Long = (10 * n).toLong()
    val q = this / m
    return q * m
}

fun Double.roundToTwoDecimals(): Double {
    // BigDecimal is built from the double's exact binary value, and ties go to the even digit, so
    // 0.125 becomes 0.12.
    return BigDecimal(this).setScale(2, RoundingMode.HALF_EVEN).toDouble()
}

fun Long.toMillis(): Long {
    return this * 1000
}

fun Long.secondsSince(): Long {
    // The receiver must be a SystemClock.elapsedRealtime timestamp in milliseconds; the result is
    // whole seconds, truncated.
    return (SystemClock.elapsedRealtime() - this) / 1000
}

fun Double.formatNumber(): String {
    // Whole values drop the decimal, so 3.0 gives "3" while 3.5 gives "3.5".
    return if (this % 1 == 0.0) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

fun Double.toPlainString2() : String {
    var thisStr = this.toString()
    // Parsing toString avoids scientific notation: 1.0E-5 becomes "0.000010".
    return BigDecimal(thisStr).toPlainString()
}
