/*
 * An abstract libGDX scene2d WidgetGroup used as the base type for tip views; it declares no
 * members of its own.
 */
package tip;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public abstract class TipGroup extends WidgetGroup {
}
