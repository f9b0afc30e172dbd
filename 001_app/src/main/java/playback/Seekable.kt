package playback

/** Contract that connects expected functionality to actually seek a playback */
interface Seekable {
  /**
   * Seeks the playback through the timeline.
   * @param seekTime [Long] position to seek through the playback timeline
   * @return [Boolean] true in case the playback can seek or false when not.
   */
  fun seekTo(seekTime: Long): Boolean

  /**
   * Provides the possibility or not to seek the playback when necessary.
   * @return [Boolean] true if the playback is seekable or false when not.
   */
  val isSeekable: Boolean
}
