/*
 * Holds frame bitmaps, a position and a private loading state that starts at NOT_STARTED; frames
 * and position are settable only inside the class.
 */
package com.pribenia.app.ui.ugc.dialogs

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShareMomentViewModel : ViewModel() {

  var frames: List<Bitmap>? = null
    private set
  var position: Int = 0
    private set
  private var loadingState = MutableLiveData<LoadingState>(LoadingState.NOT_STARTED)

  enum class LoadingState {
    NOT_STARTED, IN_PROGRESS, COMPLETED
  }
}
