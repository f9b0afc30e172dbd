package com.pribenia.app.log

/** The app logger: see [logging.Logger]. */
typealias AppLogger = logging.Logger
