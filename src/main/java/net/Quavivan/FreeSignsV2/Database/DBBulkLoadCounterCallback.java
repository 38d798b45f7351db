/*
 * Receives the number of documents matching DBLoader's counting query, on the main thread.
 */
package net.Quavivan.FreeSignsV2.Database;

public interface DBBulkLoadCounterCallback<T> {

	void onResult(long counter);
	
}
