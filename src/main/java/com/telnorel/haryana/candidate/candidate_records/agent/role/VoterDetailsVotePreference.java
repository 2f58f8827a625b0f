/*
 * Shows and edits the vote-preference part of one voter record inside a ViewPager tab, then sends
 * the record to the server. onCreateView binds the views and reads the shared basic info (parties,
 * influencers and political posts) from AppProvider. onResume fills the spinners and calls
 * updateLocalUI to copy the voter's stored values into checkboxes and spinner selections.
 * updateDetails copies the widgets back into mSingleVoterInfo; it runs on back, pause and detach
 * and before each submit, so the shared voter object follows the form. Submitting validates the
 * record and posts either a new-voter or an update request, chosen by AppProvider's add-voter
 * flag. On success it schedules a delayed "transit_back" message to the list listener.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnorel.haryana.candidate.candidate_records.responsemodal.BasicRecordInfo;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.FollowersItem;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.PartiesItem;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.SingleVoterNew;
import com.telnorel.haryana.candidate.network.RetroFitClientAccessor;
import com.telnorel.haryana.candidate.networking_reponse.UpdateResponse;
import com.telnorel.haryana.candidate.utils.AppProvider;
import com.telnorel.haryana.candidate.utils.Constants;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import telnorel.charanjitsinghbrar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One shared instance is handed out through getInstance. The widget fields below are bound by
 * ButterKnife in onCreateView and are only usable while that view exists.
 */
public class VoterDetailsVotePreference extends AgentRoleBase {

    public final   static  String TAG = "VoterDetailsVotePreference";
    /**
     * Receives onPageSelected(1) from back(). getInstance sets it, and it must be non-null before
     * back is clicked.
     */
    ViewPager.OnPageChangeListener mTabChangeListner = null;

    /**
     * Holds the single instance that getInstance creates on first use and keeps returning while
     * the class stays loaded.
     */
    private static VoterDetailsVotePreference fragment = null;


    /**
     * The 2009 checkbox and spinner are hidden in updateLocalUI, and block_2k9 and vote_2009 in
     * onResume, so only the 2014 and current entries are visible. updateDetails still reads
     * cb_party_2009.
     */
    @BindView(R.id.cb_party_2009) CheckBox cb_party_2009;
    @BindView(R.id.cb_party_2014) CheckBox cb_party_2014;
    @BindView(R.id.cb_party_current) CheckBox cb_party_current;
    @BindView(R.id.block_2k9) LinearLayout block_2k9;

    @BindView(R.id.vote_2009) TextView vote_2009;

    /**
     * Cleared whenever isHeadOfFamily is unchecked. updateDetails saves it as 1 or 0.
     */
    @BindView(R.id.is_force_applied) CheckBox is_force_applied;

    @BindView(R.id.spinner_party_2009) Spinner spinner_party_2009;
    @BindView(R.id.spinner_party_2014) Spinner spinner_party_2014;

    @BindView(R.id.spinner_party_current) Spinner spinner_party_current;
    @BindView(R.id.spinner_follower_info) Spinner spinner_follower_info;
    @BindView(R.id.cb_follower_info) CheckBox cb_follower_info;
    @BindView(R.id.spinner_political_post_info) Spinner spinner_political_post_info;
    @BindView(R.id.cb_political_post_info) CheckBox cb_political_post_info;

    @BindView(R.id.isHeadOfFamily) CheckBox isHeadOfFamily;
    @BindView(R.id.isWorker) CheckBox isWorker;
    @BindView(R.id.isOutSide) CheckBox isOuteSide;
    @BindView(R.id.isApproachable) CheckBox isApproachable;
    @BindView(R.id.submit) Button submitBtn;
    /**
     * The voter being edited. getInstance replaces it, and so does a successful add, which puts a
     * fresh SingleVoterNew here. The load and save methods dereference it, so it must be set
     * before the view is shown.
     */
    SingleVoterNew mSingleVoterInfo = null;

    /**
     * Source of the party, influencer and political-post lists for the spinners; taken from
     * AppProvider in onCreateView.
     */
    private BasicRecordInfo basicInfo = null;

