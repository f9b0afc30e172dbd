/*
 * Holds one tip panel in a scene2d group and decides when it is shown and touchable, and which
 * tip-group widgets are on. setup must run before any call that shows or hides the panel. start
 * marks a run and shows the panel once setSuppressed has set ready, unless it is suppressed.
 * dismiss ends the run and reports the tutorial finished. updateTipStates switches the widgets in
 * tipsByGroup from activeGroups and the static dependencies map.
 */
package com.pribenia.games.rummyRF.core.gameObjects.tips.controller;

import app.assets.GameTipsManager;
import app.assets.TableScreen;
import app.di.DiContainer;
import app.hud.HudController;
import app.tips.ToggleWidgetGroup;
import app.tips.TipOverlay;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState;

import tippanel.TipGroupPanel;
import app.tipdata.TipParams;

import tip.TipConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TipManager extends WidgetGroup {
    /**
     * Keys for tip groups, each carrying a text label; for GROUP2 the label differs from the
     * constant name.
     */
    public enum GroupName {
        UNKNOWN("Unknown"),
        GROUP1("GROUP1"),
        CF_GROUP("CF_GROUP"),
        GROUP2 ("DEPENDENT_GROUP");

        private final String groupText;
        GroupName(String groupText){
            this.groupText=groupText;
        }
    };
    /**
     * Static, so every TipManager shares it: it maps a group to the groups whose widgets must
     * already be active before that group may be.
     */
    static public Map<GroupName, ArrayList<GroupName>> dependencies=new HashMap<GroupName, ArrayList<GroupName>>();
    public TipGroupPanel panel;
    private boolean running=false;
    private boolean groupOneAdded=false;
    private boolean suppressed=false;
    /**
     * Set by the first setSuppressed call; until then start keeps the panel hidden and
     * activateFirstGroup skips recomputing states.
     */
    private boolean ready=false;
    public Map<GroupName, ToggleWidgetGroup> tipsByGroup=new HashMap<GroupName, ToggleWidgetGroup>();
    public ArrayList<GroupName> activeGroups=new ArrayList<>();
    private DiContainer context;
    private GameTipsManager completionEvent;
    private TableScreen eventHandler;
	private final TipOverlay sizing;
    private float width;
    private float height;
    public TipManager(float width, float height, DiContainer context){
        this.context =context;
        this.completionEvent = context.get(GameTipsManager.class, "default");
        this.eventHandler = context.get(TableScreen.class, "default");
        this.width = width;
        this.height = height;
	this.sizing = new TipOverlay(this,context);
	sizing.worldWidth=width;
	sizing.worldHeight=height;
    }
    /**
     * A widget ends up active only if its key is in activeGroups and none of its listed
     * dependencies that have a widget is inactive; dependencies with no widget are ignored. For
     * example, with CF_GROUP mapped to [GROUP1], CF_GROUP in activeGroups and GROUP1's widget
     * inactive, CF_GROUP's widget is switched off.
     */
    private void updateTipStates(){
        boolean good;
        Iterator<GroupName> it;
        for(Map.Entry<GroupName, ToggleWidgetGroup> entry: tipsByGroup.entrySet()){
            GroupName groupName=entry.getKey();
            ToggleWidgetGroup group=entry.getValue();
            good=false;
            if(activeGroups.contains(groupName)){
                good=true;
                if(dependencies.containsKey(groupName)){
                    it=dependencies.get(groupName).iterator();
                    Loop1:
                    while(it.hasNext()){
                        GroupName dependency=it.next();
                        if(tipsByGroup.containsKey(dependency)){
                            if(!tipsByGroup.get(dependency).isActive()){
                                good=false;
                                // One inactive dependency is enough to disable the group, so the
                                // scan stops there.
                                break Loop1;
                            }
                                
                        }
                    }
                }              
            }
            group.setActive(good);
        }
    }
    /**
     * Reapplies the stored size on every call and ties touch input and panel visibility to one
     * flag; the panel must exist, so setup has to come first.
     */
    public void setActive(boolean toggleState){
        this.setSize(width,height);
        this.setTouchable(toggleState ? Touchable.enabled : Touchable.disabled);
        this.panel.setVisible(toggleState);
    }
    public void dismiss(){
        running=false;
        completionEvent.setFinished(true);
        setActive(false);
        
	this.context.get(HudController.class, "default").setAppTutorial(AppTutorialState.FINISHED);
    }
    public void setup(TipConfig registry, ArrayList<TipParams> tipGroups) {
        TipGroupPanel panel=new TipGroupPanel(sizing, registry,tipGroups); 
        addActor(panel);
        this.panel=panel;
        // The panel begins hidden and untouchable until start or setSuppressed shows it.
        this.panel.initialize();
        this.setActive(false); 
        
    }
    public void setTipsVisible(boolean vis){
      for(Map.Entry<GroupName, ToggleWidgetGroup> entry: tipsByGroup.entrySet()){
        ToggleWidgetGroup group=entry.getValue();
        group.setVisible(vis);
      }
    }
    public void start(){
        if (running)
            return;
        // With no panel there is nothing to show, so the tips are reported finished at once and
        // running stays false.
        if(panel==null){
            completionEvent.setFinished(true);
        }else{
            running=true;
            // If setSuppressed has not run yet, the panel stays hidden here; a later
            // setSuppressed(false) shows it because running is now true.
            if(!suppressed && ready){
                this.setActive(true);
            }

            this.panel.startTips();	  
	    this.context.get(HudController.class, "default").setAppTutorial(AppTutorialState.RUNNING);  
        }
    }
    public void activateFirstGroup(){
        if(groupOneAdded){ return; }
        ToggleWidgetGroup group;
        for(Map.Entry<GroupName, ToggleWidgetGroup> entry: tipsByGroup.entrySet()){
            group=entry.getValue();
            
        }
        groupOneAdded=true;
        // Removing before adding leaves a single GROUP1 entry, placed at the end of the list.
        if(activeGroups.contains(GroupName.GROUP1)){
            activeGroups.remove(GroupName.GROUP1);
        }
        activeGroups.add(GroupName.GROUP1);
        if(ready){
            updateTipStates();
        }
    }
    public void setSuppressed(boolean suppress){
        // Shown only when not suppressed and a run has started; this needs the panel to exist.
        setActive(!suppress && running);
        ready=true;//don't set active until this is set to true;
        suppressed=suppress;
    }
    public void onTouch( int pt, Vector2 lastTouched){
        // The touch is passed unchanged to the panel.
        panel.handleTouch(pt, lastTouched);
    }
    
  
}
