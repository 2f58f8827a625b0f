package com.telnorel.haryana.candidate.candidate_records.responsemodal;

/** An occupation in the basic lists; toString is the name shown. Row 0 of the server's list is the hint row. */
public class OccupationsItem {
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
