package com.pribenia.games.planevsmissiles.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A ring, drawn from the top, that shows a progress from 0 (nothing) to 1 (the whole ring): the
 * fever timer around the plane. It fills the actor's bounds; the line is thickness units wide.
 */
public class RingProgressBar extends Actor
{
	private static final int Segments = 72;

	private final boolean _clockwise;
	private final float _thickness;
	private float _progress;
	private TextureRegion _pixel;

	public RingProgressBar(boolean clockwise, float thickness)
	{
		_clockwise = clockwise;
		_thickness = thickness;
	}

	/**
	 * Sets the part of the ring shown, clamped to [0, 1].
	 */
	public void update(float progress)
	{
		_progress = MathUtils.clamp(progress, 0.0f, 1.0f);
	}

	public void draw(Batch batch)
	{
		draw(batch, 1.0f);
	}

	/**
	 * Frees the ring's texture; a later draw makes it again.
	 */
	public void dispose()
	{
		if (_pixel != null)
		{
			_pixel.getTexture().dispose();
			_pixel = null;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		int shown = MathUtils.round(_progress * Segments);
		if (shown == 0)
		{
			return;
		}
		if (_pixel == null)
		{
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			_pixel = new TextureRegion(new Texture(pixmap));
			pixmap.dispose();
		}

		float radius = (Math.min(getWidth(), getHeight()) - _thickness) / 2.0f;
		float centerX = getX() + getWidth() / 2.0f;
		float centerY = getY() + getHeight() / 2.0f;
		// Each segment is a short bar on the tangent, a little longer than its share so that no
		// gap shows between neighbours.
		float length = MathUtils.PI2 * radius / Segments + 1.0f;
		float step = (_clockwise ? -360.0f : 360.0f) / Segments;

		Color previous = batch.getColor().cpy();
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		for (int i = 0; i < shown; i++)
		{
			float angle = 90.0f + step * (i + 0.5f);
			float x = centerX + MathUtils.cosDeg(angle) * radius;
			float y = centerY + MathUtils.sinDeg(angle) * radius;
			batch.draw(_pixel, x - length / 2.0f, y - _thickness / 2.0f, length / 2.0f, _thickness / 2.0f,
					length, _thickness, 1.0f, 1.0f, angle + 90.0f);
		}
		batch.setColor(previous);
	}
}
