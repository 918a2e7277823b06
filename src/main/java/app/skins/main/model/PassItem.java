/*
 * A plain serializable holder. The constructor used decides which of description or category is
 * set; the other keeps its default of null or 0.
 */
package app.skins.main.model;

import java.io.Serializable;

/**
 * One entry of a pass, skin or emote page. Category tiles carry the category they open; detail
 * items carry a description. It travels between screens as the "SKINS" extra.
 */
public class PassItem implements Serializable {
    public String title;
    public int iconResId;
    public String description;
    /**
     * Stays 0 for items built with a description; the tests use 1 to 6 for category tiles.
     */
    public int category;

    public PassItem(String title, int iconResId, String description) {
        this.title = title;
        this.iconResId = iconResId;
        this.description = description;
    }

    public PassItem(String title, int iconResId, int category) {
        this.title = title;
        this.iconResId = iconResId;
        this.category = category;
    }
}
