/*
 * Turns the configured server address into a Retrofit base URL; the group name passed in does not
 * change the result.
 */
package chat.network;

import chat.config.URLConfig;

/**
 * Base URL of a group of services (APIModules2 asks for "common"). Every group is served by the
 * one server of {@link URLConfig#getMainUrl()}.
 */
public class DomainUtil {

    /**
     * Always ends with "/", as Retrofit requires of a base URL.
     */
    public static String getDomain(String name) {
        String url = URLConfig.getMainUrl();
        return url.endsWith("/") ? url : url + "/";
    }
}
