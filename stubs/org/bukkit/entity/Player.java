// Bukkit stand-in; prints messages and kicks.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.List;

public record Player(String getName, InetSocketAddress getAddress, String... permissions) {
	public boolean hasPermission(String permission) { return List.of(permissions).contains(permission); }
	public void sendMessage(String message) { System.out.println(getName + ": " + message); }
	public void kickPlayer(String reason) { System.out.println(getName + " kicked: " + reason); }
}
