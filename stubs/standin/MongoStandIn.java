// Stand-in for a MongoDB server (no registry serves mongod): mongo-java-server, with what it lacks and the
// plug-in always uses added on top: SCRAM-SHA-1 login (saslStart, saslContinue) of one user on one
// database, kept per connection. Until a connection has logged in, it gets no other command than those
// a driver sends before logging in.
package standin;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import de.bwaldvogel.mongo.MongoBackend;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.h2.H2Backend;
import de.bwaldvogel.mongo.bson.BinData;
import de.bwaldvogel.mongo.bson.Document;

/**
 * Wraps the backend in a proxy so each handleCommand first passes through login, which answers
 * saslStart and saslContinue itself and refuses any command outside the pre-login set from a
 * connection not yet logged in, while handleClose drops that connection's login state. Unlike a
 * MongoDB server, which keeps each user's salt with the user, it draws one salt on each start and
 * shares it for its single user.
 */
public class MongoStandIn {

	private static final int ITERATIONS = 10000;
	private static final Set<String> BEFORE_LOGIN = Set.of("ismaster", "hello", "buildinfo", "saslstart",
			"saslcontinue", "getnonce", "ping", "whatsmyuri", "getlasterror", "endsessions");

	private final MongoServer server;
	private final MongoBackend backend;
	private final String user;
	private final String password;
	private final String database;
	private final byte[] salt = new byte[16];
	/** Per connection: the SCRAM messages so far, or LOGGED_IN. */
	private final Map<Object, String[]> sessions = new ConcurrentHashMap<>();
	private static final String[] LOGGED_IN = {};

	public MongoStandIn(MongoBackend backend, String user, String password, String database) {
		this.backend = backend;
		this.user = user;
		this.password = password;
		this.database = database;
		new SecureRandom().nextBytes(salt);
		server = new MongoServer((MongoBackend) java.lang.reflect.Proxy.newProxyInstance(MongoBackend.class.getClassLoader(),
				new Class<?>[] { MongoBackend.class }, (proxy, method, args) -> {
					if (method.getName().equals("handleCommand")) {
						Document answer = login(args[0], (String) args[1], (String) args[2], (Document) args[3]);
						if (answer != null)
							return answer;
					} else if (method.getName().equals("handleClose")) {
						sessions.remove(args[0]);
					}
					try {
						return method.invoke(backend, args);
					} catch (java.lang.reflect.InvocationTargetException e) {
						throw e.getCause();
					}
				}));
	}

	public MongoServer getServer() {
		return server;
	}

	public void shutdown() {
		server.shutdown();
		backend.close();
	}

	/**
	 * Answers the login commands; null lets any other command through, once the connection has
	 * logged in.
	 */
	private Document login(Object channel, String db, String command, Document query) throws GeneralSecurityException {
		String name = command.toLowerCase();
		if (name.equals("saslstart")) {
			String first = new String(((BinData) query.get("payload")).getData(), StandardCharsets.UTF_8);
			String bare = first.substring(first.indexOf("n="));
			// MongoDB also offers SCRAM-SHA-256 and any user stored in the named database; here
			// any other mechanism, database or user gets code 18.
			if (!"SCRAM-SHA-1".equals(query.get("mechanism")) || !db.equals(database) || !user.equals(attribute(bare, 'n')))
				return failed();
			byte[] nonce = new byte[24];
			new SecureRandom().nextBytes(nonce);
			String serverFirst = "r=" + attribute(bare, 'r') + Base64.getEncoder().encodeToString(nonce) + ",s="
					+ Base64.getEncoder().encodeToString(salt) + ",i=" + ITERATIONS;
			sessions.put(channel, new String[] { bare, serverFirst });
			return answer(false, serverFirst);
		}
		if (name.equals("saslcontinue")) {
			String[] session = sessions.remove(channel);
			String clientFinal = new String(((BinData) query.get("payload")).getData(), StandardCharsets.UTF_8);
			if (session == null || session.length != 2 || !clientFinal.contains(",p="))
				return failed();
			String withoutProof = clientFinal.substring(0, clientFinal.lastIndexOf(",p="));
			if (!attribute(clientFinal, 'r').equals(attribute(session[1], 'r')))
				return failed();
			byte[] authMessage = (session[0] + "," + session[1] + "," + withoutProof).getBytes(StandardCharsets.UTF_8);
			// MongoDB's SCRAM-SHA-1 salts the hex MD5 of "user:mongo:password", not the password itself.
			String digest = hex(MessageDigest.getInstance("MD5").digest((user + ":mongo:" + password).getBytes(StandardCharsets.UTF_8)));
			byte[] salted = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(digest.toCharArray(), salt, ITERATIONS, 160)).getEncoded();
			byte[] storedKey = MessageDigest.getInstance("SHA-1").digest(hmac(salted, "Client Key".getBytes(StandardCharsets.UTF_8)));
			byte[] clientKey = Base64.getDecoder().decode(attribute(clientFinal, 'p'));
			byte[] signature = hmac(storedKey, authMessage);
			for (int i = 0; i < clientKey.length && i < signature.length; i++)
				clientKey[i] ^= signature[i];
			if (!Arrays.equals(MessageDigest.getInstance("SHA-1").digest(clientKey), storedKey))
				return failed();
			sessions.put(channel, LOGGED_IN);
			byte[] serverSignature = hmac(hmac(salted, "Server Key".getBytes(StandardCharsets.UTF_8)), authMessage);
			return answer(true, "v=" + Base64.getEncoder().encodeToString(serverSignature));
		}
		if (sessions.get(channel) != LOGGED_IN && !BEFORE_LOGIN.contains(name))
			return error(13, "Unauthorized", "command " + command + " requires authentication");
		return null;
	}

	private static Document answer(boolean done, String payload) {
		return new Document("conversationId", 1).append("done", done)
				.append("payload", new BinData(payload.getBytes(StandardCharsets.UTF_8))).append("ok", 1.0);
	}

	private static Document failed() {
		return error(18, "AuthenticationFailed", "Authentication failed.");
	}

	/** MongoDB's answer to a command it refuses. */
	private static Document error(int code, String codeName, String message) {
		return new Document("ok", 0.0).append("errmsg", message).append("code", code).append("codeName", codeName);
	}

	/** The value of "k=value" in a comma-separated SCRAM message. */
	private static String attribute(String message, char key) {
		for (String part : message.split(","))
			if (part.length() > 1 && part.charAt(0) == key && part.charAt(1) == '=')
				return part.substring(2);
		return "";
	}

	private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(key, "HmacSHA1"));
		return mac.doFinal(data);
	}

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes)
			sb.append(String.format("%02x", b));
		return sb.toString();
	}

	/**
	 * args: data file, host, port, user, password, database. The file is closed on shutdown.
	 */
	public static void main(String[] args) {
		MongoStandIn mongo = new MongoStandIn(new H2Backend(args[0]), args[3], args[4], args[5]);
		Runtime.getRuntime().addShutdownHook(new Thread(mongo::shutdown));
		mongo.server.bind(args[1], Integer.parseInt(args[2]));
		System.out.println("MongoDB stand-in listening on " + args[1] + ":" + args[2]);
	}

}
