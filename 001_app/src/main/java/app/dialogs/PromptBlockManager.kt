/*
 * Counts other visible dialogs: true adds one, false removes one, and PromptCoordinator learns
 * whether any remain, so two opens and one close still block.
 */
package app.dialogs

import app.logging.Logger
import com.pribenia.app.ui.prompts.PromptCoordinator

object PromptBlockManager {

    private var otherDialogsCount = 0

    infix fun setOtherDialogShowing(block: Boolean) {

        if (block) otherDialogsCount++ else otherDialogsCount--
        Logger.i("PromptBlockManager", "otherDialogsShowing $otherDialogsCount")
        PromptCoordinator.instance.setOtherDialogsShowing(otherDialogsCount > 0)
    }
}
