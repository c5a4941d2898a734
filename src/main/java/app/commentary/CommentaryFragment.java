/*
 * Builds a tabbed view of commentary, one tab per innings, for the match in ApiConstants.matchId.
 * onCreateView looks up the views, creates the Retrofit service, registers matchListener with the
 * host ActivityMatchSummary and then calls loadCommentary. That method creates pagerAdapter at
 * once and fills it when the response arrives. Each tab pairs a page from a create*Tab method with
 * a label from the matching *Label method for the same innings index. Refresh requests from the
 * activity go through matchListener to the adapter's last page.
 */
package app.commentary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.innings.ui.RefreshablePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.ui.ActivityMatchSummary;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;

import helpers.ApiConstants;
import helpers.CommentaryCallback;
import common.RetrofitClient;
import model.CommentaryResponse;
import base.BaseFragment;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentaryFragment extends Fragment {
    public ApiInterface apiService;
    LinearLayout cardLayout;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Created fresh on each loadCommentary call, on the child fragment manager. It is attached to
     * viewPager only after a response that lists at least one innings.
     */
    public RefreshablePagerAdapter pagerAdapter;

    /**
     * Each call returns a new page instance, so every load puts new fragments into the new
     * adapter.
     */
    public BaseFragment createFirstInningsTab()
    {
        return new CommentaryFragment2();

    }

    /**
     * Names the first innings after the team whose id equals the batting team id of innings 0,
     * checking home before away. With no match the label is just "1st ". Example: a batting id
     * equal to the home id, with home name Kings, gives "1st Kings". It needs at least one
     * innings, and loadCommentary only calls it then.
     */
    public String firstInningsLabel(CommentaryResponse commentaryResponse) {
        if (commentaryResponse.getInnings().get(0).getBattingTeamId().equals(commentaryResponse.getHomeTeam().getId())) {
            return "1st " + commentaryResponse.getHomeTeam().getName();
        } else if (commentaryResponse.getInnings().get(0).getBattingTeamId().equals(commentaryResponse.getAwayTeam().getId())) {
            return "1st " + commentaryResponse.getAwayTeam().getName();
        } else {
            return "1st ";
        }
    }

    public BaseFragment createSecondInningsTab()
    {
        return new CommentsFragment2();

    }

    /**
     * Same rule as firstInningsLabel for innings index 1, so it needs at least two innings in the
     * response.
     */
    public String secondInningsLabel(CommentaryResponse commentaryResponse) {
        if (commentaryResponse.getInnings().get(1).getBattingTeamId().equals(commentaryResponse.getHomeTeam().getId())) {
            return "2nd " + commentaryResponse.getHomeTeam().getName();
        } else if (commentaryResponse.getInnings().get(1).getBattingTeamId().equals(commentaryResponse.getAwayTeam().getId())) {
            return "2nd " + commentaryResponse.getAwayTeam().getName();
        } else {
            return "2nd ";
        }
    }
    public BaseFragment createThirdInningsTab()
    {
        return new CommentsFragment3();

    }
    /**
     * Same rule for innings index 2. It is called only when three or more innings are listed.
     */
    public String thirdInningsLabel(CommentaryResponse commentaryResponse) {
        if (commentaryResponse.getInnings().get(2).getBattingTeamId().equals(commentaryResponse.getHomeTeam().getId())) {
            return "3rd " + commentaryResponse.getHomeTeam().getName();
        } else if (commentaryResponse.getInnings().get(2).getBattingTeamId().equals(commentaryResponse.getAwayTeam().getId())) {
            return "3rd " + commentaryResponse.getAwayTeam().getName();
        } else {
            return "3rd ";
        }
    }

    public BaseFragment createFourthInningsTab()
    {
        return new CommentsFragment4();

    }

    /**
     * Same rule for innings index 3. It is called only when exactly four innings are listed.
     */
    public String fourthInningsLabel(CommentaryResponse commentaryResponse) {
        if (commentaryResponse.getInnings().get(3).getBattingTeamId().equals(commentaryResponse.getHomeTeam().getId())) {
            return "4th " + commentaryResponse.getHomeTeam().getName();
        } else if (commentaryResponse.getInnings().get(3).getBattingTeamId().equals(commentaryResponse.getAwayTeam().getId())) {
            return "4th " + commentaryResponse.getAwayTeam().getName();
        } else {
            return "4th ";
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handed to the activity in onCreateView. The activity check keeps refreshes from reaching
     * pages once the host is detached or destroyed.
     */
    public CommentaryCallback matchListener = new CommentaryCallback() {
        @Override
        public void onRefresh() {
            // pagerAdapter is set in loadCommentary, which runs right after this listener is
            // registered with the activity and before it is used, so it is not null here.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                pagerAdapter.refreshLastFragment();
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_commentary, container, false);
        cardLayout = rootView.findViewById(R.id.card_match_item);
        tabLayout = rootView.findViewById(R.id.tabs_comm);
        viewPager = rootView.findViewById(R.id.viewPager_comm);
        // The service must exist before loadCommentary runs, because that method sends the request
        // at once. The host must be an ActivityMatchSummary for the handler registration cast to
        // succeed.
        apiService = RetrofitClient.getClient().create(ApiInterface.class);
         ((ActivityMatchSummary)getActivity()).setCommentaryHandler(matchListener);
        loadCommentary();
        return rootView;
    }

    private void loadCommentary() {
        pagerAdapter = new RefreshablePagerAdapter(getChildFragmentManager());
        // Requests comments for the shared match id. The callback fills and attaches the pager
        // when the call completes; a failed call leaves the pager with no adapter.
        apiService.getMatchComments(ApiConstants.matchId,"1").enqueue(new Callback<CommentaryResponse>() {
            @Override
            public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
                // A null body, a null innings list or an empty list attaches nothing, so the tabs
                // stay empty.
                if (response.body() != null && response.body().getInnings() != null && response.body().getInnings().size() > 0)
                {

                    // One tab per innings played so far.
                    if (response.body().getInnings().size() == 1)
                    {
                            pagerAdapter.addFragment(createFirstInningsTab(), firstInningsLabel(response.body()));
                            // The offscreen limit equals the tab count in each branch, so every
                            // innings page stays alive while the user swipes between tabs.
                            viewPager.setOffscreenPageLimit(1);
                    }
                    else if (response.body().getInnings().size() == 2)
                    {
                            pagerAdapter.addFragment(createFirstInningsTab(), firstInningsLabel(response.body()));
                            pagerAdapter.addFragment(createSecondInningsTab(), secondInningsLabel(response.body()));
                            viewPager.setOffscreenPageLimit(2);
                    }
                    else if (response.body().getInnings().size() == 3)
                    {
                            pagerAdapter.addFragment(createFirstInningsTab(), firstInningsLabel(response.body()));
                            pagerAdapter.addFragment(createSecondInningsTab(), secondInningsLabel(response.body()));
                            pagerAdapter.addFragment(createThirdInningsTab(), thirdInningsLabel(response.body()));
                            viewPager.setOffscreenPageLimit(3);
                    }
                    else if (response.body().getInnings().size() == 4)
                    {
                            pagerAdapter.addFragment(createFirstInningsTab(), firstInningsLabel(response.body()));
                            pagerAdapter.addFragment(createSecondInningsTab(), secondInningsLabel(response.body()));
                            pagerAdapter.addFragment(createThirdInningsTab(), thirdInningsLabel(response.body()));
                            pagerAdapter.addFragment(createFourthInningsTab(), fourthInningsLabel(response.body()));
                            viewPager.setOffscreenPageLimit(4);
                    }



                    // Counts above four match no branch, so in that case the adapter is attached
                    // with no pages. setupWithViewPager then builds one tab per adapter page.
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);

                }

            }

            @Override
            public void onFailure(Call<CommentaryResponse> call, Throwable t) {

            }
        });
    }
}
