/*
 * Holds the seven lists from the server's basicInfo answer. Gson fills the private fields, and
 * they are read only through getters, so a list absent from the answer stays null. Political posts
 * come as plain strings; the other lists hold typed items with an id and a shown name.
 */
package com.telnorel.haryana.candidate.candidate_records.responsemodal;

import java.util.List;

/** The server's lists for the spinners and the sub-caste box. Row 0 of each is its hint row. */
public class BasicRecordInfo {
    private List<ReligionsItem> religions;
    private List<QualificationsItem> qualifications;
    private List<OccupationsItem> occupations;
    private List<CastesItem> castes;
    private List<PartiesItem> parties;
    private List<FollowersItem> influencers;
    private List<String> politicalPosts;

    public List<ReligionsItem> getReligions() {
        return religions;
    }

    public List<QualificationsItem> getQualifications() {
        return qualifications;
    }

    public List<OccupationsItem> getOccupations() {
        return occupations;
    }

    public List<CastesItem> getCastes() {
        return castes;
    }

    public List<PartiesItem> getParties() {
        return parties;
    }

    public List<FollowersItem> getInfluencers() {
        return influencers;
    }

    public List<String> getPoliticalPosts() {
        return politicalPosts;
    }
}
