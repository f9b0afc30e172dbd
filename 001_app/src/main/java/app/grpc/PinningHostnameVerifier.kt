/*
 * Hostname verifier that first runs the delegate check. If remote config supplies both a
 * certificate hash and a host, it then checks the peer certificates against that SHA-256 pin.
 */
package app.grpc

import app.config.RemoteConfigProvider
import app.logging.Logger
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.CertificatePinner

class PinningHostnameVerifier(
    private val delegate: HostnameVerifier,
) : HostnameVerifier {
    /**
     * The pinner is built once per instance from remote config, so later config changes do not
     * affect an existing verifier.
     */
    private val pinner = createPinner()

    private fun createPinner(): CertificatePinner =
        with(RemoteConfigProvider.getInstance()) {
            val sha = getString("domain_ssl_cert_sha")
            val host = getString("api_host")
            if (sha.isBlank() || host.isBlank()) {
                CertificatePinner.DEFAULT
            } else {
                CertificatePinner.Builder()
                    .add(host, "sha256/$sha")
                    .build()
            }
        }

    override fun verify(
        host: String,
        sslSession: SSLSession,
    ): Boolean {
        // A pin mismatch is logged and reported as false. Hosts without a pin pass the pinner
        // check.
        return delegate.verify(host, sslSession) &&
            try {
                pinner.check(host, sslSession.peerCertificates.asList())
                true
            } catch (e: SSLPeerUnverifiedException) {
                Logger.error("grpc.PinningHostnameVerifier", "ssl pinning failure", e)
                false
            }
    }
}
