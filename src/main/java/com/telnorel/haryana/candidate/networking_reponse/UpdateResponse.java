package com.telnorel.haryana.candidate.networking_reponse;

/** The server's answer to a voter post: data is its message. */
public class UpdateResponse {
    private String data;

    public String getData() {
        return data;
    }
}
