package app.jalranix

/** The children type that a jalra-nix group accepts: only T's may be added to it. */
internal inline fun <reified T> restrict(): Class<T> = T::class.java
