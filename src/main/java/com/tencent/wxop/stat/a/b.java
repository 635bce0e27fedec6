/*
 * Holds a string key plus an optional JSON array and JSON object, and defines identity by their
 * combined text. equals and hashCode both work on the string built by toString, so any two
 * instances that render the same text are equal and share a hash code.
 */
package com.tencent.wxop.stat.a;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b {
	public JSONArray bl;
	public JSONObject bm = null;
	public String a;

	public b() {
	}

	/**
	 * Starts bm as an empty object while bl stays null, so only the object part is rendered.
	 */
	public b(String key) {
		this.a = key;
		this.bm = new JSONObject();
	}

	@Override
	public final boolean equals(Object other) {

		if (other == null) {
			return false;
		}

		if (this == other) {
			return true;
		}

		if (((other instanceof b))) {
			b that = (b) other;
			return toString().equals(that.toString());
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// The hash follows the current field contents, so changing bl or bm while the instance
		// sits in a hash set or map changes its hash.
		return toString().hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder buffer = new StringBuilder(32);
		// A null key appends the text "null", so two no-argument instances both render as "null,"
		// and compare equal.
		buffer.append(this.a);
		buffer.append(",");
		JSONArray localJSONArray = this.bl;
		if (localJSONArray != null) {
			buffer.append(!(localJSONArray instanceof JSONArray) ? localJSONArray.toString()
					: NBSJSONArrayInstrumentation
							.toString(localJSONArray));
		}
		JSONObject localJSONObject = this.bm;
		if (localJSONObject != null) {
			buffer.append(!(localJSONObject instanceof JSONObject) ? localJSONObject.toString()
					: NBSJSONObjectInstrumentation
							.toString(localJSONObject));
		}
		return buffer.toString();
	}
}
