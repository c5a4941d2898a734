package common;

import com.tordarel.livecrickethdapp.cricketscore.model.home.CompletedFixture;

import java.util.ArrayList;

/**
 * Receives the fixture lists that MatchScoreActivity loads; each tab fills its list from one call.
 */
public interface FixtureListener {

    /**
     * All three lists use CompletedFixture, whatever state the fixtures are in.
     */
    void onRecentFixtures(ArrayList<CompletedFixture> fixtures);

    void onLiveFixtures(ArrayList<CompletedFixture> fixtures);

    void onUpcomingFixtures(ArrayList<CompletedFixture> fixtures);
}
