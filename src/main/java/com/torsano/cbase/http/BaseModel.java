/*
 * Gives serializable models a toJson method that builds a default Gson and passes it, with the
 * object itself, to NBSGsonInstrumentation.toJson.
 */
package com.torsano.cbase.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public String toJson(){
        Gson gson = new GsonBuilder().create();
        return NBSGsonInstrumentation.toJson(gson, this);
    }
}
