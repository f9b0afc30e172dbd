package com.pribenia.app.lobby

import app.data.Resource

/** A failed load that the screen offers to load again (every error does). */
fun Resource<*>.isRetryAbleError(): Boolean = isError
