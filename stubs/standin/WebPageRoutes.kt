// Stand-in for the web pages that the app opens in its web view, served by the REST stand-in (see RestStandIn):
// the pages that remote config's defaults point at (tncUrl /terms, privacyPolicyUrl /privacy, faqUrl /faq,
// responsibleGamingUrl /responsible-gaming, aboutUrl /about, abuseLearnMoreUrl /fair-play, referralUrl
// /referral-leaderboard) and the drawer's leaderboard (/leaderboard, MainShellRoutes' LEADERBOARD item). Each is a
// plain page that says what it is; the leaderboards are written from the stand-ins' state (ReferralRoutes' referrers,
// LeaderboardRoutes' boards).
package standin

object WebPageRoutes : StandInRoutes {
    private val texts = mapOf(
        "/terms" to ("Terms and conditions" to "The terms of use of this app: one account a player, fair play, cash contests for adults only."),
        "/privacy" to ("Privacy policy" to "What the app keeps about a player (phone number, profile, games played) and what it is used for."),
        "/faq" to ("FAQ" to "Answers to common questions about contests, the wallet and withdrawals."),
        "/responsible-gaming" to ("Responsible gaming" to "Play within limits: the deposit limit, breaks from play and where to ask for help."),
        "/about" to ("About us" to "A gaming platform of card and casual games."),
        "/fair-play" to ("Fair play" to "Rooted phones and apps run inside another app are blocked, so that every player plays on an untouched device."),
    )

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun page(title: String, body: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>"

    private fun list(rows: List<String>, none: String) =
        if (rows.isEmpty()) "<p>${esc(none)}</p>" else rows.joinToString("", "<ol>", "</ol>") { "<li>${esc(it)}</li>" }

    private fun html(path: String): String? = texts[path]?.let { (title, text) -> page(title, "<p>${esc(text)}</p>") } ?: when (path) {
        "/referral-leaderboard" -> page("Referral leaderboard", list(ReferralRoutes.topReferrers().map {
            "${it["display_name"]}: ${it["referred_count"]} referred, ₹${it["amount_won"]} won" }, "Nobody has referred a friend yet."))
        "/leaderboard" -> page("Leaderboard", LeaderboardRoutes.boards.joinToString("") { board ->
            "<h2>${esc(board.name)}</h2>" + list(board.scores.entries.sortedByDescending { it.value }.map {
                "${SocialRoutes.profile(it.key).displayName}: ${it.value}" }, "No scores yet.")
        }.ifEmpty { "<p>No leaderboard is running.</p>" })
        else -> null
    }

    override fun install() = (texts.keys + listOf("/referral-leaderboard", "/leaderboard")).forEach { prefix ->
        RestStandIn.rawRoute(prefix) { path, _ -> html(path)?.let { 200 to it.toByteArray() } ?: (404 to ByteArray(0)) }
    }
}
