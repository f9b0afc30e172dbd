package com.pribenia.games.doNotTouchTheSpikes.GameObjects;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pribenia.games.doNotTouchTheSpikes.GameInfo;
import com.pribenia.games.doNotTouchTheSpikes.managers.SharedTextureSoundsManager;

/**
 * The bird's position and velocity, menu bobbing, in-game drawing and death bounce. The textures
 * and sounds must already be in SharedTextureSoundsManager before create runs. Drawing needs
 * create to have run first.
 */
public class Bird extends ApplicationAdapter
{	
	public Vector2 position;
	public Vector2 velocity;
	public Vector2 acceleration;

	private Viewport _viewport;
	
	private Sprite _birdSprite;
	private Rectangle _birdRectangle;

	private Animation<TextureRegion> _birdAnimationLeft;
	private TextureRegion _birdCurrentFrame;
	
	private float _birdDeadTime;
	public boolean isFlyingLeft;
	private int _wallHitCount;
	private boolean _birdDeadWall;
	
	private boolean _birdMenuIsGoingDown;
	
	private Sound _wingSound;
	
	public Bird(float xPosition, float yPosition, Viewport viewport)
	{
		position = new Vector2();
		velocity = new Vector2();
		acceleration = new Vector2();
		
		_viewport = viewport;
		
		position.x = xPosition;
		position.y = yPosition;
		
		isFlyingLeft = false;
		_birdMenuIsGoingDown = true;
	}
	
	public void create()
	{
		_wingSound = SharedTextureSoundsManager.sounds.get(ObjectType.WingSound);
		
		Texture birdDeadTexture = SharedTextureSoundsManager.textures.get(ObjectType.BirdDead);

		Texture bird_1_Texture = SharedTextureSoundsManager.textures.get(ObjectType.Bird_1);
		Texture bird_2_Texture = SharedTextureSoundsManager.textures.get(ObjectType.Bird_2);
		
		// Setup the array of birds for animating
		TextureRegion[] birdAnimationFramesLeft = new TextureRegion[2];
		birdAnimationFramesLeft[0] = new TextureRegion(bird_1_Texture);
		birdAnimationFramesLeft[1] = new TextureRegion(bird_2_Texture);
		
		_birdAnimationLeft = new Animation<TextureRegion>(GameInfo.BirdAnimationTime, birdAnimationFramesLeft);

		_birdSprite = new Sprite(birdDeadTexture);

		_birdRectangle = new Rectangle();

		// Placeholder so the collision check has a frame before the first display call sets a real
		// one.
		_birdCurrentFrame = new TextureRegion();
		
		_birdDeadTime = 0;
	}
		
	public void displayBirdInMenu(SpriteBatch batch, float stateTime)
	{		
		// Get current frame of animation for the current stateTime 
		_birdCurrentFrame = _birdAnimationLeft.getKeyFrame(stateTime, true);
		
		batch.draw(_birdCurrentFrame,
				position.x,
				position.y);
	}
	
	public void updateBirdMovementMenu(float delta)
	{
		// Bobbing band: for a height of 1200, 1200 / 2.3076923 = 520 and 1200 / 2.2222223 = 540.
		// Upward acceleration is five times the downward one.
		if(_birdMenuIsGoingDown)
		{
			velocity.add(0, -GameInfo.BirdMenuVelocity * delta);
			
			if(position.y < GameInfo.ActualViewportHeight / 2.3076923f)
			{
				_birdMenuIsGoingDown = false;
				// The reversal is gradual: velocity restarts at -50 and gains 250 per second, so
				// the bird sinks briefly before rising.
				velocity.y = -GameInfo.BirdMenuVelocity;
			}
		}
		else
		{
			velocity.add(0, GameInfo.BirdMenuVelocity * delta * 5);
			if(position.y > GameInfo.ActualViewportHeight / 2.2222223f)
			{
				_birdMenuIsGoingDown = true;
				velocity.y = GameInfo.BirdMenuVelocity;
			}
		}
		
		// Update the position based on the time passed since last frame
		position.x = GameInfo.GetBirdMenuPosition(_viewport.getWorldWidth());
		position.add(0, velocity.y * delta);
	}
	
