/*
 * Base URL ending in a slash, plus two relative request paths to append to it.
 */
package tai.dan.dammu.entity;

public class ApiConfig {
    public static final String queryAdIdByPackage="api/queryAdIdByPackage";
    public static final String getPolicyInfo="api/getPolicyInfo";
    public static final String baseUrl="http://203.0.113.1/m/";
}
