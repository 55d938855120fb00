// Stands in for the YouTube Android Player API's YouTubeInitializationResult.
package e8;

/**
 * Holds only two of the API's results.
 */
public enum b_2 {
    SUCCESS,
    SERVICE_MISSING
}
