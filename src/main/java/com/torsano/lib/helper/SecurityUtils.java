/*
 * Holds KeyValue, an immutable name and value pair; OEPayActivity builds its order parameters as a
 * list of them.
 */
package com.torsano.lib.helper;

public class SecurityUtils {

    /**
     * One request parameter, kept in the order it was added to its list.
     */
    public static class KeyValue {
        private final String key;
        private final String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives "key=value" with no escaping, so a null value prints as "null".
            return key + "=" + value;
        }
    }
}
