/*
 * A collectible star that sits at a world position with a bronze, silver or gold texture and, when
 * it is outside the player's zoomed view, shows a screen-edge HUD marker rotated toward it. create
 * must run first, because it builds the sprites and the hit circle from the shared textures.
 * activateStar then places the star, update runs each frame with the player position to decide
 * whether the marker shows and where, and resetStar hides both the star and the marker. The draw
 * methods and update do nothing while the star is inactive.
 */
package com.pribenia.games.planevsmissiles.gameObjects;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.utils.ExtensionFunctions;

public class Star extends ApplicationAdapter
{
	/**
	 * activateStar gives a texture only to BRONZE, SILVER and GOLD; NONE and MAX keep whatever
	 * texture the sprite already had.
	 */
	public enum StarType
	{
		NONE,
		BRONZE,
		SILVER,
		GOLD,
		MAX
	}
	
	private boolean _isActive;
	private Sprite _starSprite;
	private float _xPosition;
	private float _yPosition;
	private Texture _bronzeStarTexture;
	private Texture _silverStarTexture;
	private Texture _goldStarTexture;
	private Circle _starCircle;
	private StarType _starType;
	/**
	 * The marker lives in screen (HUD) coordinates and is drawn by drawHud, while the star sprite
	 * is drawn in world coordinates by draw.
	 */
	private Sprite _markerSprite;
	private boolean _displayPlayerMarker;
	
	
	public void create()
	{
		_bronzeStarTexture = SharedTextureAndSoundsManager.textures.get( ObjectType.BronzeStar );
		_silverStarTexture = SharedTextureAndSoundsManager.textures.get( ObjectType.SilverStar );
		_goldStarTexture = SharedTextureAndSoundsManager.textures.get( ObjectType.GoldStar );
		final Texture markerTexture = SharedTextureAndSoundsManager.textures.get( ObjectType.DefaultMarker ); 
		_starSprite = new Sprite( _bronzeStarTexture );
		_markerSprite = new Sprite( markerTexture );
		_starCircle = new Circle();
	}
	
	public void draw( final SpriteBatch batch )
	{
		if( _isActive )
		{
			_starSprite.draw( batch );
		}
	}
	
	public void drawHud( final SpriteBatch batch )
	{
		if( _isActive && _displayPlayerMarker )
		{
			_markerSprite.draw( batch );
		}
	}
	
	public void drawDebugOutlines( final ShapeRenderer shapeRenderer )
	{
		if( _isActive )
		{
			shapeRenderer.circle( _starCircle.x, _starCircle.y, _starCircle.radius );
		}
	}
	
	public void update( final Vector2 playerPosition )
	{
		if( !_isActive )
		{
			return;
		}
		
		// The star counts as visible when it lies strictly inside a window the size of the zoomed
		// camera, centred on the player; only then is the marker hidden.
		if( _xPosition > playerPosition.x - GameInfo.getWindowWidthCameraZoom() / 2 &&
			_xPosition < playerPosition.x + GameInfo.getWindowWidthCameraZoom() / 2 &&
			_yPosition > playerPosition.y - GameInfo.getWindowHeightCameraZoom() / 2 &&
			_yPosition < playerPosition.y + GameInfo.getWindowHeightCameraZoom() / 2 )
		{
			_displayPlayerMarker = false;
		}
		else
		{
			_displayPlayerMarker = true;
		}
		
		// Angle from the player to the star, converted to degrees and then passed through
		// to360Angle, so that the marker points toward the star.
		float rotationAngle = MathUtils.atan2(   _yPosition - playerPosition.y, _xPosition - playerPosition.x ) * MathUtils.radiansToDegrees;
		rotationAngle = ExtensionFunctions.to360Angle( rotationAngle );
		_markerSprite.setRotation( rotationAngle );
		
		// The horizontal offset from the player is mapped from the half-window range onto the
		// screen width minus the marker width, so the marker's left edge keeps it fully on screen.
		float plannePositionX = ExtensionFunctions.map( _xPosition - playerPosition.x, 
																						 -GameInfo.getWindowWidthCameraZoom() / 2, GameInfo.getWindowWidthCameraZoom() / 2,
																						 0, GameInfo.ActualWindowWidth - _markerSprite.getWidth() );
		// Stars shown by a marker are by definition outside the view, so their offsets fall
		// outside the mapped range; the clamp pins the marker to the screen edge.
		plannePositionX = MathUtils.clamp( plannePositionX, 0, GameInfo.ActualWindowWidth - _markerSprite.getWidth() );
		
		// Vertical placement works like the horizontal one but keeps a 5-unit margin at both the
		// top and the bottom.
		float plannePositionY = ExtensionFunctions.map( _yPosition - playerPosition.y, 
																						 -GameInfo.getWindowHeightCameraZoom() / 2, GameInfo.getWindowHeightCameraZoom() / 2,
																						 5, GameInfo.ActualWindowHeight - _markerSprite.getHeight() - 5 );
		plannePositionY = MathUtils.clamp( plannePositionY, 5, GameInfo.ActualWindowHeight - _markerSprite.getHeight() - 5 );
		_markerSprite.setPosition( plannePositionX, plannePositionY );
	}
	
	public boolean isStarActive()
	{
		return _isActive;
	}
	
	/**
	 * The given coordinates are the star's centre; the sprite and the circle are both derived from
	 * it.
	 */
	public void activateStar( final float xPosition, final float yPosition, final StarType starType )
	{
		_isActive = true;
		_xPosition = xPosition;
		_yPosition = yPosition;
		
		switch( starType )
		{
			case BRONZE:
				_starSprite.setTexture( _bronzeStarTexture );
				break;
	
			case SILVER:
				_starSprite.setTexture( _silverStarTexture );
				break;
				
			case GOLD:
				_starSprite.setTexture( _goldStarTexture );
				break;
				
			default:
				break;
		}
		
		_starType = starType;
		// The sprite is offset by half its size so that it is centred on (xPosition, yPosition).
		_starSprite.setPosition( _xPosition - _starSprite.getWidth() / 2, _yPosition - _starSprite.getHeight() / 2 );
		// The collision radius is half the sprite width, so a star 64 wide gets a circle of radius
		// 32.
		_starCircle.set( _xPosition, _yPosition, _starSprite.getWidth() / 2 );
	}
	
	/**
	 * The position and the type are left as they were; only the visibility flags are cleared.
	 */
	public void resetStar()
	{
		_isActive = false;
		_displayPlayerMarker = false;
	}
	
	public Circle getStarCircle()
	{
		return _starCircle;
	}
	
	public StarType getStarType()
	{
		return _starType;
	}

	/**
	 * A new Vector2 is built on each call from the marker's lower-left corner in HUD coordinates.
	 */
	public Vector2 getMarkerPositon()
	{
		return new Vector2( _markerSprite.getX(), _markerSprite.getY() ); 
	}
}
