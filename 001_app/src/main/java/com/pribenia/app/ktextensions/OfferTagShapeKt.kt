package com.pribenia.app.ktextensions

import android.content.Context
import com.pribenia.app.R
import com.google.android.material.shape.ShapeAppearanceModel
import ui.shape.TriangleEdgeTreatment

// Offer tag shape: rounded corners plus a triangular edge of half the tag height.
fun createOfferTagShape(context: Context): ShapeAppearanceModel {
    // getDimension returns pixels, so the shape matches the given context's density.
    return ShapeAppearanceModel()
        .toBuilder()
        .setTopLeftCornerSize(context.resources.getDimension(R.dimen.offer_tag_corner_radius))
        .setBottomLeftCornerSize(context.resources.getDimension(R.dimen.offer_tag_corner_radius))
        .setRightEdge(TriangleEdgeTreatment(context.resources.getDimension(R.dimen.offer_tag_height) / 2, true))
        .build()
}
