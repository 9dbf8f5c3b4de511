/*
 * Resource entity holding game metadata, a consumer code list and several descriptive strings.
 * createDescriptor registers one accessor per field under lowercase keys, and GameInfoDescriptor
 * creates the empty instance they populate. The fields are package-visible, so accessors in this
 * package can assign them directly.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.resource.Resource;
import cn.cmgame.sdk.model.EntityDescriptor;

import java.util.List;

public class GameInfo extends Resource {
	List consumerCodeList;
	String gameName;
	String cpName;
	String gameCpName;
	String gameType;
	String customerServiceTel;

	public static EntityDescriptor createDescriptor() {
		EntityDescriptor descriptor = new GameInfoDescriptor(GameInfo.class, "gameinfo");
		// The item type given here is what this accessor's getItemType reports.
		descriptor.getAccessors().put("consumercodelist", new ConsumerCodeListAccessor(ConsumerCodeInfo.class));
		descriptor.getAccessors().put("gamename", new GameNameAccessor());
		descriptor.getAccessors().put("cpname", new CpNameAccessor());
		descriptor.getAccessors().put("gamecpname", new GameCpNameAccessor());
		descriptor.getAccessors().put("gametype", new GameTypeAccessor());
		descriptor.getAccessors().put("customerservicetel", new CustomerServiceTelAccessor());
		return descriptor;
	}

	public List getConsumerCodeList() {
		return consumerCodeList;
	}

	public void setGameType(String value) {
		gameType = value;
	}

	public String getGameName() {
		return gameName;
	}

	public String getGameType() {
		return gameType;
	}

	public String getCpName() {
		return cpName;
	}
}
