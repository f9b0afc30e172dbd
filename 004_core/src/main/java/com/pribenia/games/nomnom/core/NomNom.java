/*
 * Starts the game when the platform calls create. It builds the shared DependencyInjector, opens
 * the tutorial or the play screen depending on GameData's showTut flag, and lets callers end or
 * restart a round. The tutorial callback swaps to a fresh PlayScreen built from the same injector,
 * so every screen uses one set of assets and renderers.
 */
package com.pribenia.games.nomnom.core;

import com.pribenia.games.nomnom.core.data.GameData;
import com.pribenia.games.nomnom.core.screens.PlayScreen;
import com.pribenia.games.nomnom.core.screens.TutorialScreen;
import com.pribenia.games.support.MegaGame;
import com.pribenia.games.support.MegaServices;

/**
 * Main game class.
 * 
 */

public class NomNom extends MegaGame
{
	private final class OnTutorialComplete implements TutorialScreen.onTutorialComplete
	{
		private NomNom game;

		OnTutorialComplete(final NomNom game)
		{
			this.game = game;
		}

		@Override
		public void onComplete()
		{
			game.setScreen(new PlayScreen(injector));
		}
	}

	private DependencyInjector injector;

	private MegaServices megaServices;

	public NomNom(final MegaServices megaServ)
	{
		super(megaServ);
		megaServices = megaServ;
	}

	@Override
	public void create()
	{
		super.create();
		// Must come before any screen is made, since both screens take the injector.
		injector = new DependencyInjector(megaServices);
		if (GameData.getInstance().showTut)
		{
			setScreen(new TutorialScreen(injector, new OnTutorialComplete(this)));
		}
		else
		{
			setScreen(new PlayScreen(injector));
		}
	}

	@Override
	public void dispose()
	{
		super.dispose();
		// Runs after the superclass's dispose, so the shared batch, renderer and assets are freed
		// last.
		injector.dispose();
	}

	@Override
	public void pause()
	{
		super.pause();
	}

	@Override
	public void render()
	{
		super.render();
	}

	@Override
	public void resize(final int width, final int height)
	{
		super.resize(width, height);
	}

	@Override
	public void resume()
	{
		super.resume();
	}
	
	public void forceGameOver()
	{
		injector.getGameSoundManager().stopMusic();
		GameData.getInstance().setGameOver();
	}
	
	public void restartGame()
	{  
		// Resets the game data first, so the screen chosen and built below reads the reset state.
		GameData.getInstance().init();
		if (GameData.getInstance().showTut)
		{
			setScreen(new TutorialScreen(injector, new OnTutorialComplete(this)));
		}
		else
		{
			setScreen(new PlayScreen(injector));
		}
	}

}
