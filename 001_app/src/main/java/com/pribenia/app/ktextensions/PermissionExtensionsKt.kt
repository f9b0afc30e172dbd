/*
 * Runtime permission helpers for Context and Fragment; Fragment overloads resolve their context
 * and delegate, and requests are recorded with PermissionChecker after being sent to the activity.
 */
package com.pribenia.app.ktextensions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import app.location.PermissionChecker

fun Context.isGranted(permissions: List<String>): Boolean {
    // Before API 23 permissions are granted at install, so every check passes.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
    // An empty list passes, since all() on an empty list is true.
    return permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}

fun Context.isGranted(vararg permission: String): Boolean {
    return isGranted(permission.asList())
}

fun Fragment.isGranted(permission: String): Boolean {
    return isGranted(arrayListOf(permission))
}

fun Fragment.isGranted(permissions: List<String>): Boolean {
    return requireContext().isGranted(permissions)
}

fun Context.shouldShowRationale(permissions: List<String>): Boolean {
    // True as soon as one permission is ungranted and neither PermissionChecker nor the activity
    // reports that a rationale should be shown; an empty list gives false.
    return permissions.any {
        !isGranted(it) &&
            !PermissionChecker.shouldShowRationale(it) &&
            !getActivity().shouldShowRequestPermissionRationale(it)
    }
}

fun Fragment.shouldShowRationale(permissions: List<String>): Boolean {
    return requireContext().shouldShowRationale(permissions)
}

fun Context.canRequestPermission(permission: String): Boolean {
    return canRequestAll(arrayListOf(permission))
}

fun Context.canRequestAll(permissions: ArrayList<String>): Boolean {
    // Same test as shouldShowRationale but every permission must pass, so an empty list gives
    // true.
    return permissions.all {
        !isGranted(it) &&
            !PermissionChecker.shouldShowRationale(it) &&
            !getActivity().shouldShowRequestPermissionRationale(it)
    }
}

fun Context.requestPermissions(permissions: ArrayList<String>, requestCode: Int): Boolean {
    // Fast fail. Is the request valid?
    if (canRequestAll(permissions)) return false

    getActivity().requestPermissions(permissions.toTypedArray(), requestCode)

    // Each permission is recorded with false only after the request has been dispatched.
    permissions.forEach {
        PermissionChecker.recordPermissionRequest(it, false)
    }

    return true
}

fun Fragment.canRequestPermission(permission: String): Boolean {
    return canRequestAll(arrayListOf(permission))
}

fun Fragment.canRequestAll(permissions: ArrayList<String>): Boolean {
    return requireContext().canRequestAll(permissions)
}

fun Fragment.requestPermissions(permission: String, requestCode: Int): Boolean {
    return requestPermissions(arrayListOf(permission), requestCode)
}

fun Fragment.requestPermissions(permissions: ArrayList<String>, requestCode: Int): Boolean {
    return requireContext().requestPermissions(permissions, requestCode)
}
