/*
 * Carries one voter between the server, the three form pages and the posts. Gson builds the record
 * through the implicit no-arg constructor, so a key missing from the server's JSON keeps its
 * initial value here. Pages change it through the setters. getMappedVoterData turns all 40 fields
 * into the string map that SWTokenClient posts, with int fields written as decimal text and null
 * values sent as empty strings. Several fields have a setter but no getter, so outside this class
 * they can be read only through that map.
 */
package com.telnorel.haryana.candidate.candidate_records.responsemodal;

import java.util.HashMap;
import java.util.Map;

/**
 * One voter's record as the server sends and takes it; the field names are the server's. A new
 * SingleVoterNew is the blank record of add-voter mode: the required identity fields and the
 * sub-caste id are empty, the caste is "0", and the dates, sub-caste name and party choices are
 * null until set.
 */
public class SingleVoterNew {
    /**
     * Only Gson sets it, and a blank record maps it to "". The add-voter test expects its posted
     * fields to have no "id" key at all, so the key has to be removed before an add.
     */
    private String id = "";
    private String bth = "";
    private String ward = "";
    private String wardNo = "";
    private String wrd = "";
    private String srNo = "";
    private String houseNo = "";
    private String age = "";
    private String voterId = "";
    private String name = "";
    private String patron = "";
    private String gender = "";
    /**
     * Write-only here: the tests read it through the map, where choosing female on the identity
     * page gives "0".
     */
    private String genders = "";
    private String religionId = "";
    private String qualification = "";
    /**
     * Gson's reader accepts a quoted number for an int, so the server's "occupation":"1" arrives
     * as 1. When unset it is posted as "0".
     */
    private int occupation;
    private String casteCategory = "";
    /**
     * The blank record's "0" is what the tests expect to bring up the caste spinner's hint row; a
     * voter whose caste is "" opens there too.
     */
    private String caste = "0";
    /**
     * The chosen sub-caste's id as text. The tests expect "0" when the typed sub-caste is new and
     * the known id otherwise.
     */
    private String subcast = "";
    /**
     * The sub-caste text as typed. It stays as the agent wrote it, so "dhillon" in lower case is
     * kept even when it matches a known sub-caste.
     */
    private String subcategory;
    private String subcategory_name = "";
    private String subcaste_id = "";
    /**
     * The typed name of a new sub-caste. The tests expect "" when the typed text matches a known
     * one.
     */
    private String subcastinput = "";
    /**
     * 1 when the typed sub-caste is new, else 0. It is posted as "1" or "0", with 0 as the
     * default.
     */
    private int is_newsubcaste;
    /**
     * Dates are kept as text. The tests expect day-first with dashes after a pick, such as
     * "05-03-1990".
     */
    private String dob;
    private String dom;
    private String mobile = "";
    private String tempAddress = "";
    /**
     * Null in a blank record, so it is posted as "" until a party is chosen.
     */
    private String perferenceId;
    private String oldYear = "";
    private String oldYears = "";
    private String oldPerferences;
    /**
     * Gson reads both of these as ints. Voter 7's isFollower 2 with isInfluencer 0 is the case the
     * tests expect to check the follower box.
     */
    private int isFollower;
    private int isInfluencer;
    private String strongHolderType = "";
    private String head = "";
    private String approach = "";
    /**
     * Each of the last three flags is posted as "1" or "0" through String.valueOf.
     */
    private int worker;
    private int outSider;
    private int isForceApplied;

    public String getBth() {
        return bth;
    }

