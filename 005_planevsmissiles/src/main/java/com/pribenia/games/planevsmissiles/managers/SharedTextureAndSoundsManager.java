package com.pribenia.games.planevsmissiles.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * Globally manages all texture and sounds to be stored in a single place and logic.
 */
public class SharedTextureAndSoundsManager {

	/**
	 * All the loaded textures.
	 */
	public static HashMap<ObjectType, Texture> textures;
	
	/**
	 * All the loaded sounds.
	 */
	public static HashMap<ObjectType, Sound> sounds;
	
	/**
	 * Initial intialization of the texture and sounds hash map.
	 */
	static {
		// The maps exist from class load, so a lookup before loadAllTexturesAndSounds returns null
		// rather than throwing.
		textures = new HashMap<ObjectType, Texture>();
		sounds = new HashMap<ObjectType, Sound>();
	}
	
	/**
	 * Loads all the textures and sounds into memory.
	 * @param fileHandleResolver The File Handler Resolver that loads all the assets.
	 */
	public static void loadAllTexturesAndSounds(final FileHandleResolver fileHandleResolver) {
		Texture texture;
		Sound sound;
		String textureName;
		String soundName;
		
		//Load all the textures.
		for (ObjectType type : ObjectType.values()) {
			// None and Max get no texture entry.
			if (type == ObjectType.None || type == ObjectType.Max) { continue; }
			
			textureName = AssetManager.getTexture(type);
			// An empty name means the type has no texture. It gets no entry, so textures.get
			// returns null for it.
			if (!textureName.isEmpty()) {
				texture = new Texture(fileHandleResolver.resolve(textureName));
				// Linear filtering for both minification and magnification.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				
				textures.put(type, texture);
			}
		}
		
		//Load all the sounds.
		for (ObjectType type : ObjectType.values()) {
			// None and Max get no sound entry.
			if (type == ObjectType.None || type == ObjectType.Max) { continue; }
			
			soundName = AssetManager.getSound(type);
			// An empty name means the type has no sound, and sounds.get returns null for it.
			if (!soundName.isEmpty()) {
				sound = Gdx.audio.newSound(fileHandleResolver.resolve(soundName));
				sounds.put(type, sound);
			}
		}
	}
	
	/**
	 * Disposes off all the loaded textures and sounds.
	 */
	public static void disposeAllTexturesAndSounds() {
		//Dispose off all the textures.
		for (Map.Entry<ObjectType, Texture> texture : textures.entrySet()) {
			texture.getValue().dispose();
		}
		
		//Dispose off all the sounds.
		for (Map.Entry<ObjectType, Sound> sound : sounds.entrySet()) {
			sound.getValue().dispose();
		}
	}
	
	/**
	 * Defeats the default constructor of the Class.
	 */
	private SharedTextureAndSoundsManager() {
	}
}
