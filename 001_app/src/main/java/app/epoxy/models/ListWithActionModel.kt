/*
 * Holds a name and a click listener for one Epoxy data-binding row and writes both into the
 * binding on bind; each setter calls onMutation before storing and returns the model for chaining.
 */
package app.epoxy.models

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R

/** Epoxy model of R.layout.epoxy_list_with_action: a row with a label that reports taps. */
class ListWithActionModel : DataBindingEpoxyModel() {
    private var name: String? = null
    private var onClickListener: View.OnClickListener? = null

    /**
     * Forwards the numbers to Epoxy's id, which builds the model's id from all of them.
     */
    fun idNumbers(vararg ids: Number) = apply { id(*ids) }

    fun name(value: String?) = apply {
        onMutation()
        name = value
    }

    fun onClickListener(value: View.OnClickListener?) = apply {
        onMutation()
        onClickListener = value
    }

    override fun getDefaultLayout() = R.layout.epoxy_list_with_action

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(467, name)
        binding.setVariable(137, onClickListener)
    }

    override fun equals(other: Any?) = other is ListWithActionModel && super.equals(other) && name == other.name

    /**
     * A null name adds 0, since Kotlin's hashCode on a null receiver returns 0.
     */
    override fun hashCode() = 31 * super.hashCode() + name.hashCode()
}
