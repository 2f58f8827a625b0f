package com.telnorel.haryana.candidate.candidate_records.responsemodal;

/** A sub-caste of a caste; toString is the name that the sub-caste box suggests. */
public class GetSubCasteItem {
    private int id;
    private String casteCategoryId;
    private String subcategory;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCasteCategoryId(String casteCategoryId) {
        this.casteCategoryId = casteCategoryId;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    @Override
    public String toString() {
        return subcategory;
    }
}
