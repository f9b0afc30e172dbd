/*
 * Single-method callback interface with no arguments, suitable for lambdas.
 */
package app.events3;

public interface DismissListener {
    void onDismiss();
}
