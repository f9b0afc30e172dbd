/*
 * Holds a module-wide integer, initially 5, writable only here.
 */
package app.asset

var defaultValue = 5
    private set
