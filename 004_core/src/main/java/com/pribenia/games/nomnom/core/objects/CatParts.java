/*
 * One sprite piece of a cat, such as a body, tail, eyes or tears. The owning CatBody sets the
 * parent offset, scale and angle each frame, and draw then adds this part's own animations before
 * drawing its region. setRegion sizes the piece from the width-to-height ratio of its atlas image.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.animations.BaseAnimation;

import java.util.ArrayList;

public class CatParts
{
    public TextureRegion texReg;
    public Vector2 size;
    public Vector2 pos;
    public Vector2 origin;
    public float alpha;
    public ArrayList<BaseAnimation> anims;

    private boolean isLeftCatPart;
    /**
     * The owner must set these before draw runs, since draw copies them.
     */
    public Vector2 parentPosDiff, parentScale;
    public float parentAngle;

    public CatParts(boolean isLeftCatPart)
    {
        this.isLeftCatPart = isLeftCatPart;
        anims = new ArrayList<>();
        pos = new Vector2();
        // Placeholder size, used until setRegion sets the real one.
        size = new Vector2(100, 100);
        alpha = 1;
        origin = new Vector2();
    }

    public void update(float delta)
    {
        for (int i = 0; i < anims.size(); i++)
            anims.get(i).update(delta);
    }

    public void setParentPosDiff(Vector2 posDiff)
    {
        parentPosDiff = posDiff;
    }

    public void setParentScale(Vector2 scale) { parentScale = scale; }

    public void setParentAngle(float angle)
    {
        parentAngle = angle;
    }

    public void addAnimation(BaseAnimation anim)
    {
        anims.add(anim);
    }

    public void draw(Batch batch)
    {
        // Working copies, because Vector2.add and scl change the vector in place and would
        // otherwise alter the parent's shared vectors.
        Vector2 posDiff = new Vector2(parentPosDiff);
        Vector2 scale = new Vector2(parentScale);
        float angle = parentAngle;

        for (int i = 0; i < anims.size(); i++)
        {
            posDiff.add(anims.get(i).getPosShift());
            scale.scl(anims.get(i).getScaleChange());
            angle += anims.get(i).getRotation();
        }

        // Any alpha other than 1 tints the batch for this draw only, and the colour goes back to
        // opaque white afterwards.
        if (alpha != 1)
            batch.setColor(1, 1, 1, alpha);

        batch.draw(texReg, pos.x + posDiff.x, pos.y + posDiff.y,
                origin.x, origin.y, size.x, size.y, scale.x, scale.y, angle);

        if (alpha != 1)
            batch.setColor(1, 1, 1, 1);
    }

    /**
     * Keeps the image ratio but scales it to 1.2 times the base width. A 200x100 region gives rat
     * 2 and height 67.5, so the size is 162x81.
     */
    public void setRegion(TextureAtlas.AtlasRegion tex)
    {
        texReg = new TextureRegion(tex);
        float rat = (float) tex.getRegionWidth() / (float) tex.getRegionHeight();
        // half the game width
        float width = 135f;
        float height = width / rat;
        size = new Vector2(width * 1.2f, height * 1.2f);

        // Left-cat parts are moved left by a tenth of the base width, which is 13.5.
        if (isLeftCatPart)
            pos = new Vector2(-width / 10f, 0);
    }

    public Texture getTexture()
    {
        return texReg.getTexture();
    }
}
