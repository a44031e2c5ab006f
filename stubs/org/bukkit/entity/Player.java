// Bukkit stand-in.
package org.bukkit.entity;

import java.net.InetSocketAddress;

public record Player(String getName, InetSocketAddress getAddress, String permission) {
	public boolean hasPermission(String permission) { return permission.equals(this.permission); }
	public void sendMessage(String message) { System.out.println(getName + ": " + message); }
	/**
	 * Prints rather than disconnecting, unlike Bukkit.
	 */
	public void kickPlayer(String reason) { System.out.println(getName + " kicked: " + reason); }
}
