package com.pribenia.games.doNotTouchTheSpikes.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.ObjectType;

import java.util.HashMap;
import java.util.Map;

/*
all the game textures and sounds are loaded in a single class and shared by the objects that use them
 */
public class SharedTextureSoundsManager
{
	// for easy access, we cache the textures per object, and store based on object type
	public static HashMap<ObjectType, Texture> textures = new HashMap<ObjectType, Texture>();
	/**
	 * Filled once by loadAllTexturesAndSounds and read directly by other classes. A type with no
	 * asset has no entry, so get returns null.
	 */
	public static HashMap<ObjectType, Sound> sounds = new HashMap<ObjectType, Sound>();


	/**
	 * Every type is tried against both lookups. An empty path means the type has no asset of that
	 * kind.
	 */
	public static void loadAllTexturesAndSounds(final FileHandleResolver fileHandleResolver)
	{
		// load all textures
		for(ObjectType objectType : ObjectType.values())
		{
			if(objectType == ObjectType.None || objectType == ObjectType.Max)
			{
				continue;
			}

			final String texturePath = AssetManager.GetTextures(objectType);

			if(!texturePath.isEmpty())
			{
				final Texture texture = new Texture(fileHandleResolver.resolve(texturePath));
				// Linear filtering smooths textures when they are drawn scaled.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				textures.put(objectType, texture);
			}
		}

		// load all sounds
		for(ObjectType objectType : ObjectType.values())
		{
			if(objectType == ObjectType.None || objectType == ObjectType.Max)
			{
				continue;
			}

			final String soundPath = AssetManager.GetSounds(objectType);

			if(!soundPath.isEmpty())
			{
				final Sound sound = Gdx.audio.newSound(fileHandleResolver.resolve(soundPath));
				sounds.put(objectType, sound);
			}
		}
	}

	/**
	 * Entries stay in the maps after disposal, so nothing should read them after this call.
	 */
	public static void discardAllTexturesAndSounds()
	{
		for(Map.Entry<ObjectType, Texture> objectTypeTextureEntry : textures.entrySet())
		{
			objectTypeTextureEntry.getValue().dispose();
		}

		for(Map.Entry<ObjectType, Sound> objectTypeTextureEntry : sounds.entrySet())
		{
			objectTypeTextureEntry.getValue().dispose();
		}
	}

	// private constructor
	private SharedTextureSoundsManager(){}

}
