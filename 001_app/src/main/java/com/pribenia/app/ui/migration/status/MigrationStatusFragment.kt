/*
 * Hosts the migration status screen in Compose, handing the view model from the injector's factory
 * to the composable together with two callbacks: one opens an email app addressed to a contact
 * mail, and the other opens support through FreshchatHelper.
 */
package com.pribenia.app.ui.migration.status

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics.FreshchatHelper
import app.compose.composeView
import app.logging.Logger
import migration.status.MigrationStatusViewModel
import migration.status.MigrationStatusViewModelUI
import app.util.Injector

class MigrationStatusFragment : Fragment() {

  private val logTag by lazy { "MigrationStatusFragment" }
  /**
   * The view model is created lazily on first access, so requireContext() in the factory only
   * works once the fragment is attached.
   */
  private val viewModel: MigrationStatusViewModel by viewModels {
    Injector.getInjector(requireContext()).viewModelFactory()
  }

  /**
   * A null mail is only logged. ACTION_SENDTO with a mailto: URI limits handlers to email apps,
   * and if none is installed the exception is logged instead of crashing.
   */
  private val emailSender: (String?) -> Unit = { mail ->

    if (mail == null) {
      Logger.e(logTag, "Contact mail is NULL")
    } else {
      val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
        putExtra(Intent.EXTRA_SUBJECT, "App Migration")
      }
      try {
        requireActivity().startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        Logger.e(logTag, "No email app found to handle contact mail")
      }
    }

  }

  private val supportAction: () -> Unit = {
    FreshchatHelper.showSupport(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = composeView {
    MigrationStatusViewModelUI(viewModel, emailSender, supportAction)
  }

}
