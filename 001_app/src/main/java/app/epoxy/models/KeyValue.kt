package app.epoxy.models

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R

/**
 * One label and value row of a content box's detail group. Both may hold HTML markup.
 */
class KeyValue(
    val key: String? = null,
    val value: String? = null
) : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.epoxy_row_key_value_v2

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(450, key)
        binding.setVariable(1045, value)
    }
}
