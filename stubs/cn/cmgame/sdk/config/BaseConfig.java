// Stands in for the billing SDK's configuration base (missing from the tree); BillingDefaults
// holds the values as static fields.
package cn.cmgame.sdk.config;

public class BaseConfig {
}
