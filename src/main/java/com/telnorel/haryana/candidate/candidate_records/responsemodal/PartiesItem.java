package com.telnorel.haryana.candidate.candidate_records.responsemodal;

/** A party in the basic lists; toString is the name shown. Row 0 of the server's list is the hint row. */
public class PartiesItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
