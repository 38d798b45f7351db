/*
 * Called by DBDeleter on the main thread once a delete has returned.
 */
package net.Quavivan.FreeSignsV2.Database;

public interface DBDeleteCallback {
	
	void onResult();
	
}
