/*
 * Wraps a list of Epoxy data-binding models as a single value.
 */
package app.game

import com.airbnb.epoxy.DataBindingEpoxyModel

class ComponentList(val components: List<DataBindingEpoxyModel>)
