/*
 * Maps a top-card description to its title as a CharSequence. INSTANCE is a shared stateless
 * instance, so callers need not create their own.
 */
package app.referearn.ui

import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse

class DescriptionTitleMapper : Function1<ReferAndEarnStepResponse.TopCardInfo.Description, CharSequence> {
    override fun invoke(desc: ReferAndEarnStepResponse.TopCardInfo.Description): CharSequence {
        return desc.title
    }

    companion object {
        val INSTANCE: DescriptionTitleMapper = DescriptionTitleMapper()
    }
}
