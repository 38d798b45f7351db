/*
 * Saves one entity or a list through the Morphia datastore, normally on a Bukkit async thread.
 * Work starts in the constructor. The callback variants run onResult on the main thread after save
 * returns, and the Boolean variant can save on the caller's thread instead.
 */
package net.Quavivan.FreeSignsV2.Database;

import java.util.List;

import net.Quavivan.FreeSignsV2.FreeSignsV2;

import org.bukkit.Bukkit;

public class DBSaver<T> {
	
	public DBSaver(T obj) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().save(obj);
		});
	}
	
	public DBSaver(T obj, Boolean delayed) {
		// true saves asynchronously; false blocks the calling thread until save returns, and a
		// null Boolean throws on unboxing.
		if(delayed) {
			Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
				FreeSignsV2.getDB().getDatastore().save(obj);
			});
		}else{
			FreeSignsV2.getDB().getDatastore().save(obj);
		}
	}
	
	public DBSaver(T obj, DBSaveCallback callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().save(obj);
			// Queued only after save returns, so the callback runs with the document already
			// stored.
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult();
			});
		});
	}
	
	public DBSaver(List<T> objs) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().save(objs);
		});
	}
	
	public DBSaver(List<T> objs, DBSaveCallback callback) {
		Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
			FreeSignsV2.getDB().getDatastore().save(objs);
			Bukkit.getScheduler().runTask(FreeSignsV2.getPlugin(), () -> {
				callback.onResult();
			});
		});
	}
	
}
