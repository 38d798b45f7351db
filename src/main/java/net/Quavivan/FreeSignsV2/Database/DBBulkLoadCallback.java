/*
 * Receives the list a bulk DBLoader query returns, on the main thread.
 */
package net.Quavivan.FreeSignsV2.Database;

import java.util.List;

public interface DBBulkLoadCallback<T> {

	void onResult(List<T> object);
	
}
