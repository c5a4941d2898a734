package helpers;

/**
 * Registered by each match centre tab with ActivityMatchSummary, which calls it on every refresh.
 */
public interface CommentaryCallback {

    /**
     * Called on each refresh for every registered tab; each tab decides what it reloads.
     */
    void onRefresh();
}
