/*
 * Share target with label, icon, package name and a mutable click counter.
 */
package com.pribenia.app.datalayer.model.ugc

import android.graphics.drawable.Drawable

class InviteVia (
    val name: String,
    val icon: Drawable,
    val packageName: String,
    var clickCount: Int = 0
)
