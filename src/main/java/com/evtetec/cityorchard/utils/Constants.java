package com.evtetec.cityorchard.utils;

/**
 * Values shared across screens for the life of the process.
 */
public class Constants {
    /**
     * Base of the H5 pages, without a trailing slash. The system property "cityorchard.h5.url" points it
     * elsewhere (e.g. at a local server); the shipped value is the placeholder host.
     */
    public static String H5_BASE_URL = System.getProperty("cityorchard.h5.url", "https://h5.backend-host.example");
    /**
     * Which WeChat auth flow WXEntryActivity finishes: "login" or "activation".
     */
    public static String state;
    /**
     * The logged-in user's id, set by the account login.
     */
    public static String uid;
    /**
     * Reading countdown, from newsBefore: the article page, the digest to claim the reward with, the seconds
     * to read and the seconds read so far.
     */
    public static String articleDetailsUrl;
    public static String articleDigest;
    public static int mMaxSeconds;
    public static float mCurSeconds;
    /**
     * Video reward ring, from taskBefore: the ticks (50 ms each) a normal video or an ad video needs, and the
     * page the ring opens.
     */
    public static int maxVideoProgress;
    public static int maxAdProgress;
    public static String videoDetailsUrl;
}
