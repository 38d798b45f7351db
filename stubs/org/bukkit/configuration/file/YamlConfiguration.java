// Stand-in for Bukkit 1.8's YamlConfiguration: values under dotted paths, defaults, copyDefaults and a
// "#" header, loaded and saved in block style through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	/**
	 * A file that can't be read or parsed gives an empty configuration, with the error printed.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Object root = new Yaml().load(in);
			if (root instanceof Map)
				flatten("", (Map<?, ?>) root, config.values);
		} catch (IOException | YAMLException e) {
			// A missing file also ends up here and prints its stack trace; Bukkit's
			// loadConfiguration ignores a missing file and logs the other failures.
			e.printStackTrace();
		}
		return config;
	}

	private static void flatten(String prefix, Map<?, ?> map, Map<String, Object> into) {
		map.forEach((key, value) -> {
			if (value instanceof Map)
				flatten(prefix + key + ".", (Map<?, ?>) value, into);
			else
				into.put(prefix + key, value);
		});
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Options options() {
		return options;
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/**
	 * With copyDefaults, every default whose path has no value is written too.
	 */
	public void save(File file) throws IOException {
		if (options.copyDefaults)
			defaults.forEach(values::putIfAbsent);
		Map<String, Object> tree = new LinkedHashMap<>();
		values.forEach((path, value) -> {
			Map<String, Object> section = tree;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++)
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
			section.put(keys[keys.length - 1], value);
		});
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		dump.setIndent(2);
		// No parent folders are made here, so a missing folder makes this throw; Bukkit's save
		// creates the parent folders first.
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			if (options.header != null)
				out.write("# " + options.header.replace("\n", "\n# ") + "\n\n");
			if (!tree.isEmpty())
				new Yaml(dump).dump(tree, out);
		}
	}

	public static class Options {

		private String header;
		private boolean copyDefaults;

		public Options header(String value) {
			header = value;
			return this;
		}

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}

	}

}
