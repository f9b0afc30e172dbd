package com.pribenia.games.planevsmissiles.managers;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.planevsmissiles.ui.PooledTextNode;

/**
 * Manages a pool of Text Nodes.
 */
public class TextFlasherManager {

	/**
	 * The pool of pooled text nodes.
	 */
	private Array<PooledTextNode> _textNodePool;
	
	/**
	 * Creates a new Text Nodes Pool.
	 * @param font The Fonts For the Text Node.
	 */
	public void create(final BitmapFont font) {
		PooledTextNode newTextNode;
		
		this._textNodePool = new Array<PooledTextNode>();
		// 30 nodes means at most 30 texts show at once. Further flashText calls while all are busy
		// are dropped.
		for (int i = 0; i < 30; i++) {
			newTextNode = new PooledTextNode();
			// Nodes start empty at the origin. flashText supplies the text and position when one
			// is used.
			newTextNode.create(font, "", 0f, 0f);
			
			this._textNodePool.add(newTextNode);
		}
	}
	
	/**
	 * Draws all the active Pooled Text Nodes at the specified positions in the Pool.
	 * @param batch The Sprite Batch to draw the text models.
	 */
	public void draw(final SpriteBatch batch) {
		for (PooledTextNode textNode : this._textNodePool) {
			if (textNode.isActive()) {
				textNode.draw(batch);
			}
		}
	}
	
	/**
	 * Updates all the active Text Nodes in the Pool.
	 * @param currentFrameTime The time it took to complete the last frame.
	 */
	public void update(final float currentFrameTime) {
		for (PooledTextNode textNode : this._textNodePool) {
			// Inactive nodes are neither updated nor drawn until flashText reuses them.
			if (textNode.isActive()) {
				textNode.update(currentFrameTime);
			}
		}
	}
	
	/**
	 * Flashes a new Text at the specified position.
	 * @param text The Text to Flash.
	 * @param xPosition The X Position.
	 * @param yPosition The Y Position.
	 */
	public void flashText(final String text, final float xPosition, final float yPosition) {
		PooledTextNode inactiveTextNode = this.getInactiveTextNode();
		// All 30 nodes are busy, so this text is not shown.
		if (inactiveTextNode == null) {
			return;
		}
		
		inactiveTextNode.flashText(text, xPosition, yPosition);
	}
	
	/**
	 * Returns the first Text Node that is not currently active and displaying any text, or null if none is.
	 * @return PooledTextNode
	 */
	private PooledTextNode getInactiveTextNode() {
		for (PooledTextNode textNode : this._textNodePool) {
			if (!textNode.isActive()) {
				return textNode;
			}
		}
		return null;
	}
}
