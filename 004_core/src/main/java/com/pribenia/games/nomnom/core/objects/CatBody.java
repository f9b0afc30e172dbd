/*
 * Runs the on-screen cat for one side of the screen: every sprite part for the four moods is built
 * once in the constructor, and setState picks which parts are drawn. Two whole-body animations
 * (swallow and breathing) are shared by every state. Each frame the owner should call update to
 * advance both body and part animations, then draw, which folds the body animations into one
 * offset, scale and angle and hands that to each visible part. setState must run once before
 * getSize or draw, because the visible-part list starts empty.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.animations.BaseAnimation;
import com.pribenia.games.nomnom.core.animations.BreathingAnimation;
import com.pribenia.games.nomnom.core.animations.ShakeAnimation;
import com.pribenia.games.nomnom.core.animations.SwallowAnimation;
import com.pribenia.games.nomnom.core.assetLoaders.GameAssetManager;
import com.pribenia.games.nomnom.core.data.GameData;

import java.util.ArrayList;

public class CatBody
{
    /**
     * All part objects are created once in the constructor and reused; switching state only
     * changes which of them sit in bodyParts.
     */
    private CatParts cryingCatBody, cryingCatEyes, cryingCatTail, cryingCatTears;
    private CatParts sittingCatBody, sittingCatTail;
    private CatParts eatingCat;
    private CatParts burntCatBody, burntCatEyes;

    public enum CatState
    {
        SITTING,
        EATING,
        BURNT,
        CRYING,
    }

    private boolean isLeftCat;
    /**
     * Parts drawn in the current state, in drawing order, so later entries are painted over
     * earlier ones; empty until the first setState.
     */
    private ArrayList<CatParts> bodyParts;
    /**
     * Whole-body animations whose shift, scale and rotation apply on top of every visible part,
     * whatever the state.
     */
    private ArrayList<BaseAnimation> anims;
    private SwallowAnimation swallowAnim;
    private BreathingAnimation breathAnim;

    private CatState state;

    private DependencyInjector injector;
    private GameAssetManager assetManager;
    private GameData data;

    public CatBody(DependencyInjector injector, boolean isLeftCat)
    {
        this.isLeftCat = isLeftCat;
        this.injector = injector;
        assetManager = injector.getGameAssetManager();
        data = GameData.getInstance();

        anims = new ArrayList<>();
        swallowAnim = new SwallowAnimation(0.3f, new Vector2(0.07f, 0.03f));
        anims.add(swallowAnim);
        breathAnim = new BreathingAnimation(0.5f, new Vector2(0.006f, 0.006f));
        anims.add(breathAnim);

        bodyParts = new ArrayList<>();

        createBodyParts();
        // Every body animation is sized from the crying body, whichever state the cat is later
        // shown in.
        for (int i = 0; i < anims.size(); i++)
            anims.get(i).setTargetSize(cryingCatBody.size);
    }

    private void createBodyParts()
    {
        createCryingCatParts();
        createSittingCatParts();
        createEatingCatParts();
        createBurntCatParts();
    }

    private void createCryingCatParts()
    {
        cryingCatBody = new CatParts(isLeftCat);
        cryingCatEyes = new CatParts(isLeftCat);
        cryingCatTail = new CatParts(isLeftCat);
        cryingCatTears = new CatParts(isLeftCat);

        if (isLeftCat)
        {
            cryingCatBody.setRegion(assetManager.cryingCat1_Body);
            cryingCatEyes.setRegion(assetManager.cryingCat1_Eyes);
            cryingCatTail.setRegion(assetManager.cryingCat1_Tail);
            cryingCatTears.setRegion(assetManager.cryingCat1_Tears);
        }
        else
        {
            cryingCatBody.setRegion(assetManager.cryingCat2_Body);
            cryingCatEyes.setRegion(assetManager.cryingCat2_Eyes);
            cryingCatTail.setRegion(assetManager.cryingCat2_Tail);
            cryingCatTears.setRegion(assetManager.cryingCat2_Tears);
        }

        ShakeAnimation eyeAnim = new ShakeAnimation(new Vector2(0.3f, 0), 0.1f);
        eyeAnim.start();
        cryingCatEyes.addAnimation(eyeAnim);

        ShakeAnimation tearAnim = new ShakeAnimation(new Vector2(0, 0.3f), 0.1f);
        tearAnim.start();
        cryingCatTears.addAnimation(tearAnim);
    }

    private void createSittingCatParts()
    {
        sittingCatBody = new CatParts(isLeftCat);
        sittingCatTail = new CatParts(isLeftCat);

        if (isLeftCat)
        {
            sittingCatBody.setRegion(assetManager.sittingCat1Body);
            sittingCatTail.setRegion(assetManager.sittingCat1Tail);
        }
        else
        {
            sittingCatBody.setRegion(assetManager.sittingCat2Body);
            sittingCatTail.setRegion(assetManager.sittingCat2Tail);
        }
    }

    private void createEatingCatParts()
    {
        eatingCat = new CatParts(isLeftCat);

        if (isLeftCat)
        {
            eatingCat.setRegion(assetManager.eatingCat1);
        }
        else
        {
            eatingCat.setRegion(assetManager.eatingCat2);
        }
    }

    private void createBurntCatParts()
    {
        burntCatBody = new CatParts(isLeftCat);
        burntCatEyes = new CatParts(isLeftCat);

        if (isLeftCat)
        {
            burntCatBody.setRegion(assetManager.burntCat1Body);
            burntCatEyes.setRegion(assetManager.burntCat1Eyes);
        }
        else
        {
            burntCatBody.setRegion(assetManager.burntCat2Body);
            burntCatEyes.setRegion(assetManager.burntCat2Eyes);
        }
    }

    /**
     * Rebuilds the visible-part list for the new state and sets the breathing animation to run
     * only while sitting.
     */
    public void setState(CatState state)
    {
        this.state = state;
        // A fresh list is made on every call, so parts from the previous state never linger.
        bodyParts = new ArrayList<CatParts>();
        switch (state)
        {
            case SITTING:
            {
                bodyParts.add(sittingCatBody);
                bodyParts.add(sittingCatTail);
                break;
            }
            case EATING:
            {
                bodyParts.add(eatingCat);
                break;
            }
            case BURNT:
            {
                bodyParts.add(burntCatBody);
                bodyParts.add(burntCatEyes);
                break;
            }
            case CRYING:
            {
                // The crying sound plays on every call with CRYING, even if the cat was already
                // crying.
                injector.getGameSoundManager().playCatCrying();
                bodyParts.add(cryingCatBody);
                bodyParts.add(cryingCatEyes);
                bodyParts.add(cryingCatTail);
                bodyParts.add(cryingCatTears);
                break;
            }
            default: break;
        }

        // Breathing runs only while sitting; moving to any other state stops it and also cuts off
        // a swallow in progress.
        if (state == CatState.SITTING)
            breathAnim.start();
        else
        {
            breathAnim.stop();
            swallowAnim.stop();
        }
    }

    /**
     * Only the parts of the current state get the new offset, but both body animations receive it
     * as their target position.
     */
    public void setPosition(Vector2 pos)
    {
        for (int i = 0; i < bodyParts.size(); i++)
            bodyParts.get(i).setParentPosDiff(pos);
        for (int i = 0; i < anims.size(); i++)
            anims.get(i).setTargetPos(pos);
    }

    /**
     * Throws if called before setState, since the list is still empty then; in a given state the
     * size comes from its first part.
     */
    public Vector2 getSize()
    {
        return bodyParts.get(0).size;
    }

    public CatState getState()
    {
        return state;
    }

    /**
     * Plays the eating sound and starts the swallow; the state is left as it is, and a later move
     * out of SITTING stops the swallow.
     */
    public void startSwallowAnim()
    {
        injector.getGameSoundManager().playCatEating();
        swallowAnim.start();
    }

    /**
     * Body animations advance before the parts' own animations, so both are current before the
     * next draw.
     */
    public void update(float delta)
    {
        for (int i = 0; i < anims.size(); i++)
            anims.get(i).update(delta);
        for (int i = 0; i < bodyParts.size(); i++)
            bodyParts.get(i).update(delta);
    }

    /**
     * Builds one parent transform for the frame and passes it to every visible part before that
     * part draws itself.
     */
    public void draw(Batch batch)
    {
        Vector2 posDiff;
        if (isLeftCat)
            posDiff = new Vector2(0, 0);
        else
            // the right cat sits half the game width further right
            posDiff = new Vector2(135f, 0);

        Vector2 scale = new Vector2(1, 1);
        float angle = 0;

        // Offsets add, scale factors multiply and rotations add. For example, shifts of (0,2) and
        // (0,1) with scales of 1.05 and 1.02 give an offset of (0,3) and a scale of about 1.071.
        for (int i = 0; i < anims.size(); i++)
        {
            posDiff.add(anims.get(i).getPosShift());
            scale.scl(anims.get(i).getScaleChange());
            angle += anims.get(i).getRotation();
        }

        // All parts share the same posDiff and scale objects, and each part copies them before
        // applying its own animations.
        for (int i = 0; i < bodyParts.size(); i++)
        {
            bodyParts.get(i).setParentAngle(angle);
            bodyParts.get(i).setParentPosDiff(posDiff);
            bodyParts.get(i).setParentScale(scale);
            bodyParts.get(i).draw(batch);
        }
    }
}
