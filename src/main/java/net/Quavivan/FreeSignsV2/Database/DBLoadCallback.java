/*
 * Receives DBLoader's single query result, which may be null, on the main thread.
 */
package net.Quavivan.FreeSignsV2.Database;

public interface DBLoadCallback<T> {

	void onResult(T object);
	
}
