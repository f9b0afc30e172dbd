/*
 * Checks how the game pad turns touches into a steering angle. GamePad's three textures are filled
 * from a 20 by 20 HeadlessGdx region, and Gdx.input is swapped for a proxy. The proxy answers
 * justTouched and isTouched() from the touch field and passes every other call to the real input.
 * The test then feeds update positions and reads getAngle.
 */
package com.pribenia.games.planevsmissiles.ui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.support.HeadlessGdx;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class GamePadTest {

    /** 0: no touch, 1: a touch that just began, 2: a touch held. */
    private int touch;

    @Test
    public void dragsFromWhereATouchBeganSteerThePlane() {
        HeadlessGdx.start();
        for (ObjectType type : new ObjectType[] {ObjectType.GamePadArrow, ObjectType.GamePad, ObjectType.GamePadDirection}) {
            SharedTextureAndSoundsManager.textures.put(type, HeadlessGdx.region(20, 20).getTexture());
        }
        Input input = Gdx.input;
        Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("justTouched")) return touch == 1;
                    // Only the no-argument isTouched is faked; isTouched(pointer) and the rest
                    // reach the real input.
                    if (method.getName().equals("isTouched") && method.getParameterCount() == 0) return touch > 0;
                    return method.invoke(input, args);
                });
        try {
            GamePad pad = new GamePad();
            pad.create();
            // With no touch yet, the pad points at 90 degrees.
            assertEquals(90f, pad.getAngle(), 1e-3f);

            touch = 1;
            pad.update(100, 100);
            touch = 2;
            pad.update(50, 100);
            assertEquals(180f, pad.getAngle(), 1e-3f);
            pad.update(100, 40);
            assertEquals(270f, pad.getAngle(), 1e-3f);
            // A release keeps the last angle.
            touch = 0;
            pad.update(300, 300);
            assertEquals(270f, pad.getAngle(), 1e-3f);
        } finally {
            // Put back in finally, so a failed assertion still leaves later tests the real input.
            Gdx.input = input;
        }
    }
}
