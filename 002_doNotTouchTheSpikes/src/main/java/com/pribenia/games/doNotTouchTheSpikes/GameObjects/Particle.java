/*
 * A single sprite made from the shared particle texture. It is positioned once in create, and draw
 * applies the current public size and alpha each frame, so callers animate it by changing those
 * fields between draws.
 */
package com.pribenia.games.doNotTouchTheSpikes.GameObjects;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pribenia.games.doNotTouchTheSpikes.managers.SharedTextureSoundsManager;

public class Particle extends ApplicationAdapter
{
	private Sprite _particleSprite;

	private Texture _particleTexture;

	public float size = 20;
	/**
	 * Alpha is on a 0 to 255 scale, so 200 draws at about 0.78 opacity.
	 */
	public float alpha = 200; 

	public void create(float xPosition, float yPosition)
	{
		_particleTexture = SharedTextureSoundsManager.textures.get(ObjectType.Particle);
		_particleSprite = new Sprite(_particleTexture);
		_particleSprite.setPosition(xPosition, yPosition);
		// Sprite.scale adds to the current scale, giving 1.2.
		_particleSprite.scale(0.2f);
	}
	
	public void draw(SpriteBatch batch)
	{
		_particleSprite.setColor(new Color(1, 1, 1, alpha/255));
		_particleSprite.setSize(size, size);
		_particleSprite.draw(batch);
	}
}
