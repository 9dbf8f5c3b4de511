// Stands in for the billing SDK's request parameters (missing from the tree): name/value pairs
// in the order they were put.
package cn.cmgame.billing.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public void put(String name, String value) {
		params.put(name, value);
	}

	@Override
	public String toString() {
		return params.toString();
	}
}
