/*
 * Abstract scene2d widget group; subclasses supply hiding, a showing check, highlighting and an
 * interactivity toggle.
 */
package app.tips2;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public abstract class TipsWidget extends WidgetGroup {

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract void setHighlighted(boolean active);

    public abstract void setInteractive(boolean active);
}
