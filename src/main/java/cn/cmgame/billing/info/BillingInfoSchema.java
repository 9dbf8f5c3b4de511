/*
 * Schema for BillingInfo. newInstance returns an empty BillingInfo that the accessors registered
 * in createSchema then fill.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.resource.Resource;
import cn.cmgame.sdk.resource.ResourceClass;

class BillingInfoSchema extends ResourceClass {
    BillingInfoSchema(Class type, String name) {
        super(type, name);
    }

    @Override
    public Resource newInstance() {
        return new BillingInfo();
    }
}
