/*
 * Runs the plugin end to end through the stub server: scripted stdin joins three players with
 * different permissions and sends one chat, then stdout must match the ranked names and the chat
 * line, and all players must share one scoreboard.
 */
package de.dravato.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.Test;

public class MainTest {

	@Test
	public void ranksJoiningPlayersAndFormatsChat() throws Exception {
		System.setIn(new ByteArrayInputStream("join Ann server.owner server.premium\njoin Bob\njoin Cid server.premium server.mod\nchat Cid hi there\n".getBytes("UTF-8")));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[0]);
		// Cid holds both premium and mod yet shows as Mod, so mod outranks premium.
		assertEquals("§4Owner §7x §4Ann§r\n§8Bob§r\n§1Mod §7x §1Cid§r\n§f§1Mod §7x §1Cid§r§8: §rhi there\n", out.toString("UTF-8"));
		Scoreboard board = Bukkit.getOnlinePlayers().iterator().next().scoreboard;
		assertEquals("§8", board.getTeam("014Spieler").getPrefix());
		for (Player p : Bukkit.getOnlinePlayers()) {
			assertSame(board, p.scoreboard);
		}
	}
}
