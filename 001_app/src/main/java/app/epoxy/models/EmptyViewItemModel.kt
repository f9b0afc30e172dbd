package app.epoxy.models

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R

/**
 * An empty row: the "empty_model" component of a server-built list, and the blank space at the end
 * of a list that has no more pages.
 */
class EmptyViewItemModel : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.epoxy_empty

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }
}
