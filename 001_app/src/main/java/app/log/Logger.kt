package app.log

/** The app logger: see [logging.Logger]. */
typealias Logger = logging.Logger
