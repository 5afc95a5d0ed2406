/*
 * Holds the base URL constant that the SDK's requests are built on.
 */
package app.sdk.com.utils;

public class GloableParams {
    //基础Url
    public static final String BASE_URL = "https://cashier.example";
}
