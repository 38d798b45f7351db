/*
 * Deletes one entity or a list from the datastore on a Bukkit async thread, so the server thread
 * does not wait on MongoDB. All work starts in the constructor, and the instance holds no state.
 * The callback variants schedule onResult back onto the main thread after the delete returns.
 */
package net.Quavivan.FreeSignsV2.Database;

import java.util.List;

import net.Quavivan.FreeSignsV2.FreeSignsV2;

import org.bukkit.Bukkit;

public class DBDeleter<T> {
	
	public DBDeleter(T obj) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().delete(obj);
		});
	}
	
	public DBDeleter(T obj, DBDeleteCallback callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().delete(obj);
			// Scheduled only after delete returns, so the callback runs once the documents are
			// gone.
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult();
			});
		});
	}
	
	public DBDeleter(List<T> objs) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().delete(objs);
		});
	}
	
	public DBDeleter(List<T> objs, DBDeleteCallback callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().delete(objs);
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult();
			});
		});
	}
	
}
