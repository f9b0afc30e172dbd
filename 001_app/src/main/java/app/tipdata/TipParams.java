package app.tipdata;

import com.badlogic.gdx.math.Vector2;

/**
 * One tutorial tip of the table: its words and the point it shows, with the bubble placed at
 * target plus offset.
 */
public class TipParams {
    public String title = "";
    public String description = "";
    public Vector2 target = new Vector2();
    public Vector2 offset = new Vector2();
}
