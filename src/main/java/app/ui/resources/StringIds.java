/*
 * Gives names to four string resource ids, so callers refer to a name instead of repeating the
 * literal number.
 */
package app.ui.resources;

/** String resource ids. */
public final class StringIds {
    public static final int headlineRes = 2131886607;

    public static final int captionRes = 2131886608;

    public static final int primaryTextRes = 2131886085;

    public static final int secondaryTextRes = 2131886595;
}
