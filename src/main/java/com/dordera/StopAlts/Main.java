/*
 * Limits how many accounts may join from one IP address by keeping "name:ip" strings in the config
 * list "Players". On join, a non-exempt player's unseen pair is appended and saved, then the
 * entries carrying that IP are counted, and above "MaxAlts" the player is kicked.
 */
package com.dordera.StopAlts;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener{
	
	public static Main plugin;
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		PluginDescriptionFile pdfile = getDescription();
		getLogger().info(pdfile.getName()+" was enabled - version: "+pdfile.getVersion());
		// Merges the bundled defaults into the saved file so the "Players" and "MaxAlts" keys read
		// on join are present.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfile = getDescription();
		getLogger().info(pdfile.getName()+" was disabled - version: "+pdfile.getVersion());
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		String PlayerIP = player.getAddress().getAddress().getHostAddress();
		player.sendMessage("You have connected with IP: "+PlayerIP);
		// Matches "name:ip" against the stored entries; exempt players are neither stored
		// nor counted.
		if (!getConfig().getList("Players").contains(player.getName()+":"+PlayerIP) && !player.hasPermission("StopAlts.Exempt")) {
			List<Object> list = getConfig().getList("Players");
			list.add(player.getName()+":"+PlayerIP);
			saveConfig();
			reloadConfig();
			// Count how many stored entries contain this IP
			int ind = 0;
    		int cnt = 0;
    		// Counts the entries with this IP in the list text, this player's new entry
    		// included.
    		while(true) {
	    		String players = getConfig().getList("Players").toString();
	            int pos = players.replace("]", ",").indexOf(":"+PlayerIP+",", ind);
	            if (pos >= 0) {
	                ind = pos + 1;
	                cnt++;
	            }
	            else break;
    		}
    		// The count includes the joining player, so with MaxAlts 2 a third account on that IP
    		// is kicked.
    		if (cnt > getConfig().getInt("MaxAlts")) {
    			player.kickPlayer("Max number of accounts on your IP have connected");
    			getConfig().getList("Players").remove(player.getName()+":"+PlayerIP);
    			saveConfig();
    		}
		}
	}
}
