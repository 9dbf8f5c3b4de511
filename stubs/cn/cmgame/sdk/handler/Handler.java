// Stands in for the billing SDK's XML handler base (missing from the tree): what a ClassInfo maps
// a tag or attribute name to.
package cn.cmgame.sdk.handler;

public interface Handler {
}
