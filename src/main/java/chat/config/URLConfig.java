/*
 * Resolves the server base address from a system property on each call, falling back to a fixed
 * local address when it is unset.
 */
package chat.config;

/**
 * Where the app's server is. The address is a setting, the Java system property
 * {@value #SERVER_PROPERTY}, read on every call so that it can be set before the first request;
 * without it the app talks to the stand-in server on this machine, {@value #DEFAULT_SERVER}.
 */
public class URLConfig {

    public static final String SERVER_PROPERTY = "ckb.server";

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089/";

    public static String getMainUrl() {
        // An unset property yields DEFAULT_SERVER; a set value is returned exactly as given, and
        // DomainUtil adds any missing trailing slash.
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }
}
