package app.util2

import java.util.Random
import kotlin.math.pow

class RetryBackoff(
   private val maxDelayMS: Long,
   private val maxRetryCount: Int
) {
   private var retryCount:Int = 0
   private val random = Random()
   private var retryAllowed = true

   /**
    * Can the async task be retried.
    */
   fun canRetry() : Boolean {
      if (retryCount >= maxRetryCount) {
         return false
      }
      return retryAllowed
   }

   /**
    * next delay in retried computed using an exponential backoff algorithm,
    */
   fun nextDelay(): Long {
      // If not retried should be allowed, return the max delay
      if(!canRetry())
         return maxDelayMS
      // Using an exponential backoff algorithm
      var delay = (2.0.pow(retryCount.toDouble()) - 1) * 1000

      // Add some jitter randomness
      val jitter = random.nextDouble() * (delay * 0.2)
      // The base delay is (2^retryCount - 1) * 1000, giving 0, 1000, 3000 and 7000 ms. The jitter
      // adds or subtracts up to 20% of that base.
      delay += if(random.nextBoolean()) {
         jitter * -1
      } else {
         jitter
      }

      // Delay cannot exceed the max permissible delay
      delay = delay.coerceAtMost(maxDelayMS.toDouble())
      // The count rises only when a delay is computed. Once it reaches maxRetryCount, maxDelayMS
      // is returned.
      retryCount++
      return delay.toLong()
   }

   fun reset() {
      retryAllowed = true
      retryCount = 0
   }
}
