/*
 * Builds one shared Gson RuntimeTypeAdapterFactory for the data-binding Epoxy model base class, so
 * that JSON becomes the matching model subclass chosen by a type label. getModelTypes returns that
 * same instance.
 */
package app.util

import app.epoxy.models.EmblemModel
import app.epoxy.models.EmblemV2Model
import app.epoxy.models.EmptyViewItemModel
import app.epoxy.models.KeyValueModel
import app.epoxy.models.TextModel
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import app.alretro.ProgressSectionModel

/**
 * The second argument to of names the JSON field holding the label. Each registerSubtype pairs a
 * label such as "key_value" with a class, and an unregistered label fails to parse.
 */
private val registry = RuntimeTypeAdapterFactory
    .of(
        com.airbnb.epoxy.DataBindingEpoxyModel::class.java,
        "empty_model"
    )
    .registerSubtype(
        EmptyViewItemModel::class.java,
        "empty_model"
    )
    .registerSubtype(
        KeyValueModel::class.java,
        "key_value"
    )
    .registerSubtype(
        TextModel::class.java,
        "text"
    )
    .registerSubtype(
        EmblemModel::class.java,
        "emblem"
    )
    .registerSubtype(
        EmblemV2Model::class.java,
        "emblem_v2"
    )
    .registerSubtype(
        ProgressSectionModel::class.java,
        "content_box"
    )

fun getModelTypes(): RuntimeTypeAdapterFactory<com.airbnb.epoxy.DataBindingEpoxyModel> {
    return registry
}
