package hypersdk

import com.google.gson.Gson
import com.pribenia.app.BuildConfig
import com.pribenia.app.datalayer.model.hypersdk.HyperSdkCall
import org.json.JSONObject

/** Builds the Hyper payments SDK's requests (see DortarixActivity). */
object HyperSdkUtils {
    private val gson = Gson()

    /** The call as the JSON object that HyperServices.initiate and process take; null fields are left out. */
    fun getJsonObject(call: HyperSdkCall): JSONObject = JSONObject(gson.toJson(call))

    /** The SDK's environment: its sandbox for a debug build, production otherwise. */
    fun getEnv(): String = if (BuildConfig.BUILD_TYPE == "release") "production" else "sandbox"
}
