package net.Quavivan.FreeSignsV2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.bson.Document;

import com.mongodb.MongoClient;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import standin.MongoStandIn;
import standin.ServerHost;

/**
 * Both hosts in this process, as stubs/start joins them: the MongoDB stand-in in memory on a free
 * port, which config.yml names, and the server stand-in with the plug-in, driven by console lines.
 * What is printed off the main thread (the test's) is marked. The test's folder is target/test-run,
 * emptied first.
 */
class Hosts implements AutoCloseable {

	final MongoStandIn mongo = new MongoStandIn(new MemoryBackend(), "admin", "password", "freesignsv2");
	/**
	 * bind() takes a free port, and the constructor writes it into config.yml.
	 */
	final int port = mongo.getServer().bind().getPort();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ServerHost host;
	private int read;

	Hosts() throws IOException {
		// Deepest paths come first, so each folder is already empty when File.delete reaches it.
		for (Path dir : Arrays.asList(Path.of("plugins"), Path.of("worlds.txt"))) {
			if (Files.exists(dir))
				Files.walk(dir).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		Files.createDirectories(Path.of("plugins/FreeSignsV2"));
		// Only the port is written here; the plug-in adds the other defaults when it starts.
		Files.writeString(Path.of("plugins/FreeSignsV2/config.yml"), "Database:\n  port: " + port + "\n");
	}

	/** Starts the server and lets the stored signs load. */
	Hosts start() throws Exception {
		Thread main = Thread.currentThread();
		host = new ServerHost(ServerHost.class.getProtectionDomain().getCodeSource().getLocation(),
				new PrintStream(out, true, StandardCharsets.UTF_8) {
					@Override
					public void println(String line) {
						// Only println is marked; the other print methods pass through unchanged.
						super.println(Thread.currentThread() == main ? line : "(off the main thread) " + line);
					}
				}, false);
		host.perform("wait 2");
		return this;
	}

	/** Runs the console lines and returns what was printed since the last call. */
	String run(String... lines) throws Exception {
		for (String line : lines)
			for (String l : line.split("\n"))
				host.perform(l);
		String all = out.toString(StandardCharsets.UTF_8);
		String printed = all.substring(read);
		// read counts characters of the decoded text, which is what substring expects.
		read = all.length();
		return printed;
	}

	String stop() throws Exception {
		host.stop();
		// Cleared so that close() does not stop the server a second time.
		host = null;
		// The text returned includes what the stop printed, the save among it.
		return run();
	}

	/** What MongoDB holds, read with a client of its own. */
	List<Document> stored() {
		try (MongoClient client = new MongoClient(new ServerAddress("127.0.0.1", port),
				Arrays.asList(MongoCredential.createCredential("admin", "freesignsv2", "password".toCharArray())))) {
			return client.getDatabase("freesignsv2").getCollection("freesignsv2").find().into(new ArrayList<>());
		}
	}

	@Override
	public void close() throws Exception {
		if (host != null)
			host.stop();
		mongo.shutdown();
	}

	/** alice (op) makes an item sign at x 64 0 with a copy of slot 20; delay 44 adds 10 seconds. */
	static String itemSign(int x, String finish) {
		// finish is the last slot clicked; the tests pass 43, 44, or a longer click sequence.
		return "sign " + x + " 64 0\nalice /fs create\nalice rightclick " + x + " 64 0\nalice click 20\n"
				+ "alice put 20 DIAMOND_SWORD\nwait 6\nalice click 44\nalice click " + finish + "\nwait 2";
	}

	static String kitSign(int x) {
		// The kit holds a sword in slot 0 and five golden apples in slot 8, and needs
		// kits.starter.
		return "sign " + x + " 64 0\nalice /fs create\nalice rightclick " + x + " 64 0\nalice click 22\n"
				+ "alice chat starter\nalice chat kits.starter\nalice click 44\nalice put 0 DIAMOND_SWORD\n"
				+ "alice put 8 GOLDEN_APPLE 5\nalice click 17\nalice click 43\nwait 2";
	}

	static String teleportSign(int x) {
		// The sign teleports to world 10 70 10 and is named spawn.
		return "sign " + x + " 64 0\nalice /fs create\nalice rightclick " + x + " 64 0\nalice click 24\n"
				+ "alice move world 10 70 10\nalice chat setloc\nalice chat spawn\nalice click 44\nwait 2";
	}

}
