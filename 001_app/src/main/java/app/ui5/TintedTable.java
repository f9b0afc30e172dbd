/*
 * Table that draws a texture region behind its children as three horizontal pieces: end caps each
 * half the table height wide and a stretched middle. An optional tint colors that background, and
 * tintTo makes it move toward a target color by lerping 70% of the remaining distance on each
 * draw.
 */
package app.ui5;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TintedTable extends Table {
    private Color tintColor;
    private boolean animating, tinting;
    private  TextureRegion region;
    private Color targetColor;

    public TintedTable(TextureRegion region) {
        super();
        this.region = region;
        animating = false;
        targetColor = new Color();
    }

    private void animateTint(){
        if(animating && tintColor != null){
            if(tintColor.equals(targetColor)){
                animating = false;
            }
            tintColor.lerp(targetColor, 0.7f);
        }
    }

    private void drawRegion(Batch batch, float parentAlpha){
        int width = region.getRegionWidth();
        int height = region.getRegionHeight();
        // Each cap takes height/2 + 1 source pixels; for a 100x20 region the caps are 11 pixels
        // wide at x=0 and x=89, and the middle covers x=11 to 88.
        TextureRegion startPanel = new TextureRegion(region, 0, 0, height/2 + 1, height);
        TextureRegion middlePanel = new TextureRegion(region, height/2 + 1, 0, width - height - 2, height);
        TextureRegion endPanel = new TextureRegion(region, width - height/2 - 1, 0, height/2 + 1, height);
        animateTint();
        if(tintColor != null){
            Color tempColor = new Color(tintColor);
            tempColor.a *= parentAlpha;
            batch.setColor(tempColor);

        }
        batch.draw(startPanel, getX(), getY(), getHeight()/2, getHeight());
        batch.draw(middlePanel, getX() + getHeight()/2, getY(), getWidth() - getHeight() , getHeight());
        batch.draw(endPanel, getX() + getWidth() - getHeight()/2, getY(), getHeight()/2, getHeight());
        // Resetting to opaque white keeps the tint off the children drawn next.
        batch.setColor(1f,1f,1f,1f);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // With tinting set, the background uses the table's own color alpha instead of the parent
        // alpha.
        drawRegion(batch, tinting ? getColor().a : parentAlpha);
        super.draw(batch, parentAlpha);
    }

    public Color getTintColor() {
        return tintColor;
    }

    public void tintTo(Color color){
        animating = true;
        targetColor = color;
    }

    public void setTintColor(Color color) {
        this.tintColor = color;
    }

    public void setTinting(boolean tinting) {
        this.tinting = tinting;
    }
}
