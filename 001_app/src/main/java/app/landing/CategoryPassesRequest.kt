package app.landing

/** The passes of one category, named by type. */
class CategoryPassesRequest(val type: String)
