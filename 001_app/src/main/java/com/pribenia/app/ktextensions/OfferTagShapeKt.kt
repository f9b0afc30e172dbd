package com.pribenia.app.ktextensions

import android.content.Context
import com.pribenia.app.R
import mf.m_2
import ui.shape.TriangleEdgeTreatment

// Offer tag shape: rounded corners plus a triangular edge of half the tag height.
fun createOfferTagShape(context: Context): m_2 {
    // getDimension returns pixels, so the shape matches the given context's density.
    return m_2()
        .v()
        .E(context.resources.getDimension(R.dimen.offer_tag_corner_radius))
        .v(context.resources.getDimension(R.dimen.offer_tag_corner_radius))
        .B(TriangleEdgeTreatment(context.resources.getDimension(R.dimen.offer_tag_height) / 2, true))
        .m()
}
