/*
 * Shows a message at a given spot for 1.5 seconds: flashText sets the text, position and timer,
 * and update counts the timer down until isActive turns false.
 */
package com.pribenia.games.planevsmissiles.ui;

public class PooledTextNode extends UiTextNode
{
	private boolean _isActive;
	private float _currentDisplayTime;

	public void flashText(String _textToDisplay, float _positionX, float _positionY)
	{
		super.updateText(_textToDisplay);
		super.updatePosition(_positionX, _positionY);
		_currentDisplayTime = 1.5f;
		_isActive = true;
	}

	public void update(float deltaTime)
	{
		if (_isActive)
		{
			_currentDisplayTime -= deltaTime;
			if (_currentDisplayTime <= 0)
			{
				_isActive = false;
			}
		}
	}

	public boolean isActive()
	{
		return _isActive;
	}
}
