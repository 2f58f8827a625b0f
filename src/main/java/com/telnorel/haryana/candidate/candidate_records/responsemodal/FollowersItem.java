package com.telnorel.haryana.candidate.candidate_records.responsemodal;

/** A follower type (the server's influencers list); toString is the name shown. Row 0 of the server's list is the hint row. */
public class FollowersItem {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
