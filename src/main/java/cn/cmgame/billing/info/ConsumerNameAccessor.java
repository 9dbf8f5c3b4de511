/*
 * String accessor for the consumername key that casts the resource to ConsumerCodeInfo and reads
 * or writes its consumerName field.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class ConsumerNameAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((ConsumerCodeInfo) info).consumerName;
    }

    @Override
    public void set(Resource info, String val) {
        ((ConsumerCodeInfo) info).consumerName = val;
    }
}
