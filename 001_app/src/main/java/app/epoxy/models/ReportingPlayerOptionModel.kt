/*
 * Keeps a hint, a tag, an enabled switch and a click listener for one Epoxy data-binding row and
 * writes all four into the binding on bind; each setter calls onMutation first and returns the
 * model.
 */
package app.epoxy.models

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R

/** Epoxy model of R.layout.epoxy_item_reporting_player_option: a player (name and photo) to pick, marked when picked. */
class ReportingPlayerOptionModel : DataBindingEpoxyModel() {
    private var hint: String? = null
    private var tag: String? = null
    /**
     * Stays null until enabled is called, which takes a non-null Boolean.
     */
    private var enabled: Boolean? = null
    private var onClickListener: View.OnClickListener? = null

    fun hint(value: String?) = apply {
        onMutation()
        hint = value
    }

    fun tag(value: String?) = apply {
        onMutation()
        tag = value
    }

    fun enabled(value: Boolean) = apply {
        onMutation()
        enabled = value
    }

    fun onClickListener(value: View.OnClickListener?) = apply {
        onMutation()
        onClickListener = value
    }

    override fun getDefaultLayout() = R.layout.epoxy_item_reporting_player_option

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(717, hint)
        binding.setVariable(722, tag)
        binding.setVariable(426, enabled)
        binding.setVariable(829, onClickListener)
    }

    /**
     * The listener is left out, so two models that differ only in their listener compare equal and
     * Epoxy does not see that change alone as a new model.
     */
    override fun equals(other: Any?) =
        other is ReportingPlayerOptionModel && super.equals(other) && hint == other.hint && tag == other.tag && enabled == other.enabled

    override fun hashCode() = ((31 * super.hashCode() + hint.hashCode()) * 31 + tag.hashCode()) * 31 + enabled.hashCode()
}
