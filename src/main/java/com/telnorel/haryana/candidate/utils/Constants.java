/*
 * Exposes the build's debug flag as a constant.
 */
package com.telnorel.haryana.candidate.utils;

import telnorel.charanjitsinghbrar.BuildConfig;

public class Constants {
    public static final boolean isDebug = BuildConfig.DEBUG;
}
