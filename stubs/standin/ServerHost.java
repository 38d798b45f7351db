// Stand-in for the host part of a Bukkit 1.8 server (no Minecraft server can be had here): it creates the
// world "world", loads the plug-in's main class named in plugin.yml through a class loader of its own,
// calls onLoad and onEnable, ticks 20 times a second, and runs one console line at a time (see the
// README). "stop" or the end of standard input disables the plug-in. Like a server's world folder,
// worlds.txt keeps the worlds and sign blocks made here from one start to the next.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerHost {

	private final Server server;
	private final JavaPlugin plugin;
	private final boolean realTime;
	private final File worldFile = new File("worlds.txt");
	private final List<String> worlds = new ArrayList<>();
	private final List<Block> signs = new ArrayList<>();

	/**
	 * pluginLocation is the plug-in jar, or a folder of its classes with plugin.yml. With realTime
	 * false, "wait" runs its ticks at once.
	 */
	public ServerHost(URL pluginLocation, PrintStream out, boolean realTime) throws Exception {
		this.realTime = realTime;
		server = new Server(out);
		Bukkit.setServer(server);
		server.createWorld("world");
		if (worldFile.exists()) {
			for (String line : Files.readAllLines(worldFile.toPath(), StandardCharsets.UTF_8)) {
				String[] parts = line.split("\t", -1);
				perform(parts[0]);
				if (parts.length > 1) {
					Sign sign = (Sign) block(parts[0].split(" "), 1).getState();
					for (int i = 1; i < parts.length; i++)
						sign.setLine(i - 1, parts[i]);
					sign.update();
				}
			}
		}
		ClassLoader loader = new PluginClassLoader(pluginLocation);
		String main;
		try (InputStream yml = loader.getResourceAsStream("plugin.yml")) {
			main = new PluginDescriptionFile(yml).getMain();
		}
		plugin = (JavaPlugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
		plugin.onLoad();
		server.getPluginManager().enablePlugin(plugin);
	}

	public void stop() throws IOException {
		server.getPluginManager().disablePlugin(plugin);
		List<String> lines = new ArrayList<>();
		worlds.forEach(name -> lines.add("world " + name));
		for (Block b : signs) {
			Location l = b.getLocation();
			if (b.getType() == Material.SIGN_POST)
				lines.add("sign " + b.getWorld().getName() + " " + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ()
						+ "\t" + String.join("\t", b.getLines()));
		}
		Files.write(worldFile.toPath(), lines, StandardCharsets.UTF_8);
	}

	public void tick() throws InterruptedException {
		if (realTime)
			Thread.sleep(50);
		server.getScheduler().tick();
	}

	/**
	 * Runs one console line; a line it doesn't know is answered with "unknown line".
	 */
	public void perform(String line) throws InterruptedException {
		String[] w = line.trim().split(" ");
		if (line.trim().isEmpty() || line.startsWith("#"))
			return;
		if (line.startsWith("/")) {
			server.dispatchCommand(server.getConsoleSender(), line.substring(1));
			return;
		}
		switch (w[0]) {
			case "wait":
				for (int i = Integer.parseInt(w[1]); i > 0; i--)
					tick();
				return;
			case "world":
				server.createWorld(w[1]);
				if (!worlds.contains(w[1]))
					worlds.add(w[1]);
				return;
			case "join":
				boolean op = w.length > 2 && w[2].equals("op");
				HashSet<String> perms = new HashSet<>(w.length > 2 && !op ? Arrays.asList(w[2].toLowerCase().split(",")) : Arrays.asList());
				server.addPlayer(new Player(server, w[1], new Location(server.getWorld("world"), 0, 64, 0), op, perms));
				return;
			case "sign":
				Block placed = block(w, 1);
				placed.setType(Material.SIGN_POST);
				if (!signs.contains(placed))
					signs.add(placed);
				return;
			case "lines":
				Block b = block(w, 1);
				server.print("sign " + b.getLocation().getBlockX() + " " + b.getLocation().getBlockY() + " "
						+ b.getLocation().getBlockZ() + ": " + String.join(" | ", b.getLines()));
				return;
		}
		Player p = server.getPlayer(w[0]);
		if (p == null || w.length < 2) {
			server.print("unknown line: " + line);
			return;
		}
		String rest = line.trim().substring(w[0].length() + 1);
		if (rest.startsWith("/")) {
			p.performCommand(rest.substring(1));
			return;
		}
		switch (w[1]) {
			case "look":
				p.setTarget(new Location(p.getWorld(), num(w[2]), num(w[3]), num(w[4])));
				return;
			case "move":
				p.setLocation(new Location(server.getWorld(w[2]), num(w[3]), num(w[4]), num(w[5])));
				return;
			case "rightclick":
				server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getWorld().getBlockAt(
						(int) num(w[2]), (int) num(w[3]), (int) num(w[4]))));
				return;
			case "break":
				Block broken = p.getWorld().getBlockAt((int) num(w[2]), (int) num(w[3]), (int) num(w[4]));
				BlockBreakEvent breakEvent = new BlockBreakEvent(broken, p);
				server.getPluginManager().callEvent(breakEvent);
				// Unlike a server, the broken block drops nothing and simply becomes air.
				if (!breakEvent.isCancelled())
					broken.setType(Material.AIR);
				return;
			case "click":
			case "shiftclick":
				click(p, Integer.parseInt(w[2]), w[1].equals("shiftclick"), null);
				return;
			case "put":
				click(p, Integer.parseInt(w[2]), false, new ItemStack(Material.valueOf(w[3]), w.length > 4 ? Integer.parseInt(w[4]) : 1));
				return;
			case "chat":
				String text = rest.length() > 5 ? rest.substring(5) : "";
				// Fired on the console thread, not off the main thread as a server does, and
				// printed as name then text rather than in the server's chat format.
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, text);
				server.getPluginManager().callEvent(chat);
				if (!chat.isCancelled())
					server.print(p.getName() + " " + text);
				return;
			case "close":
				p.closeInventory();
				return;
			case "inv":
				Inventory iv = p.getOpenInventory().getTopInventory();
				server.print("inventory " + iv.getName());
				for (int slot = 0; slot < iv.getSize(); slot++) {
					ItemStack item = iv.getItem(slot);
					if (item != null)
						server.print(slot + " " + item.getType() + " x" + item.getAmount() + " "
								+ (item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : ""));
				}
				return;
		}
		server.print("unknown line: " + line);
	}

	/**
	 * A click on a slot of the open window; unless cancelled, the slot then holds what the player
	 * put (nothing when the item was taken out).
	 */
	private void click(Player p, int slot, boolean shift, ItemStack put) {
		Inventory iv = p.getOpenInventory().getTopInventory();
		InventoryClickEvent event = new InventoryClickEvent(p, iv, slot, shift);
		server.getPluginManager().callEvent(event);
		// Unlike a server, the slot is just overwritten; the cursor and the player's own inventory
		// stay as they were, even on a shift-click.
		if (!event.isCancelled())
			iv.setItem(slot, put);
	}

	/**
	 * The block at "[world] x y z" from index i of the words.
	 */
	private Block block(String[] w, int i) {
		World world = w.length - i > 3 ? server.getWorld(w[i++]) : server.getWorld("world");
		return world.getBlockAt((int) num(w[i]), (int) num(w[i + 1]), (int) num(w[i + 2]));
	}

	private static double num(String s) {
		return Double.parseDouble(s);
	}

	/**
	 * Loads the plug-in's own classes before its parent's, as a server loads each plug-in jar; the
	 * Bukkit API and this host always come from the parent.
	 */
	private static class PluginClassLoader extends URLClassLoader {

		PluginClassLoader(URL location) {
			super(new URL[] { location }, ServerHost.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				if (c == null && !name.startsWith("org.bukkit.") && !name.startsWith("standin.")) {
					try {
						c = findClass(name);
					} catch (ClassNotFoundException e) {
						// not the plug-in's own: the parent has it
					}
				}
				return c != null ? c : super.loadClass(name, resolve);
			}
		}

	}

	/**
	 * args[0] is the plug-in jar. Console lines come from standard input.
	 */
	public static void main(String[] args) throws Exception {
		ServerHost host = new ServerHost(Paths.get(args[0]).toUri().toURL(), System.out, true);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		}, "Console reader");
		reader.setDaemon(true);
		reader.start();
		while (true) {
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			if (line == null) {
				// A tick runs only when no line came within 50 ms, so a steady stream of lines
				// holds the scheduler back, unlike a server's fixed 20 ticks a second.
				host.server.getScheduler().tick();
			} else if (line.trim().equals("stop")) {
				break;
			} else {
				try {
					host.perform(line);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
		host.stop();
		System.exit(0);
	}

}
