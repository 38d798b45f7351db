/*
 * Called by DBSaver on the main thread after a save has returned.
 */
package net.Quavivan.FreeSignsV2.Database;

public interface DBSaveCallback {

	void onResult();
	
}