	public void displayBirdInGame(SpriteBatch batch, float stateTime)
	{
		if(isFlyingLeft)
		{			
			// Get current frame of animation for the current stateTime 
			_birdCurrentFrame = _birdAnimationLeft.getKeyFrame(stateTime, true);
			
			// A negative width mirrors the frame. Starting at x + width keeps the image over the
			// same x..x + width span as the unflipped draw.
			batch.draw(_birdCurrentFrame,
					position.x + _birdCurrentFrame.getRegionWidth(),
					position.y,
					-_birdCurrentFrame.getRegionWidth(),
					_birdCurrentFrame.getRegionHeight());
		}
		else
		{			
			// Get current frame of animation for the current stateTime 
			_birdCurrentFrame = _birdAnimationLeft.getKeyFrame(stateTime, true);
			
			batch.draw(_birdCurrentFrame,
					position.x,
					position.y,
					_birdCurrentFrame.getRegionWidth(),
					_birdCurrentFrame.getRegionHeight());
		}
	}
	
	/**
	 * The box uses the size of the last frame drawn, so call this after a display method. The same
	 * Rectangle is reused and is also what getBirdRectangle returns.
	 */
	public boolean checkSpikeBirdCollision(Rectangle boundingRectangle)
	{
		// Get current bird frame width and height
		float frameWidth = _birdCurrentFrame.getRegionWidth();
		float frameHeight = _birdCurrentFrame.getRegionHeight();
						
		// Set the bounding box for the bird
		_birdRectangle.set(position.x, position.y, frameWidth, frameHeight);
		
		// Check if bird overlaps the spike
		return _birdRectangle.overlaps(boundingRectangle);
	}
	
	public void displayBirdDead(SpriteBatch batch, float stateTime, float delta)
	{
		if(isFlyingLeft)
		{
			// Get current frame of animation for the current stateTime
			_birdCurrentFrame = _birdAnimationLeft.getKeyFrame(stateTime, true);
		}
		else
		{
			// Get current frame of animation for the current stateTime
			_birdCurrentFrame = _birdAnimationLeft.getKeyFrame(stateTime, true);
		}
		
		// The dead texture is drawn, not the animation frame. Rotation accumulates on the sprite
		// at 1000 degrees per second.
		_birdSprite.setPosition(position.x, position.y);
		_birdSprite.rotate(GameInfo.BirdRotationSpeed * delta);
		_birdSprite.draw(batch);
	}
	
	/**
	 * Returns true once the death bounce is finished: more than 3 edge hits or more than 2
	 * seconds. The first call sets the impact velocity only once. The magnitude is 500 on both
	 * axes, x away from the wall and y reversed.
	 */
	public boolean updateBirdDeadMovement(float delta)
	{
		_birdDeadTime += delta;
		
		if(!_birdDeadWall)
		{
			_birdDeadWall = true;
			
			// Push the dead bird away from the wall it was flying towards
			if(isFlyingLeft)
				velocity.x = GameInfo.BirdDeadVelocity;
			else
				velocity.x = -GameInfo.BirdDeadVelocity;
			
			// Bird always flies up or down for the impact
			if(velocity.y>0)
				velocity.y = -GameInfo.BirdDeadVelocity;
			else
				velocity.y = GameInfo.BirdDeadVelocity;
		}
		
		// Bounce off the screen edges
		if(position.y < 50)
		{
			velocity.y = GameInfo.BirdDeadVelocity;
			_wallHitCount++;
		}
		if(position.y + 100 > GameInfo.ActualViewportHeight)
		{
			velocity.y = -GameInfo.BirdDeadVelocity;
			_wallHitCount++;
		}
		if(position.x < 0)
		{
			velocity.x = GameInfo.BirdDeadVelocity;
			_wallHitCount++;
		}
		// The bird bounces once x exceeds width - 80, for example x > 620 at a width of 700.
		if(position.x + 50 > GameInfo.ActualViewportWidth - 30)
		{
			velocity.x = -GameInfo.BirdDeadVelocity;
			_wallHitCount++;
		}
		
		position.add(velocity.x * delta, velocity.y * delta);
		
		// When bird has bounced the walls more than three times or two seconds have passed
		if(_wallHitCount > 3 || _birdDeadTime > 2)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public void playWingSound()
	{
		_wingSound.play();
	}
	
	public Rectangle getBirdRectangle()
	{
		return _birdRectangle;
	}
	
	public void showBirdDebugOutlines(ShapeRenderer shapeRenderer)
	{	
		// Draw collision box
		shapeRenderer.rect(_birdRectangle.x, _birdRectangle.y, _birdRectangle.width, _birdRectangle.height);
	}
}
