/*
 * Single-method callback interface that receives an int index, suitable for lambdas.
 */
package app.events3;

public interface IndexListener {
    void onIndexSelected(int index);
}
