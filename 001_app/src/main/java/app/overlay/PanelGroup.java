/*
 * Empty scene2d WidgetGroup subclass that adds no behavior or state.
 */
package app.overlay;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class PanelGroup extends WidgetGroup {

}
