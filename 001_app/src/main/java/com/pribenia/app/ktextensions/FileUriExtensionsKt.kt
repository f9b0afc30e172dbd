package com.pribenia.app.ktextensions

import android.net.Uri
import androidx.core.content.FileProvider
import com.pribenia.app.MegaApplication
import java.io.File

/**
 * This method returns a Uri provided by FileProvider for a File
 * */
fun File.toFileProviderUri(): Uri {
    // The authority must match a declared provider whose paths cover this file, or this throws.
    return FileProvider.getUriForFile(
        MegaApplication.getAppContext(),
        "com.pribenia.app.fileprovider",
        this,
    )
}
