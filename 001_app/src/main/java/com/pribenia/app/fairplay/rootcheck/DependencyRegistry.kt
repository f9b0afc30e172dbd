package com.pribenia.app.fairplay.rootcheck

import java.io.File

/**
 * The app's own root check (remote config source CUSTOM): a su binary on one of the system's
 * binary paths.
 */
object DependencyRegistry {
    private val binaryPaths = listOf("/system/bin", "/system/xbin", "/sbin", "/system/sbin", "/vendor/bin", "/su/bin", "/data/local/xbin", "/data/local/bin")

    fun isRootedForCustomSource(): Boolean = binaryPaths.any { File(it, "su").exists() }
}
