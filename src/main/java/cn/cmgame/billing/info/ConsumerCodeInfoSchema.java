/*
 * Schema for ConsumerCodeInfo. newInstance returns an empty instance for the registered accessors
 * to fill.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.resource.Resource;
import cn.cmgame.sdk.resource.ResourceClass;

class ConsumerCodeInfoSchema extends ResourceClass {
    ConsumerCodeInfoSchema(Class type, String name) {
        super(type, name);
    }

    @Override
    public Resource newInstance() {
        return new ConsumerCodeInfo();
    }
}
