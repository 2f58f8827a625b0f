/*
 * Declares the Retrofit calls made against the base URL that RetroFitClientAccessor picks. Three
 * GETs are chained by the voter form at start; Gson turns each body into a model type. Two
 * form-encoded POSTs send a field map, one to update a voter and one to add one, and both get an
 * UpdateResponse.
 */
package com.telnorel.haryana.candidate.network;

import com.telnorel.haryana.candidate.candidate_records.responsemodal.BasicRecordInfo;
import com.telnorel.haryana.candidate.candidate_records.responsemodal.SingleVoterNew;
import com.telnorel.haryana.candidate.networking_reponse.SoftwareUserProfile;
import com.telnorel.haryana.candidate.networking_reponse.UpdateResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The candidate's server. */
public interface SWTokenClient {

    @GET("userProfile")
    Call<SoftwareUserProfile> getSoftwareUserProfile();

    @GET("basicInfo")
    Call<BasicRecordInfo> getBasicInfo();

    /**
     * The id is placed into the path, so voter "7" is requested as voter/7.
     */
    @GET("voter/{id}")
    Call<SingleVoterNew> getSingleVoter(@Path("id") String id);

    /** Updates the voter whose "id" is among the fields. */
    @FormUrlEncoded
    @POST("updateVoter")
    Call<UpdateResponse> postData(@FieldMap Map<String, String> fields);

    /**
     * Takes the same kind of field map as updateVoter. The add-voter test expects the map to hold
     * no "id" key.
     */
    @FormUrlEncoded
    @POST("addVoter")
    Call<UpdateResponse> postNewVoterData(@FieldMap Map<String, String> fields);
}
