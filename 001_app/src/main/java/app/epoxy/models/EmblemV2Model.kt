package app.epoxy.models

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R

/**
 * The "emblem_v2" component of a server-built list: an image with a coloured title and a
 * description beside it. The title and description may hold HTML markup.
 */
class EmblemV2Model(
    val title: String? = null,
    val titleColor: String? = null,
    val imageUrl: String? = null,
    val description: String? = null
) : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.epoxy_row_emblem_v2

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(1021, titleColor)
        binding.setVariable(1009, title)
        binding.setVariable(363, imageUrl)
        binding.setVariable(219, description)
    }
}
