/*
 * Entity holding two string settings, a special channel and a phone filter. createDescriptor
 * builds its metadata: a ConfigExtendDescriptor that creates empty instances, plus string
 * accessors keyed by lowercase names that read and write these fields.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.EntityDescriptor;

public class ConfigExtend extends Entity {
	private String specialChannel;
	private String cmccPhoneFilter;

	public static EntityDescriptor createDescriptor() {
		EntityDescriptor descriptor = new ConfigExtendDescriptor(ConfigExtend.class, "configextend");
		descriptor.getAccessors().put("specialchannel", new SpecialChannelAccessor());
		descriptor.getAccessors().put("cmccphonefilter", new CmccPhoneFilterAccessor());
		return descriptor;
	}

	public void setSpecialChannel(String value) {
		specialChannel = value;
	}

	public String getSpecialChannel() {
		return specialChannel;
	}

	public void setCmccPhoneFilter(String value) {
		cmccPhoneFilter = value;
	}

	public String getCmccPhoneFilter() {
		return cmccPhoneFilter;
	}
}
