/*
 * Holds a provider number that defaults to 1 when no argument is given.
 */
package app.landing

class ProviderRequest(val provider: Int = 1)
