/*
 * Starts the game and moves the player between its screens. On create it hands the host services
 * to GameInfra, builds the rendering and asset setup, and calls restartGame. restartGame resets
 * the GameData singleton and the camera, then shows the tutorial if GameData asks for it or the
 * party selection otherwise. Finishing the tutorial clears that flag and restarts, which leads to
 * party selection. Choosing a party stores it in GameData and opens the play screen.
 */
package com.pribenia.games.tapeemup.core;

import com.pribenia.games.support.MegaGame;
import com.pribenia.games.support.MegaServices;
import com.pribenia.games.tapeemup.core.loaders.GameData;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;
import com.pribenia.games.tapeemup.core.objects.Candidate;
import com.pribenia.games.tapeemup.core.screens.PartySelectScreen;
import com.pribenia.games.tapeemup.core.screens.PlayScreen;
import com.pribenia.games.tapeemup.core.screens.TutorialScreen;

public class TapeEmUp extends MegaGame {
	/**
	 * Kept here as well as passed to the superclass because the tutorial callback and create use
	 * it directly.
	 */
	private MegaServices megaServ;

	public TapeEmUp(MegaServices megaServ) {
		super(megaServ);
		this.megaServ = megaServ;
	}

	@Override
	public void create () {
		super.create();
		
		// The services must be set before init, because init builds its asset manager's file
		// resolver from them and passes them on to GameData.
		GameInfra.getInstance().setMegaServices(megaServ);
		GameInfra.getInstance().init();
		
		restartGame();
	}

	@Override
	public void render () {
		super.render();
	}
	
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		// Both viewports wrap the same orthoCam, so both are updated on every resize.
		GameInfra.getInstance().extendViewport.update(width, height);
		GameInfra.getInstance().fitViewport.update(width, height);
	}
	
	public void forceGameOver() {
		GameData.getInstance().setGameOver();
	}
	
	public void restartGame() {
		// GameData.init must run first, because it reloads showTut, which picks the screen below.
		GameData.getInstance().init();
		GameInfra.getInstance().resetCam();

		if (GameData.getInstance().showTut)
			this.setScreen(new TutorialScreen(new MyTutorialActions()));
		else
			this.setScreen(new PartySelectScreen(new MyPartySelectActions()));
	}
	
	private final class MyTutorialActions implements TutorialScreen.TutorialActions {

		@Override
		public void onTutorialComplete() {
			GameData.getInstance().showTut = false;
			megaServ.callbacks().tutorialCompleted();

			// showTut is false by now, but restartGame reruns GameData.init, which reloads showTut
			// from megaServ.showTutorial().
			restartGame();
		}
		
	}
	
	private final class MyPartySelectActions implements PartySelectScreen.PartySelectActions {
		
		@Override
		public void setSelectedParty(Candidate.Party party) {		
			GameData.getInstance().currParty = party;
			
	        // The enclosing game is named explicitly because setScreen belongs to TapeEmUp, not to
	        // this inner class.
	        TapeEmUp.this.setScreen(new PlayScreen());
		}
	}
}
