package com.telnorel.haryana.candidate.networking_reponse;

/** The signed-in agent's profile: the candidate and the place the agent works in. */
public class SoftwareUserProfile {
    private int candidate_id;
    private int village_id;
    private int booth_id;
    private int assembly_id;

    public int getCandidateId() {
        return candidate_id;
    }

    public int getVillageId() {
        return village_id;
    }

    public int getBoothId() {
        return booth_id;
    }

    public int getAssemblyId() {
        return assembly_id;
    }
}
