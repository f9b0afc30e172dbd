/*
 * A concrete tip group whose setTipVisible just passes the flag to the actor's setVisible.
 */
package tip;

public class TipView extends TipGroup {

    public void setTipVisible(boolean visible) {
        this.setVisible(visible);
    }
}
