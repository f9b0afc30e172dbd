/*
 * A scene2d widget group whose subclasses expose an on/off state.
 */
package app.tips;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

abstract public class ToggleWidgetGroup extends WidgetGroup {

    abstract public boolean isActive();

    abstract public void setActive(boolean enable);

}
