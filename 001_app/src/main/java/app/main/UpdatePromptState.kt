/*
 * Holds an update prompt's version name and click handlers, with LiveData for download progress
 * starting at 0 and the update status.
 */
package app.main

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pribenia.app.ui.main.UpdateStatus

class UpdatePromptState(
    var versionName: String,
    var knowMoreClickListener: View.OnClickListener,
    var ctaClickListener: View.OnClickListener,
    var updateManuallyClickListener: View.OnClickListener,
    val downloadProgress: MutableLiveData<Int> = MutableLiveData(0),
    val updateStatus: MutableLiveData<UpdateStatus> = MutableLiveData(),
)
