/*
 * Plain holder for one tip page's settings; Pager reads imagePosition and controlPosition without
 * null checks, so those two must be set.
 */
package ui.pages;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public class PageConfig {
    public String key = null;
    public String title = null;
    public Vector2 imagePosition = null;
    public Vector2 controlPosition = null;
    public TextureAtlas.AtlasRegion imageRegion = null;
}
