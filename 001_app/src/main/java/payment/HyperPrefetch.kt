package payment

import org.json.JSONObject
import java.util.UUID

/** The prefetch request of the Hyper payments SDK, which loads the payment pages' assets ahead of a payment. */
object HyperPrefetch {
    private const val SERVICE = "in.dortarix.hyperpay"
    private const val CLIENT_ID = "mega"

    fun generateRequestId(): String = UUID.randomUUID().toString()

    fun getPrefetchModel(requestId: String): JSONObject = JSONObject()
        .put("requestId", requestId)
        .put("service", SERVICE)
        .put("payload", JSONObject().put("clientId", CLIENT_ID))
}
