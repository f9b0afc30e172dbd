package app.playoftheday

/** The play-of-the-day layout call takes no parameters. */
class PlayOfTheDayLayoutRequest
