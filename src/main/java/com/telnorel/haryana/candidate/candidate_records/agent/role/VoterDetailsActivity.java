/*
 * Loads what the voter form needs from the server in a fixed chain, then shows three pages in a
 * ViewPager. onCreate asks for the agent's profile, and each successful answer is stored in
 * AppProvider before the next load starts: first the basic lists, then the voter or a blank
 * record. Only the last step sets the pager's adapter. A failed or empty answer at any step toasts
 * and ends the chain, so the pager stays empty. A "transit_back" message from a page closes the
 * screen.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telnorel.haryana.candidate.candidate_records.responsemodal.BasicRecordInfo;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.SingleVoterNew;
import com.telnorel.haryana.candidate.network.RetroFitClientAccessor;
import com.telnorel.haryana.candidate.networking_reponse.SoftwareUserProfile;
import com.telnorel.haryana.candidate.utils.AppProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import telnorel.charanjitsinghbrar.R;

/**
 * The voter form: three pages over one shared SingleVoterNew. Launched with EXTRA_VOTER_ID it
 * edits that voter; without, it adds a new one. The agent's profile, the basic lists and the voter
 * are loaded from the server into AppProvider before the pages are shown.
 */
public class VoterDetailsActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, AgentRoleBase.ListListener {
    /**
     * Intent extra holding the voter id as a string; leaving it out is what selects add-voter
     * mode.
     */
    public static final String EXTRA_VOTER_ID = "voter_id";

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_details);
        pager = findViewById(R.id.pager);
        // The pages are built only after all three loads succeed, so when they are made
        // AppProvider already holds this run's profile, lists and voter.
        RetroFitClientAccessor.getSWTokenClient().getSoftwareUserProfile().enqueue(new Loaded<SoftwareUserProfile>() {
            @Override
            void onLoaded(SoftwareUserProfile profile) {
                AppProvider.getInstance().setSoftwareUserProfile(profile);
                loadBasicInfo();
            }
        });
    }

    private void loadBasicInfo() {
        RetroFitClientAccessor.getSWTokenClient().getBasicInfo().enqueue(new Loaded<BasicRecordInfo>() {
            @Override
            void onLoaded(BasicRecordInfo basicInfo) {
                AppProvider.getInstance().setBasicInfo(basicInfo);
                loadVoter();
            }
        });
    }

    private void loadVoter() {
        String voterId = getIntent().getStringExtra(EXTRA_VOTER_ID);
        // The mode is set before either branch. A fresh SingleVoterNew then replaces any record
        // left from an earlier form, since AppProvider outlives the activity.
        AppProvider.getInstance().setAddVoter(voterId == null);
        if (voterId == null) {
            AppProvider.getInstance().setSelectedSingleVoterData(new SingleVoterNew());
            showPages();
            return;
        }
        RetroFitClientAccessor.getSWTokenClient().getSingleVoter(voterId).enqueue(new Loaded<SingleVoterNew>() {
            @Override
            void onLoaded(SingleVoterNew voter) {
                AppProvider.getInstance().setSelectedSingleVoterData(voter);
                showPages();
            }
        });
    }

    private void showPages() {
        SingleVoterNew voter = AppProvider.getInstance().getSelectedSingleVoterData();
        // Each page is made once here, and the adapter hands out these same instances by index, in
        // this order from 0 to 2.
        final Fragment[] pages = {
                VoterDetailsVoterData.getInstance(this, voter),
                VoterDetailsSocialData.getInstance(this, voter),
                VoterDetailsVotePreference.getInstance(this, voter)};
        // Only the page on screen is resumed, so leaving a page saves it and the next one shows
        // the record as saved.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    /** A page asks for page n. */
    @Override
    public void onPageSelected(int position) {
        pager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void sendMessage(String message) {
        // Any other message is ignored.
        if ("transit_back".equals(message)) {
            finish();
        }
    }

    /** Hands a loaded body on, or tells of a failed load. */
    private abstract class Loaded<T> implements Callback<T> {
        abstract void onLoaded(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A non-2xx status or a null body goes to onFailure with a null throwable. A server
            // error and a dropped connection therefore end in the same toast, and no later load
            // starts.
            if (response.isSuccessful() && response.body() != null) {
                onLoaded(response.body());
            } else {
                onFailure(call, null);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Toast.makeText(VoterDetailsActivity.this, "Failed to connect with server", Toast.LENGTH_LONG).show();
        }
    }
}
