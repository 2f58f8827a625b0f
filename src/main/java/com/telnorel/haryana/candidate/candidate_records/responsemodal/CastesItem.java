package com.telnorel.haryana.candidate.candidate_records.responsemodal;

import java.util.List;

/** A caste and its sub-castes; toString is the name shown. Row 0 of the server's list is the hint row. */
public class CastesItem {
    private int id;
    private String name;
    private List<GetSubCasteItem> getSubCaste;

    public int getId() {
        return id;
    }

    public List<GetSubCasteItem> getGetSubCaste() {
        return getSubCaste;
    }

    @Override
    public String toString() {
        return name;
    }
}
