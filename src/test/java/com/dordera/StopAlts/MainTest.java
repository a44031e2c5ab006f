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
		for (String name : "A B C A D".split(" "))
			((Main) main.listener).onPlayerJoin(new PlayerJoinEvent(new Player(name, new InetSocketAddress("127.0.0.7", 1), name.equals("B") ? "StopAlts.Exempt" : "")));
		main.onDisable();
		assertEquals(List.of("A:127.0.0.7", "C:127.0.0.7", "D:127.0.0.7"), main.getConfig().getList("Players"));
		String log = out.toString();
		assertTrue(log.contains("A: You have connected with IP: 127.0.0.7"));
		assertEquals(log.indexOf(" kicked") - 1, log.indexOf("D kicked"));
	}
}
