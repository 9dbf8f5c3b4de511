/*
 * Resource describing one consumer code with its name and price, registered under consumercodeinfo
 * with one accessor per field.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.resource.Resource;
import cn.cmgame.sdk.resource.ResourceClass;

public class ConsumerCodeInfo extends Resource {
    String consumerCode;
    String consumerName;
    String price;

    public static ResourceClass createSchema() {
        ResourceClass schema = new ConsumerCodeInfoSchema(ConsumerCodeInfo.class, "consumercodeinfo");
        schema.getProperties().put("consumercode", new ConsumerCodeAccessor());
        schema.getProperties().put("consumername", new ConsumerNameAccessor());
        schema.getProperties().put("price", new PriceAccessor());
        return schema;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public String getConsumerName() {
        return consumerName;
    }

    /**
     * price is stored as text and parsed on each call. Null, non-numeric or out-of-range text
     * raises NumberFormatException, which yields 0. Example: "600" returns 600, while "6.00"
     * returns 0.
     */
    public int getPriceAsInt() {
        int result = 0;

        try {
            result = Integer.valueOf(price);
        } catch (NumberFormatException e) {
            result = 0;
        }

        return result;
    }
}
