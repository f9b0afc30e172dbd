/*
 * Holds balance figures for a screen: a minimum limit and a daily win limit as observable values
 * starting at 0.0, plus a plain balance.
 */
package balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BalanceViewModel : ViewModel() {
    /**
     * Ignores modelClass and always returns a new BalanceViewModel.
     */
    class Factory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BalanceViewModel() as T
        }
    }

    val minLimitBalance = MutableLiveData<Double>().apply { value = 0.0 }
    var balance = 0.0
    val dailyWinLimit = MutableLiveData<Double>().apply { value = 0.0 }
}
