/*
 * Loads a Texture for each ObjectType that has a texture path and a Sound for each type that has a
 * sound path, keeps them in two static maps keyed by ObjectType, and disposes them together.
 * loadAllTexturesAndSounds must run before any code reads the maps, such as ScreenFlasher.create
 * and UiImageButton.create. Until it runs, every lookup returns null.
 */
package com.pribenia.games.galaxytwins.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.pribenia.games.galaxytwins.gameObjects.ObjectType;

import java.util.HashMap;
import java.util.Map;

public class SharedTextureAndSoundsManager
{
    private SharedTextureAndSoundsManager() { }

    /**
     * Filled only by loadAllTexturesAndSounds. A type without a path gets no entry, so get returns
     * null for it.
     */
    public static HashMap<ObjectType, Texture> textures = new HashMap();
    public static HashMap<ObjectType, Sound> sounds = new HashMap();

    public static void loadAllTexturesAndSounds(FileHandleResolver fileHandleResolver)
    {
        // Load all textures
        for (ObjectType objectType : ObjectType.values())
        {
            if (objectType == ObjectType.None || objectType == ObjectType.Max)
            {
                continue;
            }

            String texturePath = AssetManager.getTexture(objectType);

            if (!texturePath.isEmpty())
            {
                // The path is resolved through the caller's FileHandleResolver, so where the same
                // relative path is read from depends on that resolver.
                Texture currentTexture = new Texture(fileHandleResolver.resolve(texturePath));
                // Linear filtering for both minification and magnification smooths textures that
                // are drawn scaled, such as buttons sized by normalizedSize.
                currentTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

                textures.put(objectType, currentTexture);
            }
        }

        // Load all sounds
        for (ObjectType objectType : ObjectType.values())
        {
            if (objectType == ObjectType.None || objectType == ObjectType.Max)
            {
                continue;
            }

            String soundPath = AssetManager.getSound(objectType);

            if (!soundPath.isEmpty())
            {
                Sound currentSound = Gdx.audio.newSound(fileHandleResolver.resolve(soundPath));
                sounds.put(objectType, currentSound);
            }
        }
    }

    /**
     * Releases every loaded texture and sound but leaves all entries in both maps. The maps must
     * not be used after this unless loadAllTexturesAndSounds runs again, because only its put
     * calls replace the disposed entries.
     */
    public static void disposeAllTexturesAndSounds()
    {
        for (Map.Entry<ObjectType, Texture> textureEntry : textures.entrySet())
        {
            textureEntry.getValue().dispose();
        }
        for (Map.Entry<ObjectType, Sound> soundEntry : sounds.entrySet())
        {
            soundEntry.getValue().dispose();
        }
    }
}