    public void setBth(String bth) {
        this.bth = bth;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setWrd(String wrd) {
        this.wrd = wrd;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getVoterId() {
        return voterId;
    }

    public void setVoterId(String voterId) {
        this.voterId = voterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatron() {
        return patron;
    }

    public void setPatron(String patron) {
        this.patron = patron;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenders(String genders) {
        this.genders = genders;
    }

    public String getReligionId() {
        return religionId;
    }

    public void setReligionId(String religionId) {
        this.religionId = religionId;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public int getOccupation() {
        return occupation;
    }

    public void setOccupation(int occupation) {
        this.occupation = occupation;
    }

    public void setCasteCategory(String casteCategory) {
        this.casteCategory = casteCategory;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getSubcast() {
        return subcast;
    }

    public void setSubcast(String subcast) {
        this.subcast = subcast;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setSubcategory_name(String subcategory_name) {
        this.subcategory_name = subcategory_name;
    }

    public void setSubcaste_id(String subcaste_id) {
        this.subcaste_id = subcaste_id;
    }

    public void setSubcastinput(String subcastinput) {
        this.subcastinput = subcastinput;
    }

    public void setIs_newsubcaste(int is_newsubcaste) {
        this.is_newsubcaste = is_newsubcaste;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTempAddress() {
        return tempAddress;
    }

    public void setTempAddress(String tempAddress) {
        this.tempAddress = tempAddress;
    }

    public String getPerferenceId() {
        return perferenceId;
    }

    public void setPerferenceId(String perferenceId) {
        this.perferenceId = perferenceId;
    }

    public void setOldYear(String oldYear) {
        this.oldYear = oldYear;
    }

    public String getOldYears() {
        return oldYears;
    }

    public void setOldYears(String oldYears) {
        this.oldYears = oldYears;
    }

    public String getOldPerferences() {
        return oldPerferences;
    }

    public void setOldPerferences(String oldPerferences) {
        this.oldPerferences = oldPerferences;
    }

    public int getIsFollower() {
        return isFollower;
    }

    public void setIsFollower(int isFollower) {
        this.isFollower = isFollower;
    }

    public int getIsInfluencer() {
        return isInfluencer;
    }

    public void setIsInfluencer(int isInfluencer) {
        this.isInfluencer = isInfluencer;
    }

    public String getStrongHolderType() {
        return strongHolderType;
    }

    public void setStrongHolderType(String strongHolderType) {
        this.strongHolderType = strongHolderType;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getApproach() {
        return approach;
    }

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public int getWorker() {
        return worker;
    }

    public void setWorker(int worker) {
        this.worker = worker;
    }

    public int getOutSider() {
        return outSider;
    }

    public void setOutSider(int outSider) {
        this.outSider = outSider;
    }

    public int getIsForceApplied() {
        return isForceApplied;
    }

    public void setIsForceApplied(int isForceApplied) {
        this.isForceApplied = isForceApplied;
    }

    /** Every field as the server's form fields, "id" included, in a new map that the caller may change. */
    public Map<String, String> getMappedVoterData() {
        // A new HashMap is made on every call, so a caller may add or remove keys, such as a
        // candidate id or "id", without touching this record. Its iteration order follows hashing,
        // not the order of the put calls.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("bth", bth);
        map.put("ward", ward);
        map.put("wardNo", wardNo);
        map.put("wrd", wrd);
        map.put("srNo", srNo);
        map.put("houseNo", houseNo);
        map.put("age", age);
        map.put("voterId", voterId);
        map.put("name", name);
        map.put("patron", patron);
        map.put("gender", gender);
        map.put("genders", genders);
        map.put("religionId", religionId);
        map.put("qualification", qualification);
        // Each int field becomes decimal text, so an unset flag is sent as "0", never left out.
        map.put("occupation", String.valueOf(occupation));
        map.put("casteCategory", casteCategory);
        map.put("caste", caste);
        map.put("subcast", subcast);
        map.put("subcategory", subcategory);
        map.put("subcategory_name", subcategory_name);
        map.put("subcaste_id", subcaste_id);
        map.put("subcastinput", subcastinput);
        map.put("is_newsubcaste", String.valueOf(is_newsubcaste));
        map.put("dob", dob);
        map.put("dom", dom);
        map.put("mobile", mobile);
        map.put("tempAddress", tempAddress);
        map.put("perferenceId", perferenceId);
        map.put("oldYear", oldYear);
        map.put("oldYears", oldYears);
        map.put("oldPerferences", oldPerferences);
        map.put("isFollower", String.valueOf(isFollower));
        map.put("isInfluencer", String.valueOf(isInfluencer));
        map.put("strongHolderType", strongHolderType);
        map.put("head", head);
        map.put("approach", approach);
        map.put("worker", String.valueOf(worker));
        map.put("outSider", String.valueOf(outSider));
        map.put("isForceApplied", String.valueOf(isForceApplied));
        // A form field can't be null: an unset value is sent empty.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
        return map;
    }

    @Override
    public String toString() {
        // Prints the map's braces form, for example SingleVoterNew{...}. Its nulls already show as
        // empty, and its key order is the HashMap's.
        return "SingleVoterNew" + getMappedVoterData();
    }
}
