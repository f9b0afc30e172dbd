/*
 * Shows a bottom sheet whose Compose content is parsed with Gson from the remote config string
 * "wallet_lock_content", and whose close callback dismisses the sheet.
 */
package com.pribenia.app.ui.migration.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compose.composeViewWithPadding
import app.config.RemoteConfigProvider
import app.dialogue.PlainBottomSheet
import app.json.GsonProvider
import app.wallet.WalletLockContent
import ui.migration.lock.LockBottomSheetContent

class LockBS : PlainBottomSheet() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = composeViewWithPadding {
    LockBottomSheetContent(content = loadLockContent()) {
      dismiss()
    }
  }

  /**
   * This is called on every view creation, so the config value is read and parsed again each time
   * rather than cached.
   */
  fun loadLockContent(): WalletLockContent = RemoteConfigProvider.getInstance()
    .getString("wallet_lock_content").let {
      GsonProvider.gson.fromJson(it, WalletLockContent::class.java)
    }

}
