package app.core

/** Basic mixin for elements that can be dismissed. */
interface Dismissible { val isDismissed: Boolean }
