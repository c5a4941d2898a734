/*
 * Deprecated contract reporting a single boolean flagged state.
 */
package app.net.http;

@Deprecated
public interface Flagged {
    boolean isFlagged();
}
