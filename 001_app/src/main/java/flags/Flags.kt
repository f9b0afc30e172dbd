package flags

class Flags {

  companion object {
    /**
     * The getter always returns false, so every isEnabled check is off.
     */
    val isEnabled: Boolean
      get() = false
  }
}
