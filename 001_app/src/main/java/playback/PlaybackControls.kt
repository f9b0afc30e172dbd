package playback

/**
 * Interface that describes the different states or controls of a playback.
 */

interface PlaybackControls {
  /**
   * Checks whether the current playback is playing at this moment.
   * @return [Boolean] true if the playback is playing or false when not.
   */
  fun isPlaying(): Boolean

  /**
   * Checks whether the current playback is paused at this moment.
   * @return [Boolean] true if the playback is paused or false when not.
   */
  fun isPaused(): Boolean

  /**
   * Checks whether the current playback is seekable at this moment.
   * @return [Boolean] true if the playback is seekable or false when not.
   */
  fun canSeek(): Boolean

  /**
   * Checks whether the current playback is pausable at this moment.
   * @return [Boolean] true if the playback is pausable or false when not.
   */
  fun canPause(): Boolean

  /**
   * Checks whether the current playback is loading at this moment.
   * @return [Boolean] true if the playback is loading or false when not.
   */
  fun isLoading(): Boolean
}
