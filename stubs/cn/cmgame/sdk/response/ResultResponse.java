// Stands in for the billing SDK's base of replies that carry a result (missing from the tree).
package cn.cmgame.sdk.response;

public abstract class ResultResponse extends Response {
}
