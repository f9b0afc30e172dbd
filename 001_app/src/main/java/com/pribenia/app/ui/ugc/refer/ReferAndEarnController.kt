/*
 * Builds the Epoxy row list for the refer-and-earn screen from a view model and a nullable list of
 * phone contacts passed through setData. Each build adds a leading spacer and the Android-only
 * referral row. It then shows an error row with retry, or the suggested and phone contact
 * sections, or a shimmer when contacts loading is enabled, and ends with a trailing spacer. Both
 * contact sections go through renderContacts, which tags each row with its ContactType and sends
 * invite clicks to the invite callback. Retry clicks go to the other callback.
 */
package com.pribenia.app.ui.ugc.refer

import android.net.Uri
import com.airbnb.epoxy.Typed2EpoxyController
import app.epoxy.models.DataLoadFailedBindingModel
import app.epoxy.models.ContactsShimmer2RowModel
import app.epoxy.models.ReferralAndroidOnlyModel
import app.epoxy.models.RowUgcContactDarkModel
import app.epoxy.models.TextModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.ugc.Contact
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.getStringRes

/**
 * Keeps no state besides the two callbacks, so each build reads everything it renders from the
 * view model and the data passed in.
 */
class ReferAndEarnController constructor(
    private val onRetryClicked: () -> Unit,
    private val onContactInviteClicked: (String, Int, Int, ReferralIntent, ContactType) -> Unit
) : Typed2EpoxyController<ReferAndEarnViewModel, List<Contact>?>() {

    /**
     * Adds one row per contact in list order, and a null or empty list adds nothing. Every row in
     * the section gets the same inviteText.
     */
    private fun renderContacts(contacts: List<Contact>?, inviteText: String?, contactType: ContactType) {
        contacts?.let {
            it.forEachIndexed { index, contact ->
                val model = RowUgcContactDarkModel()
                // The ContactType suffix keeps ids distinct when both sections have a row at the
                // same index, e.g. rowUgcContact_0SUGGESTED_CONTACT and
                // rowUgcContact_0PHONE_CONTACT.
                model.id("rowUgcContact_$index" + contactType.name)
                model.setImageUri(contact.photoUri?.let { photoUri -> Uri.parse(photoUri) })
                model.setTitle(contact.id)
                model.setName(contact.name)
                // Falls back to the phone number when the contact has no description.
                model.setSubtitle(contact.description ?: contact.number)
                // Only an explicit true picks the WhatsApp icon; false or null gives the SMS icon.
                model.setCount(
                    if (contact.whatsAppNumber == true)
                        R.drawable.ic_whatsapp_logo
                    else
                        R.drawable.ic_sms_invite
                )
                model.setIconUrl(inviteText)
                // A row is not expanded while an invite for its contact is in progress.
                model.setExpanded(!contact.inviteInProgress)
                // This lambda's model parameter shadows the outer one. The callback gets the bound
                // model's contactId, the adapter position counted over all rows, and the index
                // counted only within this section.
                model.setOnClickCallback { model, _, _, position ->
                    onContactInviteClicked(
                        model.contactId,
                        position,
                        index,
                        ReferralIntent.SOCIAL,
                        contactType
                    )
                }
                add(model)
            }
        }
    }

    private fun renderErrorUi(message: String?) {
        val model = DataLoadFailedBindingModel()
        model.setId("refer_and_earn_ui_error")
        model.setLabel(message)
        model.setClickListener(safeClickListener { _ ->
            onRetryClicked()
        })
        add(model)
    }

    private fun renderPhoneContacts(
        contacts: List<Contact>?,
        viewModel: ReferAndEarnViewModel
    ) {
        addBlankSpace("refer_and_earn_phone_contacts_top", R.dimen.margin_normal)
        val textModel = TextModel()
        textModel.id("refer_and_earn_phone_contacts")
        textModel.text(getStringRes(R.string.label_phone_contacts))
        textModel.setMaxLines(R.color.white)
        textModel.setTextColorRes(R.style.MediumText)
        add(textModel)
        renderContacts(
            contacts,
            viewModel.referralRewardLiveData.value?.data?.inviteText,
            ContactType.PHONE_CONTACT
        )
    }

    private fun renderSuggestedContacts(viewModel: ReferAndEarnViewModel) {
        addBlankSpace("suggested_friends_top", R.dimen.margin_normal_header)
        // While canBroadcastLiveData is true this section shows only a shimmer. Otherwise it
        // renders only when isFirstLoad is set, and in every other case just the spacer appears.
        if (viewModel.canBroadcastLiveData.value == true) {
            val shimmerModel = ContactsShimmer2RowModel()
            shimmerModel.id("rowContactsShimmer2")
            add(shimmerModel)
        } else if (viewModel.isFirstLoad) {
            // True only for a non-null, non-empty list: a null list makes the safe call yield
            // null, which does not equal false.
            val hasSuggestedContacts = viewModel.referralContacts?.isNullOrEmpty() == false
            if (hasSuggestedContacts) {
                val textModel = TextModel()
                textModel.id("suggested_friends")
                textModel.text(viewModel.referralEntries.value?.data?.heading)
                textModel.setMaxLines(R.color.white)
                textModel.setTextColorRes(R.style.MediumText)
                add(textModel)
                renderContacts(
                    viewModel.referralContacts,
                    viewModel.referralRewardLiveData.value?.data?.inviteText,
                    ContactType.SUGGESTED_CONTACT
                )
            }
        }

    }

    /**
     * Runs for each setData(viewModel, data), where data is the phone contact list.
     */
    override fun buildModels(viewModel: ReferAndEarnViewModel, data: List<Contact>?) {
        addBlankSpace("refer_and_earn_android_only_top", R.dimen.margin_small)
        val androidOnly = ReferralAndroidOnlyModel()
        androidOnly.id("refer_and_earn_android_only")
        add(androidOnly)
        // If hasAnyLoadedData is true, the error row is added. If it is false, both sections are
        // added, with suggested rows placed above phone rows.
        if (viewModel.hasContactsOrError()) {
            if (viewModel.hasAnyLoadedData()) {
                // Error
               renderErrorUi(viewModel.errorMessage)
            } else {
                // Success: rendering both sections
                renderSuggestedContacts(viewModel)
                renderPhoneContacts(data, viewModel)
            }
        } else {
            // When there are no contacts or error and loading is disabled, only the spacers and
            // the Android-only row remain.
            if (viewModel.contactsLoadEnabled) {
                val shimmer = ContactsShimmer2RowModel()
                shimmer.id("rowContactsShimmer8")
                add(shimmer)
            }
        }
        // Trailing spacer, added in every state.
        addBlankSpace("refer_and_earn_contacts_top", R.dimen.margin_small)
    }

}
