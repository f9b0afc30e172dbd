package com.pribenia.app.ktextensions

import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Statute

object StatuteProvider {
    val statutes: List<Statute>
    /**
     * Strings are resolved once, when the object is first accessed, and kept for the rest of the
     * process.
     */
    init {
        val s1Title = R.string.psa_wi_fi_title.getFormattedString()
        val s1Description = R.string.psa_wi_fi_subtitle.getFormattedString()
        val s2Title = R.string.psa_gaming_title.getFormattedString()
        val s2Description = R.string.psa_gaming_subtitle.getFormattedString()
        val s3Title = R.string.psa_certification_title.getFormattedString()
        val s3Description = R.string.psa_certification_subtitle.getFormattedString()
        // orderId and priority both follow list position, 1 to 3; adding an entry needs both set.
        statutes = listOf(
            Statute(
                orderId = 1,
                priority = 1,
                description1 = s1Title,
                description2 = s1Description,
            ),
            Statute(
                orderId = 2,
                priority = 2,
                description1 = s2Title,
                description2 = s2Description,
            ),
            Statute(
                orderId = 3,
                priority = 3,
                description1 = s3Title,
                description2 = s3Description,
            ),
        )
    }
}