    /**
     * Returns the shared fragment and creates it only on the first call. Every call overwrites the
     * listener and the voter, so callers share whichever values were set last. For example,
     * calling with voter A and then voter B leaves the one fragment editing B.
     */
    public static VoterDetailsVotePreference getInstance(ViewPager.OnPageChangeListener tabChangeListner,
                                                         SingleVoterNew singleVoterInfo) {
        if(fragment == null) {
            fragment = new VoterDetailsVotePreference();
        }
        fragment.mTabChangeListner = tabChangeListner;
        fragment.mSingleVoterInfo = singleVoterInfo;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The retained instance keeps mSingleVoterInfo and basicInfo across configuration changes
        // instead of rebuilding them.
        setRetainInstance(true);

    }

    /**
     * Parties sorted by numeric id in onResume. getPreferencePosition turns a party id into an
     * index in this list, and that index matches the spinner rows because both party adapters are
     * built from this same list.
     */
    private List<PartiesItem> value_array = null;
    /**
     * The Handler and Runnable from postTimeOut, kept so onDestroy can cancel a pending message.
     */
    private Handler handler = null;
    private Runnable runnable = null;

    @Override
    public void onResume() {
        super.onResume();
        // basicInfo is set in onCreateView, which runs before onResume, so it is non-null here.
        value_array = basicInfo.getParties();
        // Sorts in place by the id parsed as an integer, so ids must be numeric strings or
        // parseInt throws. Ids "2" and "10" sort as 2 then 10, not as text. Sorting happens before
        // the adapters are built so that positions from getPreferencePosition line up with spinner
        // rows.
        Collections.sort(value_array, new Comparator<PartiesItem>() {
            @Override
            public int compare(PartiesItem o1, PartiesItem o2) {
                return Integer.parseInt(o1.getId()) - Integer.parseInt(o2.getId());
            }
        });

        block_2k9.setVisibility(View.GONE);
        vote_2009.setVisibility(View.GONE);

        // Both party spinners share the same sorted list as their backing data.
        loadSpinnerData(spinner_party_current, value_array);
        loadSpinnerData(spinner_party_2014, value_array);
        loadSpinnerFollowersData(spinner_follower_info, basicInfo.getInfluencers());
        loadSpinnerPoliticalData(spinner_political_post_info, basicInfo.getPoliticalPosts());

        // Runs after the adapters are set, because setSelection needs the items to be in place.
        updateLocalUI();
        submitBtn.setText((AppProvider.getInstance().isAddVoter()?"Add Voter":"Submit Update"));

        // The listener is attached after updateLocalUI, so the setChecked calls made there do not
        // trigger it. Unchecking head of family also unchecks is_force_applied.
        isHeadOfFamily.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    is_force_applied.setVisibility(View.VISIBLE);
                }else{
                    is_force_applied.setChecked(false);
                    is_force_applied.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Wraps the parties in an adapter whose row 0 is a grey, disabled hint that cannot be picked
     * from the dropdown. Row 0 is still what the spinner shows until another row is selected.
     */
    private void loadSpinnerData(Spinner spinner, List<PartiesItem> value_array) {
        // Creating adapter for spinner
        ArrayAdapter<PartiesItem> dataAdapter = new ArrayAdapter<PartiesItem>(getActivity(), android.R.layout.simple_spinner_dropdown_item, value_array) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
    }

    /**
     * Finds the voter's strong-holder type in the posts list by case-insensitive match and
     * defaults to index 0, the hint row, when nothing matches. A null type also gives 0. For posts
     * [hint, A, B] and type "b", the index is 2.
     */
    private void loadSpinnerPoliticalData(Spinner spinner, List<String> value_array) {
        int indexToSelect = 0;

        String strongHolderType = mSingleVoterInfo.getStrongHolderType();
        int j=0;
        for(String postItem : value_array){
            if(postItem.equalsIgnoreCase(strongHolderType)){
                //set this item
                indexToSelect = j;
                break;
            }
            j++;
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, value_array) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        spinner_political_post_info.setSelection(indexToSelect);
    }
    /**
     * Builds the same disabled-hint adapter for the influencer list. The selection is set
     * separately in updateLocalUI through getFollowerPosition.
     */
    private void loadSpinnerFollowersData(Spinner spinner, List<FollowersItem> value_array) {
        // Creating adapter for spinner
        ArrayAdapter<FollowersItem> dataAdapter = new ArrayAdapter<FollowersItem>(getActivity(), android.R.layout.simple_spinner_dropdown_item, value_array) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
    }

    /**
     * Only logs which spinner was chosen and changes no state. Saved values come solely from
     * updateDetails reading getSelectedItem.
     */
    public void spinnerItemSelected(Spinner spinner, int pos){
        switch (spinner.getId()){
            case R.id.spinner_party_2009:
                if(Constants.isDebug)
                    Log.d(TAG, "spinnerItemSelected: spinner_party_2009");
                break;
            case R.id.spinner_party_2014:
                if(Constants.isDebug)
                    Log.d(TAG, "spinnerItemSelected: spinner_party_2014");
                break;
            case R.id.spinner_party_current:
                if(Constants.isDebug)
                    Log.d(TAG, "spinnerItemSelected: spinner_party_current");
                break;
            case R.id.spinner_follower_info:
                if(Constants.isDebug)
                    Log.d(TAG, "spinnerItemSelected: spinner_follower_info");
                break;
            case R.id.spinner_political_post_info:
                if(Constants.isDebug)
                    Log.d(TAG, "spinnerItemSelected: spinner_political_post_info");
                break;
        }
    }

    /**
     * Also turns off the base class's toolbar flag each time the tag is requested.
     */
    @Override
    public String getBaseTag() {
        super.isToolBarRequired = false;
        return VoterDetailsVotePreference.TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before any bound widget is used. onResume depends on both the views
        // and the basicInfo set here.
        View view = inflater.inflate(R.layout.fragment_voter_details_voter_prefrences_info, container, false);
        ButterKnife.bind(this, view);
        basicInfo = AppProvider.getInstance().getBasicInfo();
        value_array = basicInfo.getParties();
        return view;
    }

    /**
     * The voter is saved before switching to page 1, so edits carry over to that tab.
     */
    @OnClick(R.id.back) public void back(){
        updateDetails();
        mTabChangeListner.onPageSelected(1);
    }

    public void updateDetails(){
        // Fields are written in order, and the first failure stops the rest. The exception is only
        // logged.
        try{
            mSingleVoterInfo.setHead((isHeadOfFamily.isChecked()?"1":"0"));
            mSingleVoterInfo.setIsForceApplied((is_force_applied.isChecked()?1:0));
            mSingleVoterInfo.setWorker((isWorker.isChecked()?1:0));
            mSingleVoterInfo.setOutSider((isOuteSide.isChecked()?1:0));
            mSingleVoterInfo.setApproach((isApproachable.isChecked()? "1" : "0"));
            mSingleVoterInfo.setPerferenceId(((PartiesItem)spinner_party_current.getSelectedItem()).getId());
            // Each year is stored as its text when checked and as an empty string otherwise.
            // updateLocalUI checks cb_party_2014 only when the stored text is exactly "2014".
            mSingleVoterInfo.setOldYear((cb_party_2009.isChecked()?"2009":""));
            mSingleVoterInfo.setOldYears((cb_party_2014.isChecked()?"2014":""));
            mSingleVoterInfo.setOldPerferences(((PartiesItem)spinner_party_2014.getSelectedItem()).getId());
            // Stores the selected influencer's integer id. updateLocalUI maps that id back to a
            // row with getFollowerPosition.
            mSingleVoterInfo.setIsFollower(((FollowersItem)spinner_follower_info.getSelectedItem()).getId());
            mSingleVoterInfo.setIsInfluencer((cb_political_post_info.isChecked()?1:0));
            // Stores the selected row's text, which loadSpinnerPoliticalData matches
            // case-insensitively on the next load.
            mSingleVoterInfo.setStrongHolderType(spinner_political_post_info.getSelectedItem().toString());
        }catch (Exception e){
            if(Constants.isDebug)
                Log.e(TAG, "updateDetails: Exception " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onDetach() {
        updateDetails();
        super.onDetach();
    }

    /**
     * Copies the stored values into the widgets. String flags count as set only when equal to "1"
     * and int flags only when equal to 1, so a null string flag reads as unchecked.
     */
    void updateLocalUI(){
        if(mSingleVoterInfo.getPerferenceId()!=null){
            // Skipped for a null id, which leaves the spinner where it was. An id of "0" or an
            // unknown id gives position -1.
            spinner_party_current.setSelection(getPreferencePosition(mSingleVoterInfo.getPerferenceId()));
        }
        if(mSingleVoterInfo.getOldPerferences()!=null){
            spinner_party_2014.setSelection(getPreferencePosition(mSingleVoterInfo.getOldPerferences()));
        }

        spinner_party_2009.setVisibility(View.GONE);
        cb_party_2009.setVisibility(View.GONE);

        cb_party_2014.setChecked(mSingleVoterInfo.getOldYears()!=null && !mSingleVoterInfo.getOldYears().isEmpty() && "2014".equals(mSingleVoterInfo.getOldYears()));
        // Checked for any non-empty id other than "0": id "3" checks it, while "0" or "" leave it
        // unchecked.
        cb_party_current.setChecked(mSingleVoterInfo.getPerferenceId()!=null && !mSingleVoterInfo.getPerferenceId().isEmpty() && !mSingleVoterInfo.getPerferenceId().equalsIgnoreCase("0"));
        //is follower checkbox
        cb_follower_info.setChecked(mSingleVoterInfo.getIsFollower()!=0);
        spinner_follower_info.setSelection(getFollowerPosition(mSingleVoterInfo.getIsFollower()));
        isApproachable.setChecked(mSingleVoterInfo!=null && mSingleVoterInfo.getApproach()!=null && mSingleVoterInfo.getApproach().equals("1"));
        isHeadOfFamily.setChecked(mSingleVoterInfo!=null&&mSingleVoterInfo.getHead()!=null&&mSingleVoterInfo.getHead().equals("1"));
        is_force_applied.setChecked(mSingleVoterInfo!=null&&(mSingleVoterInfo.getIsForceApplied()==1));
        isWorker.setChecked(mSingleVoterInfo!=null&&(mSingleVoterInfo.getWorker()==1));
        isOuteSide.setChecked(mSingleVoterInfo!=null&&(mSingleVoterInfo.getOutSider()==1));
        cb_political_post_info.setChecked(mSingleVoterInfo!=null&&(mSingleVoterInfo.getIsInfluencer()==1));
    }

    /**
     * Returns the index of the party with the given id in value_array. It returns -1 when the code
     * is null, empty, "0" or absent. With sorted ids "0", "1", "3" and code "3", the loop stops at
     * i=2.
     */
    private int getPreferencePosition(String preferenceCode){
        int posSelect = -1;
        if(preferenceCode!=null && !preferenceCode.isEmpty() && !"0".equalsIgnoreCase(preferenceCode)){
            boolean isFound = false;
            int i=-1;
            for(PartiesItem p : value_array){
                i++;
                if(p.getId().equalsIgnoreCase(preferenceCode)){
                    isFound = true;
                    break;
                }
            }

            if(isFound){
                posSelect = i;
            }
        }

        return posSelect;
    }

    /**
     * Returns the index of the influencer whose id equals follower_type in basicInfo's list, the
     * same list the follower adapter uses. Values below 1 and unmatched ids return -1. With ids 0,
     * 2, 5 and type 5, the result is 2.
     */
    private int getFollowerPosition(int follower_type){
        if(follower_type < 1){
            return -1;
        }
        boolean isFound = false;
        int i=-1;
        for(FollowersItem p : basicInfo.getInfluencers()){
            i++;
            if(p.getId() == follower_type){
                isFound = true;
                break;
            }
        }

        if(isFound){
            return i;
        }
        return -1;
    }

    @OnClick(R.id.submit) public void submitUpdate(){
        postUpdatedRecord();
    }

    /**
     * Checks the required text fields in order (serial number, house number, age, voter id, name,
     * patron). At the first empty one it returns false after a toast, and the toast is skipped
     * when the fragment has no activity.
     */
    public boolean validateInfo(){
        try{
            if(mSingleVoterInfo.getSrNo().isEmpty()){
                if(getActivity() != null) {
                    Toast.makeText(getActivity(), "Please Enter Sr.No.", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            if(mSingleVoterInfo.getHouseNo().isEmpty()){
                if(getActivity() != null) {
                    Toast.makeText(getActivity(), "Please Enter H.No.", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            if(mSingleVoterInfo.getAge().isEmpty()){
                if(getActivity() != null) {
                    Toast.makeText(getActivity(), "Please Enter Age.", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            if(mSingleVoterInfo.getVoterId().isEmpty()){
                if(getActivity() != null) {
                    Toast.makeText(getActivity(), "Please Enter Voter Id.", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            if(mSingleVoterInfo.getName().isEmpty()){
                if(getActivity() != null) {
                    Toast.makeText(getActivity(), "Please Enter Name.", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            if(mSingleVoterInfo.getPatron().isEmpty()){
                if(getActivity() != null) {
                    Toast.makeText(getActivity(), "Please Enter Patron.", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }catch (Exception e){
            if(Constants.isDebug)
                Log.e(TAG, "updateDetails: Exception " + e.getLocalizedMessage());
        }
        return true;
    }

    private void postUpdatedRecord(){

        // Validation runs on the record as last saved, before updateDetails refreshes it from this
        // tab's widgets. None of this tab's fields are among those checked.
        if(!validateInfo()){
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Updating Record on Server.... ");
        progressDialog.show();


        // Copies the widgets into the voter so the map built next reflects the current form.
        updateDetails();
        Call<UpdateResponse> call = null;
        Map<String, String> mapData = mSingleVoterInfo.getMappedVoterData();
        // For a new voter, the id key is removed and the village, booth and assembly ids come from
        // the signed-in user's profile. Otherwise the map is posted as an update.
        if(AppProvider.getInstance().isAddVoter()){
            mapData.remove("id");
            mapData.put("village",String.valueOf(AppProvider.getInstance().getSoftwareUserProfile().getVillageId()));
            mapData.put("booth",String.valueOf(AppProvider.getInstance().getSoftwareUserProfile().getBoothId()));
            mapData.put("assembly_id",String.valueOf(AppProvider.getInstance().getSoftwareUserProfile().getAssemblyId()));
            call = RetroFitClientAccessor.getSWTokenClient().postNewVoterData(mapData);
        }else {
            call = RetroFitClientAccessor.getSWTokenClient().postData(mapData);
        }

        // Retrofit delivers Android callbacks on the main thread, so the dialog and toasts are
        // touched directly. getActivity is checked because the fragment may have been detached by
        // then.
        call.enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if(response.isSuccessful()) {
                    // A successful response with no body only dismisses the dialog. It shows no
                    // toast and does not navigate back.
                    if(response.body()!=null) {
                        if (Constants.isDebug)
                        Log.d(TAG, "onResponse successful: " + response.body().getData());
                        if(getActivity() != null){
                            Toast.makeText(getActivity(), response.body().getData(), Toast.LENGTH_LONG).show();
                        }

                        //handle add voter here
                        if(AppProvider.getInstance().isAddVoter()) {
                            mSingleVoterInfo = new SingleVoterNew();
                            AppProvider.getInstance().setSelectedSingleVoterData(mSingleVoterInfo);
                            updateLocalUI();
                        }
                        postTimeOut();
                    }
                }else{
                    if(Constants.isDebug)
                        Log.d(TAG, "onResponse error: " + response.toString());
                    if(getActivity() != null){
                        Toast.makeText(getActivity(), "Failed to connect with server", Toast.LENGTH_LONG).show();
                    }
                }

            }
            @Override
            public void onFailure(Call<UpdateResponse> call, Throwable t) {
                if(Constants.isDebug)
                    Log.d(TAG, "onResponse error: " + t.getMessage());
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if(getActivity() != null){
                    Toast.makeText(getActivity(), "Failed to connect with server", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onPause() {
        updateDetails();
        AppProvider.getInstance().setSelectedSingleVoterData(mSingleVoterInfo);
        super.onPause();
    }

    /**
     * Publishes the voter, then asks the list listener to go back 500 ms later. new Handler()
     * binds to the calling thread's looper, which is the main thread when this is called from the
     * Retrofit callback.
     */
    public void postTimeOut(){

        AppProvider.getInstance().setSelectedSingleVoterData(mSingleVoterInfo);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                if(mListListener != null){
                    mListListener.sendMessage("transit_back");
                }

            }
        };
        handler.postDelayed(runnable, 500L);
    }

    @Override
    public void onDestroy() {
        // Removes a pending transit_back message so it cannot run after the fragment is destroyed.
        if(handler != null && runnable != null){
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

}
