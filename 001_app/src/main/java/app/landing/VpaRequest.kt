/*
 * Carries a single VPA string, which is allowed to be null.
 */
package app.landing

class VpaRequest(val vpa: String?)
