package com.pribenia.app.ktextensions

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal fun BottomSheetDialogFragment.fragmentManagerTag(): String {
    return this::class.java.canonicalName ?: ""
}
