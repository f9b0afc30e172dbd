package app.common

/**
 * Basic mixin for elements that report whether they are toggled.
 */
interface Toggleable { val isToggled: Boolean }
