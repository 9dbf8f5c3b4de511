// Stands in for the billing SDK's log payload wrapper (missing from the tree): the payload name
// on the first line, then the data.
package cn.cmgame.sdk.util;

import java.io.ByteArrayOutputStream;

public class PayloadBuilder {
	private final String name;

	public PayloadBuilder(String name) {
		this.name = name;
	}

	public byte[] build(byte[] data) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] head = (name + "\n").getBytes();
		out.write(head, 0, head.length);
		out.write(data, 0, data.length);
		return out.toByteArray();
	}
}
