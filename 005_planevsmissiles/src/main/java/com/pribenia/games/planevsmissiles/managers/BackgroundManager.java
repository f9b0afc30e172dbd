/*
 * A scrolling cloud layer made of four copies of one texture, laid out as a 2x2 grid. Every frame
 * the tiles shift against the plane's heading at a speed that eases toward a maximum. Any tile
 * that leaves a band running from -110 to 914 jumps to the far side of its partner, so the grid
 * never shows a gap. create must run before draw or update, because it sets the texture, the tile
 * positions and the speed cap.
 */
package com.pribenia.games.planevsmissiles.managers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;

public class BackgroundManager
{
	/**
	 * Acceleration in units per second per second. With maxSpeed 300 at 60 fps, the speed rises by
	 * 10 each frame and reaches 300 after 30 frames, or half a second.
	 */
	private final static float Velocity = 600;
	
  private Texture _cloudBackgroundTexture;
  private float _x1;
  private float _y1;
  private float _x2;
  private float _y2;
  private float _x3;
  private float _y3;
  private float _x4;
  private float _y4;
  private float _textureWidth;
  private float _textureHeight;
  private float _speed;
  private float _maxSpeed;
  /**
   * While this is false, update returns at once, so the tiles stay put and _speed keeps its last
   * value.
   */
  private boolean _isBackgroundScrollingActive;
  
  
	/**
	 * The tiles start at (-110,-110), (-1134,-110), (-1134,-1134) and (-110,-1134), which covers x
	 * and y from -1134 to 914. create does not reset _speed.
	 */
	public void create( final ObjectType objectType, final float maxSpeed )
	{
		_cloudBackgroundTexture = SharedTextureAndSoundsManager.textures.get( objectType ); 
		// Fixed size: draw stretches the texture to 1024x1024, and the wrap thresholds assume the
		// same size.
		_textureWidth = 1024;
		_textureHeight = 1024;
		_y1 = -110;
		_x1 = -110;
		_y2 = _y1;
		_x2 = _x1 - _textureWidth;
		_y3 = _y2 - _textureHeight;
		_x3 = _x2;
		_y4 = _y1 - _textureHeight;
		_x4 = _x1;
		_maxSpeed = maxSpeed;
		
		_isBackgroundScrollingActive = true;
	}
  
	public void draw( final SpriteBatch batch )
	{
		batch.draw( _cloudBackgroundTexture, _x1, _y1, _textureWidth, _textureHeight );
		batch.draw( _cloudBackgroundTexture, _x2, _y2, _textureWidth, _textureHeight );
		batch.draw( _cloudBackgroundTexture, _x3, _y3, _textureWidth, _textureHeight );
		batch.draw( _cloudBackgroundTexture, _x4, _y4, _textureWidth, _textureHeight );
	}
	
	public void update( final float deltaTime, final float planeRotationAngle )
	{
		if( !_isBackgroundScrollingActive )
		{
			return;
		}
		
		// The speed moves toward _maxSpeed from either side and is clamped, so it never overshoots
		// the cap in one frame.
		if( _speed < _maxSpeed )
		{
			_speed += Velocity * deltaTime;
						
			if( _speed > _maxSpeed )
			{
				_speed = _maxSpeed;
			}
		}
		else if( _speed > _maxSpeed )
		{
			_speed -= Velocity * deltaTime;
			
			if( _speed < _maxSpeed )
			{
				_speed = _maxSpeed;
			}
		}
		// Unit heading of the plane. Subtracting it makes the clouds stream the opposite way; at
		// 90 degrees x is 0 and y is 1, so the tiles only move down.
		float y = MathUtils.sin( planeRotationAngle * MathUtils.degreesToRadians );
		float x = MathUtils.cos( planeRotationAngle * MathUtils.degreesToRadians );
		
		_y1 -= _speed * deltaTime * y;
		_y2 -= _speed * deltaTime * y;
		_y3 -= _speed * deltaTime * y;
		_y4 -= _speed * deltaTime * y;
		
		_x1 -= _speed * deltaTime * x;
		_x2 -= _speed * deltaTime * x;
		_x3 -= _speed * deltaTime * x;
		_x4 -= _speed * deltaTime * x;
		
		// Both wrap passes run every frame, so a tile can be corrected whichever way the heading
		// points.
		setLeftAndDownMovement();
		setUpAndRightMovement();
	}
	
	public void activateScrolling()
	{
		_isBackgroundScrollingActive = true;
	}
	
	public void deactivateScrolling()
	{
		_isBackgroundScrollingActive = false;
	}
	
	
	/**
	 * A tile whose far edge has passed -110 moves one tile beyond its partner: 1 and 4 pair
	 * vertically, as do 2 and 3, while 1 and 2 pair horizontally, as do 3 and 4. For example, when
	 * y4 reaches -1136 with y1 at -112, -1136+1024 = -112 ≤ -110, so y4 becomes -112+1024 = 912,
	 * just above tile 1.
	 */
	private void setLeftAndDownMovement()
	{
		if( _y1 +  _textureHeight <= -110 )
		{
			_y1 = _y4 + _textureHeight;
		}
		
		if( _y2 + _textureHeight <= -110 )
		{
			_y2 = _y3 + _textureHeight;
		}
		
		if( _y3 + _textureHeight <= -110 )
		{
			_y3 = _y2 + _textureHeight;
		}
		
		if( _y4 + _textureHeight <= -110 )
		{
			_y4 = _y1 + _textureHeight;
		}
		
		if( _x1 + _textureWidth <= -110 )
    {
      _x1 = _x2 + _textureWidth;
    }
    
    if( _x2 + _textureWidth <= -110 )
    {
      _x2 = _x1 + _textureWidth;
    }
  
    if( _x3 + _textureWidth <= -110 )
    {
      _x3 = _x4 + _textureWidth;
    }
    
    if( _x4 + _textureWidth <= -110 )
    {
      _x4 = _x3 + _textureWidth;
    }
	}
	
	/**
	 * This mirrors the left-and-down pass: a tile whose near edge has passed 914 (-110+1024) drops
	 * to one tile below its partner. For example, if y1 is 916 and y4 is -108, then y1 becomes
	 * -108-1024 = -1132.
	 */
	private void setUpAndRightMovement()
	{
		if( _y1 > -110 + _textureHeight )
    {
      _y1 = _y4 - _textureHeight;
    }
    
    if( _y2 > -110 + _textureHeight )
    {
      _y2 = _y3 - _textureHeight;
    }
    
    if( _y3 > -110 + _textureHeight )
    {
      _y3 = _y2 - _textureHeight;
    }
    
    if( _y4 > -110 + _textureHeight )
    {
      _y4 = _y1 - _textureHeight;
    }
    
    if( _x1 > -110 + _textureWidth )
    {
      _x1 = _x2 - _textureWidth;
    }
    
    if( _x2 > -110 + _textureWidth )
    {
      _x2 = _x1 - _textureWidth;
    }
  
    if( _x3 > -110 + _textureWidth )
    {
      _x3 = _x4 - _textureWidth;
    }
    
    if( _x4 > -110 + _textureWidth )
    {
      _x4 = _x3 - _textureWidth;
    }
	}
}
