package app.playtab

/** The empty request of the play tab's layout call. */
class NothingHolder
