package com.pribenia.app.logging

/** The app logger: see [logging.Logger]. */
typealias Logger = logging.Logger
