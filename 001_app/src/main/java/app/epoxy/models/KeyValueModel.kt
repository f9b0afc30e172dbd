package app.epoxy.models

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R

/**
 * The "key_value" component of a server-built list: a label and its value on one row.
 */
class KeyValueModel(
    val key: String? = null,
    val value: String? = null
) : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.epoxy_row_key_value

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(450, key)
        binding.setVariable(1045, value)
    }
}
