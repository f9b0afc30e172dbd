/*
 * Holds one shared set of game tuning values and per-game state, read and written by the game
 * objects through getInstance(). setMegaServices must run before init: it validates the remote
 * config once, and init then reads either all config values or all built-in defaults, and asks the
 * services whether to show the tutorial. update is called with each frame's delta and moves the
 * feeding interval and bomb probability from their starting values toward their limits.
 * setGameEnded and setGameOver are latches: each reports to the services only on its first call.
 */
package com.pribenia.games.nomnom.core.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.objects.Thing;
import com.pribenia.games.nomnom.core.objects.ThingGenerator;
import com.pribenia.games.support.MegaServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameData {
    /**
     * Created eagerly, and the constructor sets nothing, so numeric fields stay zero and object
     * fields null until init runs.
     */
    private static GameData myInstance = new GameData();
    public long score;
    /**
     * timeBetweenFeeds and elapsedTime are driven by update; the min and max bounds are set in
     * init.
     */
    public float timeBetweenFeeds, minTimeBetweenFeeds, maxTimeBetweenFeeds, elapsedTime;

    /**
     * Each Vector2 is used as a (min, max) pair in x and y, not as a point.
     */
    public Vector2 maxHeightBounds, flightTimeBounds, bombProbBounds;
    public float bombProb;
    public float minTimeBetweenEating;
    public float redFishBaseScore, redFishProb;
    public float smallFishBaseScore;
    public float goldFishProb, goldFishBaseScore, goldFishSchoolSize;
    public float leftCatFeedProb;
    /**
     * Fixed virtual resolution; other classes place cats, mouths and the ground as fractions of
     * these.
     */
    public final int virtualWidth = 270;
    public final int virtualHeight = 480;
    public boolean debugMode = false;

    public float gameEndLag;
    /**
     * Set by both setGameEnded and setGameOver, while isGameOver is set only by setGameOver.
     */
    private boolean isGameEnded;
    private boolean isGameOver;


    private MegaServices megaServ;
    private String configError;

    private boolean isConfigValid;
    public boolean showTut;

    private GameData(){

    }

    /**
     * Reads each key from the config map as a String and parses it. A missing key, a non-string
     * value or an unparsable number throws inside the try, just as a failed range check does, so
     * any bad key makes the whole config invalid.
     */
    private boolean validateConfig(){
        try{
            float value = Float.parseFloat((String )megaServ.config().get("minTimeBetweenFeeds"));
            if (value > 1f) throw new Exception("minFeedTime should be less than 1");
            value = Float.parseFloat((String)megaServ.config().get("minBombProbability"));
            float maxValue = Float.parseFloat((String)megaServ.config().get("maxBombProbability"));
            // The minimum must not exceed the maximum, and both must lie in [0, 1].
            if ((value > maxValue) || (value < 0) || (value > 1) || (maxValue < 0) || (maxValue > 1)) throw new Exception("malformed bomb probabilities");
            value = Float.parseFloat((String)megaServ.config().get("minFlightTime"));
            if ((value < 0) || (value > 1.3f)) throw new Exception("minFlightTime should be between 0 and 1.3");
            value = Float.parseFloat((String)megaServ.config().get("redFishProbability"));
            if ((value < 0) || (value > 1f)) throw new Exception("malformed redFish probability");
            value = Float.parseFloat((String)megaServ.config().get("goldFishProbability"));
            if ((value < 0) || (value > 1f)) throw new Exception("malformed goldfish probability");
            // Parsed as an integer, so a value such as "7.5" fails validation.
            value = Integer.parseInt((String )megaServ.config().get("goldFishSchoolSize"));
            if (value < 0) throw new Exception("goldFish school size can't be negative, lol :P");
            value = Float.parseFloat((String)megaServ.config().get("leftCatFeedProbability"));
            if ((value<0) || (value>1)) throw new Exception("Malformed leftCatFeedProbability");
            value = Float.parseFloat((String)megaServ.config().get("smallFishBaseScore"));
            if (value < 0f) throw new Exception("small fish base score cant be negative");
            value = Float.parseFloat((String)megaServ.config().get("goldFishBaseScore"));
            if (value < 0f) throw new Exception("gold fish base score cant be negative");
            value = Float.parseFloat((String)megaServ.config().get("redFishBaseScore"));
            if (value < 0f) throw new Exception("red fish base score cant be negative");
            // Gold and red probabilities share one range; for example, 0.6 and 0.5 sum to 1.1 and
            // are rejected.
            float acc = Float.parseFloat((String)megaServ.config().get("goldFishProbability"));
            acc = acc + Float.parseFloat((String)megaServ.config().get("redFishProbability"));
            if(acc > 1f) throw new Exception("gold and red fish probability sum should be less than 1");
            // The small fish base score must not exceed either the red or the gold fish score.
            value = Float.parseFloat((String)megaServ.config().get("smallFishBaseScore"));
            acc = Float.parseFloat((String)megaServ.config().get("redFishBaseScore"));
            if (value > acc) throw new Exception("small fish can't have a higher score than red fish");
            acc = Float.parseFloat((String)megaServ.config().get("goldFishBaseScore"));
            if (value > acc) throw new Exception("small fish can't have a higher score than gold fish");
        }
        catch (Exception e){
            // Only the first failing message is kept, and it is later sent with the analytics
            // event.
            configError = e.getMessage();
            return false;
        }
        return true;
    }

    /**
     * Must be called before init, because init depends on isConfigValid and on megaServ.
     */
    public void setMegaServices(MegaServices m){
        megaServ = m;
        isConfigValid = validateConfig();
        if(!isConfigValid){
            HashMap<String, Object> rv = new HashMap<String, Object>();
            rv.put("error", configError);
            m.analytics().logEvent("Invalid_Config_Found",rv);
        }
    }

    /**
     * All or nothing: config values are used only if every check passed; otherwise each key gets
     * the default given by its caller.
     */
    private String extractValFromConfig(String key, String defVal){
        if(isConfigValid) return (String)megaServ.config().get(key);
        else return defVal;
    }

    /**
     * Resets score, flags and tuning for a new game; flightTimeBounds, bombProbBounds and
     * maxHeightBounds are rebuilt as new vectors.
     */
    public void init(){
        score = 0;
        isGameEnded = false;
        isGameOver = false;
        // The upper feeding interval is fixed and is not read from the config.
        maxTimeBetweenFeeds = 1.0f;
        minTimeBetweenFeeds = Float.parseFloat(extractValFromConfig("minTimeBetweenFeeds","0.2"));
        float minBombProb = Float.parseFloat(extractValFromConfig("minBombProbability","0.2"));
        float maxBombProb = Float.parseFloat(extractValFromConfig("maxBombProbability","0.4"));
        bombProbBounds = new Vector2(minBombProb, maxBombProb);
        float minFlightTime = Float.parseFloat(extractValFromConfig("minFlightTime","0.85"));
        flightTimeBounds = new Vector2(minFlightTime,1.2f);
        // With the 480 virtual height this gives (312, 432).
        maxHeightBounds = new Vector2( (float)(virtualHeight)*0.65f ,(float)(virtualHeight) * 0.9f);
        // The eating interval starts equal to the minimum feed interval.
        minTimeBetweenEating = minTimeBetweenFeeds;
        redFishProb = Float.parseFloat(extractValFromConfig("redFishProbability","0.1"));//Redefish will be spawned with probability 'redFishProb'
        goldFishProb = Float.parseFloat(extractValFromConfig("goldFishProbability","0.05"));//Goldfish will be spawned with probability 'goldFishProb' (redFish of goldFish < 1)
        goldFishSchoolSize = Integer.parseInt(extractValFromConfig("goldFishSchoolSize","7"));//Size of the school of fish on eating gold fish
        smallFishBaseScore = Float.parseFloat(extractValFromConfig("smallFishBaseScore","10"));
        goldFishBaseScore = Float.parseFloat(extractValFromConfig("goldFishBaseScore","20"));
        redFishBaseScore = Float.parseFloat(extractValFromConfig("redFishBaseScore","30"));
        gameEndLag = 2.0f;
        leftCatFeedProb = Float.parseFloat(extractValFromConfig("leftCatFeedProbability","0.5"));
        elapsedTime = 0f;
        showTut = megaServ.showTutorial();
    }

    /**
     * Uniform in [0, 1); used for the random choices made in the game objects.
     */
    public float getRand(){
        return (float)Math.random();
    }

    public static GameData getInstance(){
        return myInstance;
    }
    public void setGameEnded(){
        // The latch ensures input is removed and the Death event is logged once, even if several
        // things end the game.
        if(!isGameEnded){
            isGameEnded = true;
            Gdx.input.setInputProcessor(null); /* turn off interaction with game after the cat dies */
            megaServ.analytics().logEvent("Death",getGameState());
        }
    }

    /**
     * Builds an analytics snapshot: the current tuning values plus parallel lists, one per
     * attribute, over the things in flight, so index i in every list describes the same thing.
     */
    private Map<String,Object> getGameState(){
        Map<String,Object>  rv = new HashMap<String, Object>();

        rv.put("Time Between Feeds",timeBetweenFeeds);
        rv.put("Minimum Time Between Eats",minTimeBetweenEating);
        rv.put("Bomb Probability",bombProb);
        rv.put("Elapsed Time",elapsedTime);

        ArrayList<Thing> thingsInFlight = ThingGenerator.getInstance().things;
        int numThings = thingsInFlight.size();

        ArrayList<Float> posX = new ArrayList<Float>(numThings);
        ArrayList<Float> posY = new ArrayList<Float>(numThings);
        ArrayList<Float> velX = new ArrayList<Float>(numThings);
        ArrayList<Float> velY = new ArrayList<Float>(numThings);
        ArrayList<String> types = new ArrayList<String>(numThings);


        for(int i = 0 ; i < numThings; i++){
            Thing th = thingsInFlight.get(i);
            posX.add(th.getX());
            posY.add(th.getY());
            velX.add(th.vel.x);
            velY.add(th.vel.y);
            types.add(th.getType().toString());
        }
        rv.put("PosX",posX);
        rv.put("PosY",posY);
        rv.put("velX",velX);
        rv.put("velY",velY);
        rv.put("Thing Type",types);
        return rv;
    }
    public boolean getIsGameEnded(){
        return isGameEnded;
    }


    /**
     * Marks the game both ended and over, and reports the score once; unlike setGameEnded, it does
     * not remove input or log a Death event.
     */
    public void setGameOver(){
        if(!isGameOver){
            isGameEnded = true;
            isGameOver = true;
            megaServ.callbacks().gameOver(getInstance().score);
        }
    }
    public boolean getIsGameOver(){
        return isGameOver;
    }
    /**
     * Example with the defaults: at elapsedTime 0 the factor is 1, so timeBetweenFeeds is 1.0 and
     * bombProb is 0.2; at 100 s the factor is about 0.448, giving about 0.56 and 0.31.
     */
    public void update(float dt){
        elapsedTime += dt;

        float factor = (float)Math.pow(0.992,elapsedTime);
        /* compute current time between feeds by interpolating */
        timeBetweenFeeds = minTimeBetweenFeeds + factor*(maxTimeBetweenFeeds - minTimeBetweenFeeds);
        // Uses (1 - factor), so bomb probability rises from its minimum toward its maximum while
        // the feeding interval shrinks.
        bombProb = bombProbBounds.x + (1f - factor )*(bombProbBounds.y - bombProbBounds.x);
    }
}
