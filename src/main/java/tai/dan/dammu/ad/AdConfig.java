package tai.dan.dammu.ad;

/**
 * What the backend said about this build as the app started.
 */
public final class AdConfig {
    /**
     * The record number (备案号), empty until the backend gives one.
     */
    public static String recordNumber = "";

    private AdConfig() {
    }
}
