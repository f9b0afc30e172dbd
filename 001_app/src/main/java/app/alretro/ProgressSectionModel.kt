/*
 * Epoxy data-binding model that carries a section's optional header, optional progress status,
 * list of detail groups and optional link widget, all fixed at construction.
 */
package app.alretro

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel

class ProgressSectionModel(val header: Header?,
                           val progressStatus: ProgressStatus?,
                           val detail: List<DetailGroup>,
                           val linkWidget: LinkWidget?
) : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int {
        return 0
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }
}
