package com.pribenia.app.ktextensions

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal fun BottomSheetDialogFragment.getFragmentManagerTag(): String {
    return this::class.java.canonicalName ?: ""
}
