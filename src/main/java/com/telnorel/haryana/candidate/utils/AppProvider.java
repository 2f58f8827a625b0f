/*
 * Keeps one process-wide instance, made on first use, holding what VoterDetailsActivity loads: the
 * profile, the basic lists, the voter and whether it is a new one. The pages and tests therefore
 * read the same objects. Values stay until replaced, so a later form start overwrites those of an
 * earlier one.
 */
package com.telnorel.haryana.candidate.utils;

import com.telnorel.haryana.candidate.candidate_records.responsemodal.BasicRecordInfo;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.SingleVoterNew;
import com.telnorel.haryana.candidate.networking_reponse.SoftwareUserProfile;

/** The app's shared state: the agent's profile, the server's basic lists and the voter. */
public class AppProvider {
    private static AppProvider instance;

    private SoftwareUserProfile softwareUserProfile;
    private BasicRecordInfo basicInfo;
    /**
     * The live record that the pages edit in place. The getter returns this same object, so a
     * change made through it is seen everywhere.
     */
    private SingleVoterNew selectedSingleVoterData;
    /**
     * True only when the form was started without a voter id.
     */
    private boolean addVoter;

    public static AppProvider getInstance() {
        if (instance == null) {
            instance = new AppProvider();
        }
        return instance;
    }

    public SoftwareUserProfile getSoftwareUserProfile() {
        return softwareUserProfile;
    }

    public void setSoftwareUserProfile(SoftwareUserProfile softwareUserProfile) {
        this.softwareUserProfile = softwareUserProfile;
    }

    public BasicRecordInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicRecordInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public SingleVoterNew getSelectedSingleVoterData() {
        return selectedSingleVoterData;
    }

    public void setSelectedSingleVoterData(SingleVoterNew selectedSingleVoterData) {
        this.selectedSingleVoterData = selectedSingleVoterData;
    }

    public boolean isAddVoter() {
        return addVoter;
    }

    public void setAddVoter(boolean addVoter) {
        this.addVoter = addVoter;
    }
}
