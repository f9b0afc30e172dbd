/*
 * Image that resets the batch color to opaque white after drawing, so its tint does not carry into
 * later draws, and reports its size multiplied by its current scale.
 */
package app.ui5;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ScalableImage extends Image{
    public ScalableImage(){
        super();
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        super.draw(batch,parentAlpha);
        batch.setColor(1f,1f,1f,1f);
    }
    public ScalableImage(TextureRegion region){
        super(region);
    }
    public ScalableImage(NinePatch ninePatch){
        super(ninePatch);
    }
    public Vector2 getSize(){
        return new Vector2(getWidth()*getScaleX(),getHeight()*getScaleY());
    }
}
