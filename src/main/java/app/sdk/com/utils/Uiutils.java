/*
 * Declares a utility class that has no fields or methods yet.
 */
package app.sdk.com.utils;

public class Uiutils {

}
