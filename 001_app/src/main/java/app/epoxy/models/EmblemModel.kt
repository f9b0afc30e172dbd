package app.epoxy.models

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R

/**
 * The "emblem" component of a server-built list: a short label in a tinted circle. Colours are
 * "#RRGGBB" strings.
 */
class EmblemModel(
    val title: String? = null,
    val titleColor: String? = null,
    val bgColor: String? = null
) : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.epoxy_row_emblem

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(1009, title)
        binding.setVariable(1021, titleColor)
        binding.setVariable(75, bgColor)
    }
}
