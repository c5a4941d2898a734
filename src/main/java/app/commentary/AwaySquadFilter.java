/*
 * Stream predicate for the away squad list: it casts each element to Player and defers to the
 * fragment's team-id test, so filtering follows isAwayTeamPlayer.
 */
package app.commentary;

import com.tordarel.livecrickethdapp.cricketscore.model.summary.Player;

import java.util.function.Predicate;

public final class AwaySquadFilter implements Predicate {
    public final AwaySquadFragment fragment;

    public AwaySquadFilter(AwaySquadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object object) {
        return this.fragment.isAwayTeamPlayer((Player)object);
    }
}
