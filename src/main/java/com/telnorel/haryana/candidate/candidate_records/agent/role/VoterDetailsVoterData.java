/*
 * Shows and edits the basic identity fields of one voter record and can post that record to the
 * server. The SingleVoterNew given to getInstance is the shared state: onResume copies it into the
 * form, and onPause, onDetach and updateDetails copy the form back into it. onDestroyView hands
 * the record to AppProvider. skipSubmit checks the form and then sends the record either as a new
 * voter or as an update, depending on AppProvider's add-voter mode. After a successful post,
 * postTimeOut sends "transit_back" to the list listener half a second later.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.telnorel.haryana.candidate.candidate_records.responsemodal.SingleVoterNew;
import com.telnorel.haryana.candidate.network.RetroFitClientAccessor;
import com.telnorel.haryana.candidate.networking_reponse.UpdateResponse;
import com.telnorel.haryana.candidate.utils.AppProvider;
import com.telnorel.haryana.candidate.utils.Constants;

import java.util.Map;

import telnorel.charanjitsinghbrar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoterDetailsVoterData extends AgentRoleBase {
    public static final String TAG = "VoterDetailsVoterData";

    /**
     * One instance is shared by every getInstance call, and each call replaces its listener and
     * record, so the most recent caller's record is the one being edited.
     */
    private static VoterDetailsVoterData fragment;
    @BindView(R.id.edit_ward_number) EditText ward_number;
    @BindView(R.id.edit_booth) EditText edit_booth;
    @BindView(R.id.edit_sr) EditText vote_serial_number;
    @BindView(R.id.edit_house) EditText voter_house_number;
    @BindView(R.id.edit_Age) EditText ageEt;
    @BindView(R.id.edit_voter) EditText voter_id;
    @BindView(R.id.edit_name) EditText voter_name;
    @BindView(R.id.edit_fname) EditText patron;
    @BindView(R.id.male) RadioButton genderMale;
    @BindView(R.id.female) RadioButton genderFemale;
    /**
     * Set by getInstance; next calls onPageSelected(1) on it.
     */
    ViewPager.OnPageChangeListener mTabChangeListner = null;
    /**
     * Record edited by this screen; onResume, updateLocalUI and the save paths use it directly, so
     * getInstance must supply a non-null record before the view is shown.
     */
    SingleVoterNew mSingleVoterInfo = null;
    public static VoterDetailsVoterData getInstance(ViewPager.OnPageChangeListener tabChangeListner, SingleVoterNew singleVoterInfo) {
        if (fragment == null) {
            fragment = new VoterDetailsVoterData();
        }
        fragment.mTabChangeListner = tabChangeListner;
        fragment.mSingleVoterInfo = singleVoterInfo;
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so the listener and record set by
        // getInstance survive activity recreation.
        setRetainInstance(true);
    }
    @Override
    public void onDetach() {
        // Copies the form into the record before detaching; a validation failure just stops the
        // copy at the first empty field and is not reported.
        updateDetails();
        super.onDetach();
    }


    @Override
    public String getBaseTag() {
        // Reporting the tag also turns off the base class's toolbar flag.
        isToolBarRequired=false;
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voter_details_voter_data, container, false);
        // ButterKnife.bind fills the @BindView fields and connects the @OnClick and
        // @OnCheckedChanged methods for this view.
        ButterKnife.bind(this,view);
        return view;
    }
    /**
     * Returns false at the first required field that is empty after trimming and marks that field
     * with an error. Steps run in order, so booth, ward, gender and any earlier required fields
     * are already stored when it stops. For example, with serial and house number filled but age
     * blank, it stores SrNo and HouseNo, flags age and returns false. Any exception is only
     * logged, and the method then returns true.
     */
    public boolean updateDetails() {
        try{
            // Booth and ward are copied untrimmed and without a check, so empty values are
            // accepted.
            mSingleVoterInfo.setBth(edit_booth.getText().toString());
            mSingleVoterInfo.setWard(ward_number.getText().toString());
            // The same ward text goes into three separate setters on the record.
            mSingleVoterInfo.setWardNo(ward_number.getText().toString());
            mSingleVoterInfo.setWrd(ward_number.getText().toString());
            // Gender depends only on the female button: checked gives F and 0, unchecked gives M
            // and 1.
            mSingleVoterInfo.setGender((genderFemale.isChecked())?"F":"M");
            mSingleVoterInfo.setGenders((genderFemale.isChecked())?"0":"1");
            String srNumber = vote_serial_number.getText().toString().trim();
            if (srNumber.isEmpty()) {
                vote_serial_number.setError("Please Enter Sr Number");
                return false;
            }else{
                mSingleVoterInfo.setSrNo(srNumber);
            }
            String hNumber = voter_house_number.getText().toString().trim();
            if (hNumber.isEmpty()) {
                voter_house_number.setError("Please Enter H.No.");
                return false;
            }else{
                mSingleVoterInfo.setHouseNo(hNumber);
            }
            String age = ageEt.getText().toString().trim();
            if (age.isEmpty()) {
                ageEt.setError("Please Enter Age.");
                return false;
            }else{
                mSingleVoterInfo.setAge(age);
            }
            String vId = voter_id.getText().toString().trim();
            if (vId.isEmpty()) {
                voter_id.setError("Please Enter Voter Id.");
                return false;
            }else{
                mSingleVoterInfo.setVoterId(vId);
            }
            String name = voter_name.getText().toString().trim();
            if (name.isEmpty()) {
                voter_name.setError("Please Enter Name.");
                return false;
            }else{
                mSingleVoterInfo.setName(name);
            }
            String pName = patron.getText().toString().trim();
            if (pName.isEmpty()) {
                patron.setError("Please Enter Patron Name.");
                return false;
            }else{
                mSingleVoterInfo.setPatron(pName);
            }
        }catch (Exception e) {
            if(Constants.isDebug) Log.e(TAG,"updateDetails: Exception "+e.getLocalizedMessage());
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLocalUI();
    }

    /**
     * Loads the record into the form; it runs on resume and after a new voter is saved. getGender
     * is trimmed, so it must not return null. Male is chosen when the value matches any of three
     * accepted spellings, ignoring case; for example " m " trims to "m" and matches M. Any other
     * value, including an empty one, selects female.
     */
    void updateLocalUI(){
        edit_booth.setText(mSingleVoterInfo.getBth());
        ward_number.setText(mSingleVoterInfo.getWard());
        vote_serial_number.setText(mSingleVoterInfo.getSrNo());
        voter_house_number.setText(mSingleVoterInfo.getHouseNo());
        ageEt.setText(mSingleVoterInfo.getAge());
        voter_id.setText(mSingleVoterInfo.getVoterId());
        voter_name.setText(mSingleVoterInfo.getName());
        patron.setText(mSingleVoterInfo.getPatron());
        String gender = mSingleVoterInfo.getGender().trim();
        if("Male".equalsIgnoreCase(gender) || "पुरुष".equalsIgnoreCase(gender) || "M".equalsIgnoreCase(gender)) {
            // If this changes the check state, onGenderSelected runs and writes the same letter
            // back into the record.
            genderMale.setChecked(true);
            genderMale.setSelected(true);
        }else {
            genderFemale.setChecked(true);
            genderFemale.setSelected(true);
        }
    }

    @OnClick(R.id.next)
    public void next(){
        mTabChangeListner.onPageSelected(1);
    }

    @OnClick(R.id.skip_submit)
    public void skipSubmit(){
        // The record is posted only when every required field is filled.
        if(updateDetails()){
            postUpdatedRecord();
        }
    }

    @OnCheckedChanged({R.id.male,R.id.female})
    void onGenderSelected(CompoundButton button, boolean isChecked) {
        // Events with isChecked false are ignored, so only a button becoming checked writes M or
        // F.
        if(isChecked) {
            switch (button.getId()) {
                case R.id.male:
                    if (Constants.isDebug)
                        Log.d(TAG, "onGenderSelected selected male");
                    mSingleVoterInfo.setGender("M");

                    break;
                case R.id.female:
                    mSingleVoterInfo.setGender("F");
                    break;

            }
        }
    }
    /**
     * Builds the request map from the record, adds candidate_id from the user profile and picks
     * the endpoint by add-voter mode. The progress dialog stays up until either callback dismisses
     * it.
     */
    private void postUpdatedRecord() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Updating Record on Server.... ");
        progressDialog.show();
        // retrofit call for Single Voter
        Map<String, String> mappedVoterData = mSingleVoterInfo.getMappedVoterData();
        mappedVoterData.put("candidate_id",String.valueOf(AppProvider.getInstance().getSoftwareUserProfile().getCandidateId()));
        Call<UpdateResponse> call ;
        if(AppProvider.getInstance().isAddVoter()){
            // For a new voter, id is removed from the map, and village, booth and assembly are
            // taken from the user profile instead of the record.
            mappedVoterData.remove("id");
            mappedVoterData.put("village", String.valueOf(AppProvider.getInstance().getSoftwareUserProfile().getVillageId()));
            mappedVoterData.put("booth", String.valueOf(AppProvider.getInstance().getSoftwareUserProfile().getBoothId()));
            mappedVoterData.put("assembly_id", String.valueOf(AppProvider.getInstance().getSoftwareUserProfile().getAssemblyId()));
            call =RetroFitClientAccessor.getSWTokenClient().postNewVoterData(mappedVoterData);
        }else{
            call = RetroFitClientAccessor.getSWTokenClient().postData(mappedVoterData);
        }

        // On Android, Retrofit delivers these callbacks on the main thread, so the UI work inside
        // them runs there.
        call.enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // A successful status with a null body closes the dialog but shows no message and
                // does not navigate back.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if(Constants.isDebug) Log.d(TAG, "onResponse successful: "+response.body().getData());
                        // In add mode the form is reset to a blank record so the next voter can be
                        // entered, and that blank record is what AppProvider ends up holding.
                        if(AppProvider.getInstance().isAddVoter()) {
                            // make current modal empty
                            mSingleVoterInfo = new SingleVoterNew();
                            AppProvider.getInstance().setSelectedSingleVoterData(mSingleVoterInfo);
                            updateLocalUI();
                        }
                        AppProvider.getInstance().setSelectedSingleVoterData(mSingleVoterInfo);
                        // getActivity is null if the fragment was detached while the request ran;
                        // the toast is skipped in that case.
                        if(getActivity()!=null){
                            Toast.makeText(getActivity(), response.body().getData(), Toast.LENGTH_LONG).show();
                        }
                        postTimeOut();
                    }
                }else{
                    if(Constants.isDebug) Log.d(TAG, "onResponse error: "+response.toString());
                    if(getActivity()!=null){
                        Toast.makeText(getActivity(), "Failed to connect with server", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateResponse> call, Throwable t) {
                if(Constants.isDebug) Log.d(TAG, "onResponse error: "+t.getMessage());
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if(getActivity()!=null){
                    Toast.makeText(getActivity(), "Failed to connect with server", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The validation result is ignored, so partial input is still copied up to the first empty
        // required field.
        updateDetails();
    }

    @Override
    public void onDestroyView() {
        // Publishes the record, edited or not, so other screens read the latest values after this
        // view is gone.
        AppProvider.getInstance().setSelectedSingleVoterData(mSingleVoterInfo);
        super.onDestroyView();

    }
    /**
     * Set by postTimeOut and kept so onDestroy can cancel a pending transit_back.
     */
    Handler handler = null;
    Runnable runnable = null;
    public void postTimeOut(){
        // new Handler() binds to the calling thread's looper, which is the main thread when this
        // runs from the Retrofit callback.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if(mListListener!=null){
                    mListListener.sendMessage("transit_back");
                }
            }
        };
        // The message is sent 500 ms after the successful post; if mListListener is null by then,
        // nothing happens.
        handler.postDelayed(runnable,500);
    }
    @Override
    public void onDestroy() {
        // Removes a transit_back that is still waiting, so it cannot fire after the fragment is
        // destroyed.
        if(handler!=null && runnable!=null){
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
