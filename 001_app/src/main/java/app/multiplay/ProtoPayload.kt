/*
 * Gson model for a payload whose JSON keys "protofied" and "is_packed" fill the private fields,
 * exposed only through read-only getters.
 */
package app.multiplay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProtoPayload {

    @SerializedName("protofied")
    @Expose
    private var protoData: String = ""

    @SerializedName("is_packed")
    @Expose
    private var packed: Boolean = false

    fun getProtoData(): String {
        return this.protoData
    }

    fun isPacked(): Boolean {
        return this.packed
    }
}
