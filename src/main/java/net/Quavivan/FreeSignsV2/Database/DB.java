/*
 * Connects to MongoDB with one credential and builds a Morphia datastore for the named database.
 * All setup happens in the constructor, and the getters return the objects built there.
 */
package net.Quavivan.FreeSignsV2.Database;

import com.mongodb.MongoClient;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;

import java.util.ArrayList;
import java.util.List;

import org.mongodb.morphia.Datastore;
import org.mongodb.morphia.Morphia;

public class DB {
	
	private final Morphia morphia = new Morphia();
	private MongoClient mongoClient;
	private Datastore datastore;
	
	public DB(ServerAddress sa, MongoCredential mc, String db, String path) {
		List<MongoCredential> credentials = new ArrayList<MongoCredential>();
		credentials.add(mc);
		// Mapping the entity package before the datastore is created lets ensureIndexes below find
		// the indexed classes.
		morphia.mapPackage(path);
		mongoClient = new MongoClient(sa, credentials);
		datastore = morphia.createDatastore(mongoClient, db);
		datastore.ensureIndexes();
	}

	public Morphia getMorphia() {
		return morphia;
	}

	public MongoClient getMongoClient() {
		return mongoClient;
	}

	public Datastore getDatastore() {
		return datastore;
	}

}
