/*
 * Serializable pair of a property name and its chosen value, read through getters only.
 */
package com.torsano.commerce.models;

import java.io.Serializable;

/**
 * One chosen property of an ordered product, for example "颜色" and "红色".
 */
public class SkuProperty implements Serializable {
    /**
     * A fixed id keeps serialized copies readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = 3417565398310412741L;

    private String propertyName;
    private String propertyValue;

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }
}
