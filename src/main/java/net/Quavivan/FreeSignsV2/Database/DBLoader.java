/*
 * Runs Morphia queries on an async Bukkit thread and passes the results to callbacks on the main
 * thread. Each constructor starts its own query at once. The queries are a single equality lookup,
 * a full listing of a class, a full listing delivered to two callbacks, an array-membership
 * listing, and a count of array-membership matches.
 */
package net.Quavivan.FreeSignsV2.Database;

import java.util.List;

import net.Quavivan.FreeSignsV2.FreeSignsV2;

import org.bukkit.Bukkit;

public class DBLoader<T> {
	
	public DBLoader(Class<T> clazz, String equalfield, Object equalcontent, DBLoadCallback<T> callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			// get() yields the first document whose field equals equalcontent, or null when none
			// matches, so callbacks must handle null.
			T object = FreeSignsV2.getDB().getDatastore().createQuery(clazz).field(equalfield).equal(equalcontent).get();
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult(object);
			});
		});
	}
	
	public DBLoader(Class<T> clazz, DBBulkLoadCallback<T> callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			// Loads every stored document of clazz into memory at once.
			List<T> object = FreeSignsV2.getDB().getDatastore().createQuery(clazz).asList();
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult(object);
			});
		});
	}
	
	public DBLoader(Class<T> clazz, DBBulkLoadCallback<T> callback, DBBulkLoadCallback<T> callback2) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			List<T> object = FreeSignsV2.getDB().getDatastore().createQuery(clazz).asList();
			// Both callbacks run as separate main-thread tasks and receive the same list instance,
			// so changes one makes to it are visible to the other.
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult(object);
			});
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback2.onResult(object);
			});
		});
	}
	
	/**
	 * Field is a List field and object is between them.(It checks if object is in field)
	 */
	public DBLoader(Class<T> clazz, String field, Object object, DBBulkLoadCallback<T> callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			List<T> object2 = FreeSignsV2.getDB().getDatastore().createQuery(clazz).field(field).hasThisOne(object).asList();
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult(object2);
			});
		});
	}
	
	public DBLoader(Class<T> clazz, String field, Object object, DBBulkLoadCounterCallback<T> callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			// count() returns the number of matches without loading the documents themselves.
			long counter = FreeSignsV2.getDB().getDatastore().createQuery(clazz).field(field).hasThisOne(object).count();
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult(counter);
			});
		});
	}
	
}
