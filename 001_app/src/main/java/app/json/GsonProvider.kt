package app.json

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
     * Maps the field gameId to the JSON name "GameId".
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .registerTypeAdapterFactory(factoryProvider?.invoke())
            .create()
    }

    /**
     * Maps the field gameId to the JSON name "game_id".
     */
    val retrofitGson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(factoryProvider?.invoke())
            .create()
    }
}
