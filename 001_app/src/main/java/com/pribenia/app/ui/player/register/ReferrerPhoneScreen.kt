/*
 * Fragment screen where a registering player enters a referrer's phone number, either by typing it
 * or from a contact result, and looks the referrer up. Pressing done, or typing a ten-character
 * number, runs searchFriend. It copies the trimmed text into the view model's phoneNumber
 * LiveData, observes checkReferrer, and then shows either the referrer's name and image or an
 * error on the input layout. phoneNumber is shared state: contact results and searches write it,
 * and an observer writes it back into the edit text. Skip and continue both navigate to login with
 * the register response plus any found reward, then finish the activity.
 */
package com.pribenia.app.ui.player.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.CheckReferrerExistResponse
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ui.player.referral.ReferralViewModel
import app.util.injector
import app.databinding.CardInputBinding
import app.contacts.readPhoneNumber
import app.analytics.AnalyticsTracker
import livedata.observeSafely
import app.navigation.referrer.ReferrerPhoneScreenArgs
import app.navigation.referrer.ReferrerNavDirections
import logging.Logger
import resource.Resource
import viewutils.gone
import viewutils.hideKeyboard
import viewutils.invisible
import viewutils.setOnDoneActionListener
import viewutils.showKeyboardDelayed
import viewutils.visible

class ReferrerPhoneScreen : Fragment() {

  private val navArgs by navArgs<ReferrerPhoneScreenArgs>()

  /**
   * The factory comes from the context's injector, so the view model must first be touched while
   * the fragment is attached.
   */
  private val viewModel by viewModels<ReferralViewModel> {
    requireContext().injector.referralViewModelFactory()
  }
  private val binding by dataBindingLazy<CardInputBinding>(R.layout.fragment_referrer_phone)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return binding.run {
      lifecycleOwner = viewLifecycleOwner
      // The second click handler is continue and the first is skip; both end in finishWithResult.
      setOnSecondClick(::onContinueClicked)
      setOnFirstClick(::onSkipClicked)
      root
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupListeners()

    binding.prefixEditText.requestFocus()
    binding.prefixEditText.showKeyboardDelayed(0L, 0)
  }

  private fun setupListeners() {
    binding.prefixEditText.setOnDoneActionListener {
      searchFriend()
    }

    binding.prefixEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A complete 10-digit number starts the search right away
        if (before != 10 && s?.toString()?.length!! == 10) {

          Logger.d(TAG, "Phone Typed " + s.toString() + " ")
          searchFriend()

          binding.inputTextLayout.error = null
          return
        }
        binding.inputTextLayout.error = null
      }

      override fun afterTextChanged(s: Editable?) {

      }
    })

    // setText fires onTextChanged, so a ten-character contact number starts a search on its own.
    // When searchFriend writes the same ten characters back, onTextChanged gets before = 10, which
    // keeps it from searching again.
    viewModel.phoneNumber.observeSafely(viewLifecycleOwnerOrNull) { phone -> binding.prefixEditText.setText(phone) }
  }

  private fun finishWithResult() {
    // hasReferralReward is true only after a successful search has stored a reward. If
    // registerResponse is null, null is passed to openLogin.
    navArgs.registerResponse?.copy(hasReferralReward = referralReward != null, referralReward = referralReward)
      .let {
        navigateSafely(R.id.referrerPhoneScreen, ReferrerNavDirections.openLogin(it))

      }
    activity?.finish()
  }

  private fun searchFriend() {
    // Hidden again by showError or showResultUi.
    binding.frameHolder.root.visible()
    AnalyticsTracker.trackReferrerInputMode(
      if (viewModel.phoneNumber.value.isNullOrBlank()) "manual" else "selectedContact",
    )
    viewModel.phoneNumber.value = binding.prefixEditText.text.toString().trim()
    // Example: "98765 43210" trims to 11 characters and is searched, while "12345" shows the error
    // without calling checkReferrer.
    if (viewModel.phoneNumber.value!!.length >= 10) {
      binding.prefixEditText.hideKeyboard()
      AnalyticsTracker.trackReferrerSearch(TAG)
      // Each search adds a new observation; only success and error states are acted on, and any
      // other state is ignored.
      viewModel.checkReferrer()
        .observeSafely(viewLifecycleOwnerOrNull) { result: Resource<CheckReferrerExistResponse> ->
          if (result.isSuccess) {
            AnalyticsTracker.trackReferrerFound("ReferrerPhoneScreen")
            Logger.d(TAG, "Invite friends Success")
            // Kept for finishWithResult; a successful response without a reward resets it to null.
            referralReward = (result.data)?.referralReward
            showResultUi(result)
          } else if (result.isError) {
            AnalyticsTracker.trackReferrerNotFound("ReferrerPhoneScreen")
            Logger.d(TAG, "Invite friends Error")
            showError(result.message!!)
          }
        }
    } else {
      Logger.e(TAG, "Phone length is Less than 10")
      showError("Sorry we could not find your friend!")
    }
  }

  private fun onSkipClicked(view: View) {
    AnalyticsTracker.trackSkipClicked("ReferrerPhoneScreen")
    finishWithResult()
  }

  private fun onContinueClicked(view: View) {
    AnalyticsTracker.trackReferrerContinueClicked("ReferrerPhoneScreen")
    finishWithResult()
  }

  private fun showError(msg: String) {
    Logger.e(TAG, "showErrortMsg $msg")
    binding.frameHolder.root.gone()
    binding.inputTextLayout.error = msg
  }

  private fun showResultUi(result: Resource<CheckReferrerExistResponse>) {
    Logger.d(TAG, "showResultUI() " + result.data.toString())

    binding.frameHolder.root.gone()
    binding.inputTextLayout.error = null
    // The binding's hint and error variables are reused here to carry the referrer's image URL and
    // the invited-you text.
    binding.setHint(result.data?.imageUrl)
    binding.setError(getString(R.string.text_invited_you, result.data?.name))
    binding.primaryButton.invisible()
    binding.group.visible()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a successful result with request code 134 is handled.
    if (resultCode == Activity.RESULT_OK && requestCode == 134) {
      // The contact URI is queried, and the cursor is handed to readPhoneNumber; setting
      // phoneNumber then fills the edit text through the observer.
      val phone = readPhoneNumber(requireActivity().contentResolver.query(data?.data!!, null, null, null, null))
      if (phone != null) {
        viewModel.phoneNumber.value = phone
      } else {
        Logger.e(TAG, "onActivityResult: Error fetching contact number")
      }
    }
  }

  companion object {
    private val TAG by lazy { ReferrerPhoneScreen::class.java.canonicalName }
  }

  /**
   * Null until a successful search supplies a reward; null means no reward is sent to login.
   */
  private var referralReward: RegisterResponse.Reward? = null
}
