/*
 * Drives Main through simulated joins with stdout captured, then checks the saved Players list and
 * the printed kicks.
 */
package com.dordera.StopAlts;

import static org.junit.Assert.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class MainTest {
	@Test
	public void kicksTheThirdStoredAccountOnAnIp() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Main main = new Main();
		main.onEnable();
		// Each token is a one-letter name followed by an IPv6 literal; only B holds the exempt
		// permission.
		for (String join : "E::10 A::1 B::1 C::1 A::1 D::1 D::1".split(" "))
			((Main) main.listener).onPlayerJoin(new PlayerJoinEvent(new Player(join.substring(0, 1), new InetSocketAddress(join.substring(1), 1), join.startsWith("B") ? "StopAlts.Exempt" : "")));
		main.onDisable();
		assertEquals(List.of("E:0:0:0:0:0:0:0:10", "A:0:0:0:0:0:0:0:1", "C:0:0:0:0:0:0:0:1"), main.getConfig().getList("Players"));
		String log = out.toString();
		assertTrue(log.contains("A: You have connected with IP: 0:0:0:0:0:0:0:1"));
		// Splitting on " kicked" gives one more piece than there are matches, so 3 means two
		// kicks.
		assertEquals(3, log.split(" kicked").length);
	}
}
