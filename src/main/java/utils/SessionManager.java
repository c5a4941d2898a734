package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The video screens' display settings, kept in the "session" preferences. Nothing in the app
 * changes them, so their defaults apply: list layout, newest first, default video and category
 * styles.
 */
public class SessionManager {

    private static final String LAYOUT_TYPE = "layout_type";
    private static final String SORT_ORDER = "sort_order";
    private static final String VIDEO_STYLE = "video_style";
    private static final String CATEGORY_STYLE = "category_style";

    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * Stores each setting's default where none is stored yet.
     */
    public void init() {
        // Writes every key: stored values are written back unchanged, missing ones take their
        // default.
        prefs.edit()
                .putInt(LAYOUT_TYPE, getLayoutType())
                .putInt(SORT_ORDER, getSortOrder())
                .putInt(VIDEO_STYLE, getVideoStyle())
                .putInt(CATEGORY_STYLE, getCategoryStyle())
                .apply();
    }

    public int getLayoutType() {
        return prefs.getInt(LAYOUT_TYPE, 0);
    }

    /**
     * 0 most viewed first, 1 oldest first, 2 newest first.
     */
    public int getSortOrder() {
        return prefs.getInt(SORT_ORDER, 2);
    }

    /**
     * 1 is the compact video row.
     */
    public Integer getVideoStyle() {
        // Boxed from an int, so never null.
        return prefs.getInt(VIDEO_STYLE, 0);
    }

    /**
     * 0 is the category list, others the grid.
     */
    public Integer getCategoryStyle() {
        // Never null: 0 applies when unset, and HomeFragment compares it with == 0, which unboxes.
        return prefs.getInt(CATEGORY_STYLE, 0);
    }
}
