/*
 * Holds two string lists, one of domains and one of custom hosts.
 */
package app.game

class DomainConfig(
    val domains: List<String>,
    val customHosts: List<String>
)
