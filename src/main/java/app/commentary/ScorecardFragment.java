/*
 * Shows the scorecard of the match in ApiConstants.matchId as one swipeable tab per inning, up to
 * four. onCreateView creates the API client, registers refreshListener with the hosting
 * ActivityMatchSummary and starts loadScorecard(false). The first response builds the tabs through
 * setupInnings, which wraps each inning and the player list in a page fragment from one of the
 * static factories and titles the tab after the batting team. Later refreshes send only the last
 * inning to the existing adapter through updateLastInning. The spinner is shown for each request,
 * and scorecardCall is cancelled in onDestroy.
 */
package app.commentary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Inning;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Scorecard;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;

import java.util.ArrayList;

import app.innings.ui.InningsPagerAdapter;
import helpers.ApiConstants;
import helpers.CommentaryCallback;
import common.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScorecardFragment extends Fragment {

    /**
     * Holds only the latest request, and onDestroy cancels that one.
     */
    public Call<Scorecard> scorecardCall;
    public ApiInterface api;
    ImageView progressBar;
    TabLayout tabLayout;
    ViewPager viewPager;


    /**
     * Rebuilt by each setupInnings call; loadScorecard treats a null or empty adapter as tabs not
     * yet built.
     */
    public InningsPagerAdapter adapter;

    /**
     * The argument keys, here 1stInning and playerList, must match what the page fragment reads
     * back, and both values go through Serializable.
     */
    public static InningFragment newFirstInningFragment(Inning inning, ArrayList<Player> players) {
        InningFragment f = new InningFragment();
        Bundle args = new Bundle();
        args.putSerializable("1stInning", inning);
        args.putSerializable("playerList", players);
        f.setArguments(args);
        return f;
    }

    /**
     * Used for the fourth inning and builds an InningSummaryFragment, not an InningFragment; its
     * inning key is 4stInning.
     */
    public static InningSummaryFragment newFourthInningFragment(Inning inning, ArrayList<Player> players) {
        InningSummaryFragment f = new InningSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("4stInning", inning);
        args.putSerializable("playerList", players);
        f.setArguments(args);
        return f;
    }

    /**
     * The inning goes under the key 2stInning, which the receiving fragment must use exactly as
     * written.
     */
    public static SecondInningFragment newSecondInningFragment(Inning inning, ArrayList<Player> players) {
        SecondInningFragment f = new SecondInningFragment();
        Bundle args = new Bundle();
        args.putSerializable("2stInning", inning);
        args.putSerializable("playerList", players);
        f.setArguments(args);
        return f;
    }

    /**
     * Same shape as the other factories, with the inning under 3stInning.
     */
    public static ThirdInningFragment newThirdInningFragment(Inning inning, ArrayList<Player> players) {
        ThirdInningFragment f = new ThirdInningFragment();
        Bundle args = new Bundle();
        args.putSerializable("3stInning", inning);
        args.putSerializable("playerList", players);
        f.setArguments(args);
        return f;
    }

    /**
     * Reloads the scorecard on the activity's refresh.
     */
    public CommentaryCallback refreshListener = new CommentaryCallback() {
        @Override
        public void onRefresh() {
            // Refreshes that arrive after the activity is gone are dropped; loadScorecard(true)
            // updates the tabs rather than rebuilding them once they exist.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                loadScorecard(true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_scorecard, container, false);
        progressBar = (ImageView) v.findViewById(R.id.progressBar);
        tabLayout = v.findViewById(R.id.tabs_inning);
        viewPager = v.findViewById(R.id.viewPager_inning);
        // The client is created before loadScorecard, which uses api without a null check.
        api = RetrofitClient.getClient().create(ApiInterface.class);

        ((ActivityMatchSummary) getActivity()).setScorecardHandler(refreshListener);

        // Passing false forces a full tab build on the first response.
        loadScorecard(false);

        return v;
    }

    /**
     * Builds a fresh adapter with one tab per inning in list order, and the branch is chosen by
     * list size. For example, 3 innings give first, second and third pages and an offscreen limit
     * of 3, so every page stays alive.
     */
    public void setupInnings(Scorecard scorecard) {
        try {
            // Uses the child fragment manager because the pages live inside this fragment.
            adapter = new InningsPagerAdapter(getChildFragmentManager());
            // A null scorecard, fixture or team, or a null batting team id in a title, throws and
            // is caught below. By then adapter already points at the new, possibly empty, adapter
            // while the pager keeps its old one.
            if (scorecard.getFixture().getInnings() != null && scorecard.getFixture().getInnings().size() > 0) {
                if (scorecard.getFixture().getInnings().size() == 1) {
                    adapter.addFragment(newFirstInningFragment(scorecard.getFixture().getInnings().get(0), scorecard.getPlayers()), firstInningTitle(scorecard));
                    viewPager.setOffscreenPageLimit(1);
                } else if (scorecard.getFixture().getInnings().size() == 2) {
                    adapter.addFragment(newFirstInningFragment(scorecard.getFixture().getInnings().get(0), scorecard.getPlayers()), firstInningTitle(scorecard));
                    adapter.addFragment(newSecondInningFragment(scorecard.getFixture().getInnings().get(1), scorecard.getPlayers()), secondInningTitle(scorecard));
                    viewPager.setOffscreenPageLimit(2);
                } else if (scorecard.getFixture().getInnings().size() == 3) {
                    adapter.addFragment(newFirstInningFragment(scorecard.getFixture().getInnings().get(0), scorecard.getPlayers()), firstInningTitle(scorecard));
                    adapter.addFragment(newSecondInningFragment(scorecard.getFixture().getInnings().get(1), scorecard.getPlayers()), secondInningTitle(scorecard));
                    adapter.addFragment(newThirdInningFragment(scorecard.getFixture().getInnings().get(2), scorecard.getPlayers()), thirdInningTitle(scorecard));
                    viewPager.setOffscreenPageLimit(3);
                } else if (scorecard.getFixture().getInnings().size() == 4) {
                    adapter.addFragment(newFirstInningFragment(scorecard.getFixture().getInnings().get(0), scorecard.getPlayers()), firstInningTitle(scorecard));
                    adapter.addFragment(newSecondInningFragment(scorecard.getFixture().getInnings().get(1), scorecard.getPlayers()), secondInningTitle(scorecard));
                    adapter.addFragment(newThirdInningFragment(scorecard.getFixture().getInnings().get(2), scorecard.getPlayers()), thirdInningTitle(scorecard));
                    adapter.addFragment(newFourthInningFragment(scorecard.getFixture().getInnings().get(3), scorecard.getPlayers()), fourthInningTitle(scorecard));
                    viewPager.setOffscreenPageLimit(4);
                }
                // More than four innings match no branch, so an empty adapter is attached and no
                // tabs appear; a later refresh then rebuilds because the count is 0.
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes the batting side's name, checking the away team first. If inning 0's batting team
     * id equals the away team id, the title is "1st " plus the away name; if neither id matches,
     * only "1st " with its trailing space is returned.
     */
    public String firstInningTitle(Scorecard scorecard) {
        String title = "1st ";
        if (scorecard.getFixture().getInnings().get(0).getBattingTeamId().equals(scorecard.getFixture().getAwayTeam().getId())) {
            title = "1st " + scorecard.getFixture().getAwayTeam().getName();
        } else if (scorecard.getFixture().getInnings().get(0).getBattingTeamId().equals(scorecard.getFixture().getHomeTeam().getId())) {
            title = "1st " + scorecard.getFixture().getHomeTeam().getName();
        }
        return title;
    }

    /**
     * Same rule for the inning at index 1.
     */
    public String secondInningTitle(Scorecard scorecard) {
        String title = "2nd ";
        if (scorecard.getFixture().getInnings().get(1).getBattingTeamId().equals(scorecard.getFixture().getAwayTeam().getId())) {
            title = "2nd " + scorecard.getFixture().getAwayTeam().getName();
        } else if (scorecard.getFixture().getInnings().get(1).getBattingTeamId().equals(scorecard.getFixture().getHomeTeam().getId())) {
            title = "2nd " + scorecard.getFixture().getHomeTeam().getName();
        }
        return title;
    }

    public String thirdInningTitle(Scorecard scorecard) {
        String title = "3rd ";
        if (scorecard.getFixture().getInnings().get(2).getBattingTeamId().equals(scorecard.getFixture().getAwayTeam().getId())) {
            title = "3rd " + scorecard.getFixture().getAwayTeam().getName();
        } else if (scorecard.getFixture().getInnings().get(2).getBattingTeamId().equals(scorecard.getFixture().getHomeTeam().getId())) {
            title = "3rd " + scorecard.getFixture().getHomeTeam().getName();
        }
        return title;
    }

    /**
     * Index 3 must exist, which setupInnings ensures by calling this only when there are four
     * innings.
     */
    public String fourthInningTitle(Scorecard scorecard) {
        String title = "4th ";
        if (scorecard.getFixture().getInnings().get(3).getBattingTeamId().equals(scorecard.getFixture().getAwayTeam().getId())) {
            title = "4th " + scorecard.getFixture().getAwayTeam().getName();
        } else if (scorecard.getFixture().getInnings().get(3).getBattingTeamId().equals(scorecard.getFixture().getHomeTeam().getId())) {
            title = "4th " + scorecard.getFixture().getHomeTeam().getName();
        }
        return title;
    }

    public void loadScorecard(boolean refresh) {
        // The spinner shows for every load, whether or not it is a refresh.
        showProgress();
        scorecardCall = api.getMatchScorecard(ApiConstants.matchId);
        scorecardCall.enqueue(new Callback<Scorecard>() {
            @Override
            public void onResponse(Call<Scorecard> call, Response<Scorecard> response) {
                // Returns before hideProgress, leaving the spinner visible, when the activity is
                // gone.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }

                // refresh is false only for the first load; that path passes the body even if
                // null, relying on setupInnings to swallow the failure. A refresh before any first
                // load has built the tabs builds them instead.
                if (!refresh || adapter == null || adapter.getCount() == 0) {
                    setupInnings(response.body());
                } else {
                    // On refresh only the latest inning is updated
                    if (!call.isCanceled()) {
                        // The last list element is the inning still in progress, e.g. size 3
                        // gives index 2.
                        if (response.body() != null && response.body().getFixture().getInnings() != null && response.body().getFixture().getInnings().size() > 0) {
                            adapter.updateLastInning(response.body().getFixture().getInnings().get(response.body().getFixture().getInnings().size() - 1), response.body().getPlayers());
                        }
                    }
                }

                // Reached after both a full build and an update, even when the body was null.
                hideProgress();
            }

            @Override
            public void onFailure(Call<Scorecard> call, Throwable t) {
                // A network failure keeps whatever tabs are already shown.
                hideProgress();
            }
        });
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Reloads the GIF on each show, while hideProgress only changes visibility.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(progressBar);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request before teardown; the refresh branch also checks isCanceled
        // before updating.
        try {
            if (scorecardCall != null)
                scorecardCall.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
