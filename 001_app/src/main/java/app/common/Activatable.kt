package app.common

/**
 * Basic mixin for elements that report whether they are active.
 */
interface Activatable { val isActive: Boolean }
