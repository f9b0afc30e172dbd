/*
 * Holds a fixed list of three statutes, each built from a title and subtitle string resource.
 */
package com.pribenia.app.ktextensions

import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Statute

object StatuteProvider {
    val statutes: List<Statute>
    /**
     * Runs once, when the object is first accessed, so the strings are looked up then and kept in
     * statutes.
     */
    init {
        // Title and description are fetched in pairs; the pair number matches the statute's
        // orderKey.
        val s1Title = R.string.psa_wi_fi_title.getStringRes()
        val s1Description = R.string.psa_wi_fi_subtitle.getStringRes()
        val s2Title = R.string.psa_gaming_title.getStringRes()
        val s2Description = R.string.psa_gaming_subtitle.getStringRes()
        val s3Title = R.string.psa_certification_title.getStringRes()
        val s3Description = R.string.psa_certification_subtitle.getStringRes()
        // orderKey and level both follow list position, 1 to 3; adding an entry needs both set.
        statutes = listOf(
            Statute(
                orderKey = 1,
                level = 1,
                shortText = s1Title,
                text = s1Description,
            ),
            Statute(
                orderKey = 2,
                level = 2,
                shortText = s2Title,
                text = s2Description,
            ),
            Statute(
                orderKey = 3,
                level = 3,
                shortText = s3Title,
                text = s3Description,
            ),
        )
    }
}
