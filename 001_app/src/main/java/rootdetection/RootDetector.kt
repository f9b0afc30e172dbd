package rootdetection

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * Root detection (remote config source ROOTBEER): a test-keys build, a su or busybox binary on a
 * binary path, or an installed root manager counts as rooted; cloaking apps are looked up by
 * package name.
 */
class RootDetector(private val context: Context) {
    fun isRooted(): Boolean = Build.TAGS?.contains("test-keys") == true || hasBinary("su") || hasBinary("busybox") || hasAnyPackage(rootManagers)

    fun hasCloakingPackages(): Boolean = hasAnyPackage(cloakingPackages)

    private fun hasBinary(name: String) = binaryPaths.any { File(it, name).exists() }

    private fun hasAnyPackage(packages: List<String>) = packages.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private companion object {
        val binaryPaths = listOf("/system/bin", "/system/xbin", "/sbin", "/system/sbin", "/vendor/bin", "/su/bin", "/data/local/xbin", "/data/local/bin", "/system/sd/xbin")
        val rootManagers = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.kingroot.kinguser")
        val cloakingPackages = listOf("com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer", "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot", "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot")
    }
}
