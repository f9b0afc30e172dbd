package app.json

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory

object GsonProvider {

    /**
     * Set this before gson or retrofitGson is first read. Each lazy value invokes it only once, and
     * later assignments are ignored.
     */
    var factoryProvider: (() -> TypeAdapterFactory)? = null

    /**
     * Server components parse into Epoxy models (see getModelTypes); only their own fields come
     * from JSON, not the list state that Epoxy keeps in its base classes.
     */
    val epoxyStateSkipped = object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) = f.declaringClass.name.startsWith("com.airbnb.epoxy.")
        override fun shouldSkipClass(clazz: Class<*>) = false
    }

    /**
     * Maps the field gameId to the JSON name "GameId".
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .setExclusionStrategies(epoxyStateSkipped)
            .apply { factoryProvider?.invoke()?.let { registerTypeAdapterFactory(it) } }
            .create()
    }

    /**
     * Maps the field gameId to the JSON name "game_id".
     */
    val retrofitGson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setExclusionStrategies(epoxyStateSkipped)
            .apply { factoryProvider?.invoke()?.let { registerTypeAdapterFactory(it) } }
            .create()
    }
}
