/*
 * Base type for every cache entry; it holds a path given through setPath.
 */
package com.game.resource;

public abstract class ResourceItem {
	private String path;
	
	public void setPath(String path) {
		this.path = path;
	}

}
