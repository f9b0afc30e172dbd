package ui.vipsupport

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VIPSupportBottomSheetArgs(
    val source: String? = null
) : NavArgs {
    
    fun toBundle(): Bundle {
        return Bundle().apply {
            // A null source is still written under the key, and fromBundle reads it back as null.
            putString("source", source)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VIPSupportBottomSheetArgs {
            bundle.setClassLoader(VIPSupportBottomSheetArgs::class.java.classLoader)
            // A missing "source" key gives null, the same as the default.
            return VIPSupportBottomSheetArgs(
                source = if (bundle.containsKey("source")) {
                    bundle.getString("source")
                } else null
            )
        }
    }
}
