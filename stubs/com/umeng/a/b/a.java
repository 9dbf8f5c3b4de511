// Stands in for the analytics SDK's online settings listener (obfuscated name, missing from the
// tree).
package com.umeng.a.b;

import org.json.JSONObject;

public interface a {

	void a(JSONObject settings);
}
