/*
 * Holds the state of one round and the tuning values for difficulty, shared through a singleton.
 * setMegaServices checks the host configuration once. init then resets the round, using the
 * configured values only if every check passed and built-in defaults otherwise. update(dt)
 * tightens fallLag and raises maxFilledHoles as time goes on. setGameEnded disables input, logs a
 * snapshot of the holes and vibrates. setGameOver stops the music and reports the score to the
 * host. Because init reads megaServ, setMegaServices must be called before it.
 */
package com.pribenia.games.tapeemup.core.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.support.MegaServices;
import com.pribenia.games.tapeemup.core.objects.Candidate;
import com.pribenia.games.tapeemup.core.objects.Hole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameData {
    private static final GameData _myInstance = new GameData();
    private MegaServices megaServ;
    /**
     * The check is all or nothing: one bad key makes every tuning value fall back to its default.
     */
    private boolean isConfigValid;
    private String configError;
    
    public static GameData getInstance() {
    	return _myInstance;
    }

    /**
     * The virtual screen size that the camera and both viewports are built from.
     */
    public static final int _virtualWidth = 270;
    public static final int _virtualHeight = 480;

	public ArrayList<Hole> holes;

	// dynamic stuff
	public Candidate.Party currParty;
	public boolean showTut;

    public long score;
    public int baseTapeScore;
    public int baseSuperTapeScore;
    public int baseSuperTapeStreakScore;

    public float riseTime;
    public float fallLag, initSuperTapeTime, superTapeTime;
    public Vector2 fallLagBounds;
    public float fallTime;
    public Vector2 spawnTime;
    public int currFilledHoles, maxFilledHoles;
    private int maxHolesIncreaseRate;
    public float gameEndLag;
    public float camZoomTime;

    public int currConsSuperTapes;
    public int superTapeStreakLength;
    
    private int initMaxFillHoles;
    private boolean isGameOver, isGameEnded;
    private float elapsed;


    /**
     * Reads each key as a String and parses it. A missing key makes parse throw, just like a
     * malformed one, and both end up in the catch below.
     */
    private boolean validateConfig() {
    	try {
            float maxLag, minLag;
	    	maxLag = Float.parseFloat((String) megaServ.config().get("maxFallLag"));
	    	minLag = Float.parseFloat((String) megaServ.config().get("minFallLag"));
	    	if(maxLag < minLag || maxLag < 0 || minLag < 0)
	    		throw new Exception("malformed fall lags");
	    		
	    	float initSuperTape;
	    	initSuperTape = Float.parseFloat((String) megaServ.config().get("initSuperTapeTime"));
	    	// The starting super tape time may not be longer than the shortest fall lag.
	    	if(initSuperTape > minLag)
	    		throw new Exception("superTape time can't be more than min fall lag");
	    		
	    	int initHoles;
	    	initHoles = Integer.parseInt((String) megaServ.config().get("initMaxFilledHoles"));
	    	if(initHoles < 1)
	    		throw new Exception("initMaxFillHoles can't be less than 1");
	    		
	    	int holeIncRate;
	    	holeIncRate = Integer.parseInt((String) megaServ.config().get("maxFilledHoleIncreaseRate"));
	    	// Values from 15 upward are accepted; see update for how the rate spaces out the extra
	    	// holes.
	    	if(holeIncRate < 15)
	    		throw new Exception("maxHolesIncreaseRate is too low or negative (should be greater than 15");
	    	
	    	int baseTapeScore;
	    	baseTapeScore = Integer.parseInt((String) megaServ.config().get("baseTapeScore"));
	    	if(baseTapeScore < 0)
	    		throw new Exception("Base tape score can't be negative");
	    		
	    	int baseSuperTapeScore;
	    	baseSuperTapeScore = Integer.parseInt((String) megaServ.config().get("baseSuperTapeScore"));
	    	if(baseSuperTapeScore < 0)
	    		throw new Exception("BaseSuperTapeScore can't be negative");
	    		
	    	int baseSuperTapeStreakScore;
	    	baseSuperTapeStreakScore = Integer.parseInt((String) megaServ.config().get("baseSuperTapeStreakScore"));
	    	if(baseSuperTapeStreakScore < 0)
	    		throw new Exception("BaseSuperTapeStreakScore can't be negative");
	    	
	    	if (baseTapeScore > baseSuperTapeScore)
	    		throw new Exception("tapeScore should be less than superTapeScore");
	    	
	    	if (baseSuperTapeScore > baseSuperTapeStreakScore)
	    		throw new Exception("superTapeScore should be greater than superTapeStreakScore");    	     
	    		
	    	return true;
	    	
    	} catch (Exception e) {
    		this.configError = e.getMessage();
    		return false;
    	}
    }
    
    void setMegaServices(MegaServices megaServ){
    	this.megaServ = megaServ;
        // Validation runs here once, not in init, so each later restart reuses the same result.
        this.isConfigValid = validateConfig();
        
        if (!this.isConfigValid) {
        	Map<String, Object> rv;
        	rv = new HashMap<String, Object>();
        	rv.put("error", this.configError);
        	megaServ.analytics().logEvent("Invalid_Config_Found", rv);
        }
        
    }
    
    /* returns the configured value if the config is valid, otherwise the default */
    private String extractValFromConfig(String key, String defVal) {
    	if(this.isConfigValid)
    		return (String) this.megaServ.config().get(key);
    	else
    		return defVal;
    		
    }

    public void init() {
    	score = 0;
    	elapsed = 0;

        this.isGameEnded = false;
        this.isGameOver = false;

        riseTime = 0.2f;
        fallTime = 0.7f;
        
        {
	        float maxLag, minLag;
	        maxLag = Float.parseFloat(extractValFromConfig("maxFallLag", "2"));
	        minLag = Float.parseFloat(extractValFromConfig("minFallLag", "0.75"));
	        // x holds the largest lag and y the smallest; update moves fallLag from x toward y.
	        fallLagBounds = new Vector2(maxLag, minLag);
        }
        
        // This starting value is replaced on the first update call, where a zero elapsed gives x.
        fallLag = fallLagBounds.y;
        initSuperTapeTime = Float.parseFloat(extractValFromConfig("initSuperTapeTime", "0.48"));
        superTapeTime = initSuperTapeTime;


        superTapeStreakLength = 3;
        currConsSuperTapes = 0;

        spawnTime = new Vector2(0.0f, 5.0f);
        gameEndLag = 4.0f;
        initMaxFillHoles = Integer.parseInt(extractValFromConfig("initMaxFilledHoles", "4"));
        maxFilledHoles = initMaxFillHoles;
        currFilledHoles = 0;
        maxHolesIncreaseRate = Integer.parseInt(extractValFromConfig("maxFilledHoleIncreaseRate", "60"));

        baseTapeScore = Integer.parseInt(extractValFromConfig("baseTapeScore", "30"));
        baseSuperTapeScore = Integer.parseInt(extractValFromConfig("baseSuperTapeScore", "60"));
        baseSuperTapeStreakScore = Integer.parseInt(extractValFromConfig("baseSuperTapeStreakScore", "200"));

        // With the 4-second end lag this is 1 second.
        camZoomTime = gameEndLag / 4;
        
        // Read again on every restart, so the host controls whether the tutorial shows.
        showTut = megaServ.showTutorial();

        // A new, empty list on each restart; getGameState walks it by index.
        holes = new ArrayList<Hole> ();

    }
    
    public void setGameEnded() {
    	// The flag makes repeat calls do nothing, so the event is logged and the vibration runs
    	// once per round.
    	if(!isGameEnded) {
    		isGameEnded = true;

    		// Clearing the input processor stops touches from reaching the game during the ending.
    		Gdx.input.setInputProcessor(null);
    		
    		/* log event now */
    		this.megaServ.analytics().logEvent("Death", this.getGameState()); 

    		// Vibrates for gameEndLag times 800 milliseconds, which is 3200 ms with the default
    		// 4.0.
    		Gdx.input.vibrate(MathUtils.floor(getInstance().gameEndLag * 800));
    	}
    }
    
    public boolean getIsGameEnded() {
    	return isGameEnded;
    }
    
    /**
     * Builds parallel lists, one entry per hole in holes order, with null in the candidate lists
     * where a hole is empty. currParty must be set, since its toString is called.
     */
    private Map<String, Object> getGameState() {
    	ArrayList<Float> posX, posY, spawnDelays;
    	ArrayList<String> candState, candAction, candParty;

    	Hole h;
    	Map<String, Object> rv;
    	
    	rv = new HashMap<String, Object>();
    	
    	rv.put("Elapsed_Time", this.elapsed);
    	rv.put("Selected_Candidate", currParty.toString());
    	
    	posX = new ArrayList<Float>();
    	posY = new ArrayList<Float>();
    	spawnDelays = new ArrayList<Float>();
    	candState = new ArrayList<String>();
    	candAction = new ArrayList<String>();
    	candParty  = new ArrayList<String>();
    	
    	for(int i = 0; i < holes.size(); i++) {
    		h = holes.get(i);
    		
    		posX.add(h.holePos.x);
    		posY.add(h.holePos.y);
    		
    		spawnDelays.add(h.nextSpawnDelay);
    		
    		if(h.candidate != null) {
    			candState.add(h.candidate.currState.toString());
    			candAction.add(h.candidate.currAction.toString());
    			candParty.add(h.candidate.party.toString());
        		
    			// If more than one candidate is flagged, the last index found wins.
    			if(h.candidate.isReasonForGameEnd)
    				rv.put("Game_Ending_Hole", i);
    		} else {
    			candState.add(null);
    			candAction.add(null);
    			candParty.add(null);
    		}
    	}

    	rv.put("Hole_PosX", posX);
    	rv.put("Hole_PosY", posY);
    	rv.put("Spawn_Delays", spawnDelays);
    	
    	rv.put("Candidate_State", candState);
    	rv.put("Candidate_Action", candAction);
    	rv.put("Candidate_Party", candParty);
    	
    	return rv;
    }
    
    /**
     * Also marks the game ended, but does not run setGameEnded's input and analytics steps.
     */
    public void setGameOver() {
    	if(!this.isGameOver) {
    		this.isGameEnded = true;
    		this.isGameOver = true;
    		
    		GameSoundManager.getInstance().stopMusic();
    		this.megaServ.callbacks().gameOver(getInstance().score);
    	}
    }
    
    public boolean getIsGameOver() {
    	return isGameOver;
    }
    
    public void reduceSuperTapeTime() {
    	// Each call shortens the time by 0.2%; from 0.48, 100 calls leave about 0.393.
    	superTapeTime *= 0.998;
    }
    
    public void update(float dt) {
		this.elapsed += dt;
		// factor starts at 1 and decays with time: after 100 seconds it is about 0.448.
		float factor = (float)Math.pow(0.992, this.elapsed);
		
		// With the defaults 4 and 60, there is one more hole per full minute; at 100 seconds the
		// limit is 4 + 1 = 5.
		maxFilledHoles = initMaxFillHoles + MathUtils.floor(elapsed / maxHolesIncreaseRate);
		// fallLag starts at the largest lag and approaches the smallest. With defaults 2 and 0.75
		// at 100 seconds: 2 + 0.552 × (0.75 − 2) ≈ 1.31.
		fallLag = fallLagBounds.x + (1-factor) * (fallLagBounds.y - fallLagBounds.x);
    }
}
