// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Listener listener;
	Config config = new Config(load("config.yml"));
	public abstract void onEnable();
	public abstract void onDisable();
	<T> T load(String file) { return new Yaml().load(getClass().getResourceAsStream("/" + file)); }
	public PluginDescriptionFile getDescription() {
		Map<String, String> yml = load("plugin.yml");
		return new PluginDescriptionFile(yml.get("name"), yml.get("version"));
	}
	public Logger getLogger() { return Logger.getLogger(getDescription().getName()); }
	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	/**
	 * Only keeps the listener; Bukkit dispatches events to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
	public Config getConfig() { return config; }
	/**
	 * Writes nothing, unlike Bukkit, which saves config.yml to disk.
	 */
	public void saveConfig() {}
	public void reloadConfig() {}
	public record Config(Map<String, Object> values) {
		public Config options() { return this; }
		public void copyDefaults(boolean copy) {}
		public List<Object> getList(String path) { return (List<Object>) values.get(path); }
		public int getInt(String path) { return (int) values.get(path); }
	}
}
