package com.pribenia.app.datalayer.location

/**
 * Only the numeric priorityValue is readable from outside, because priority itself is private.
 */
class GetLocationRequest(
        private val priority: Priority = Priority.PRIORITY_PASSIVE,
        val interval: Long = 30000,
        val fastestInterval: Long = 5000,
        val expirationDuration: Long = 600000,
        val smallestDisplacement: Float = 5.0f
    ) {

        // Numeric priority code for the location request
        val priorityValue: Int =
                when (priority) {
                    Priority.PRIORITY_HIGH_ACCURACY -> {
                        100
                    }

                    Priority.PRIORITY_BALANCED_POWER_ACCURACY -> {
                        102
                    }

                    Priority.PRIORITY_LOW_POWER -> {
                        104
                    }

                    Priority.PRIORITY_PASSIVE -> 105
                }

        /**
         * Declaration order has no meaning, because priorityValue maps each value explicitly.
         */
        enum class Priority {
            PRIORITY_HIGH_ACCURACY,
            PRIORITY_BALANCED_POWER_ACCURACY,
            PRIORITY_LOW_POWER,
            PRIORITY_PASSIVE
        }
    }
