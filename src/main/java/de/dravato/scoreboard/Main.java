/*
 * Builds one shared scoreboard with fourteen teams, each carrying a coloured rank prefix, when the
 * plugin starts. On join, the player goes into the first team whose permission they hold, and
 * their display name gets that team's prefix. Every online player is then switched to the shared
 * board. Chat lines are formatted around that display name. onEnable must run before any join
 * handler, because setPrefix reads sb.
 */
package de.dravato.scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Null until onEnable fills it; every player is given this same instance.
	 */
	Scoreboard sb;

	public void onEnable() {

		this.sb = Bukkit.getScoreboardManager().getNewScoreboard();

		// The board is brand new, so these names cannot clash; registering a name twice on one
		// board would throw.
		this.sb.registerNewTeam("001Owner");
		this.sb.registerNewTeam("002Admin");
		this.sb.registerNewTeam("003Dev");
		this.sb.registerNewTeam("004Mod");
		this.sb.registerNewTeam("005Sup");
		this.sb.registerNewTeam("006Builder");
		this.sb.registerNewTeam("007YT");
		this.sb.registerNewTeam("008Champ");
		this.sb.registerNewTeam("009Griefer");
		this.sb.registerNewTeam("010Titan");
		this.sb.registerNewTeam("011Legende");
		this.sb.registerNewTeam("012Ultra");
		this.sb.registerNewTeam("013Premium");
		this.sb.registerNewTeam("014Spieler");

		// Each prefix ends in a colour code so the name after it takes that colour; the lower
		// ranks end in grey after the colon.
		this.sb.getTeam("001Owner").setPrefix("§4Owner §7x §4");
		this.sb.getTeam("002Admin").setPrefix("§4Admin §7x §4");
		this.sb.getTeam("003Dev").setPrefix("§bDev §7x §b");
		this.sb.getTeam("004Mod").setPrefix("§1Mod §7x §1");
		this.sb.getTeam("005Sup").setPrefix("§2Sup §7x §2");
		this.sb.getTeam("006Builder").setPrefix("§eB §7x §e");
		this.sb.getTeam("007YT").setPrefix("§5YT+ §7x §5");
		this.sb.getTeam("008Champ").setPrefix("§eChamp §7x §e");
		this.sb.getTeam("009Griefer").setPrefix("§4Griefer §7: ");
		this.sb.getTeam("010Titan").setPrefix("§9Titan §7: ");
		this.sb.getTeam("011Legende").setPrefix("§4Legende §7: ");
		this.sb.getTeam("012Ultra").setPrefix("§bUltra §7: ");
		this.sb.getTeam("013Premium").setPrefix("§6Premium §7: ");
		this.sb.getTeam("014Spieler").setPrefix("§8");
		// Registered last, so no join is handled before every team exists with its prefix.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		setPrefix(event.getPlayer());
	}

	// Picks the highest-ranked team the player has a permission for
	private void setPrefix(Player p) {
		// The empty start is never used: the final else always assigns a real team, so getTeam
		// never receives "".
		String team = "";
		if (p.hasPermission("server.owner")) {
			team = "001Owner";
		} else if (p.hasPermission("server.admin")) {
			team = "002Admin";
		} else if (p.hasPermission("server.dev")) {
			team = "003Dev";
		} else if (p.hasPermission("server.mod")) {
			team = "004Mod";
		} else if (p.hasPermission("server.sup")) {
			team = "005Sup";
		} else if (p.hasPermission("server.builder")) {
			team = "006Builder";
		} else if (p.hasPermission("server.yt")) {
			team = "007YT";
		} else if (p.hasPermission("server.champ")) {
			team = "008Champ";
		} else if (p.hasPermission("server.griefer")) {
			team = "009Griefer";
		} else if (p.hasPermission("server.titan")) {
			team = "010Titan";
		} else if (p.hasPermission("server.legende")) {
			team = "011Legende";
		} else if (p.hasPermission("server.ultra")) {
			team = "012Ultra";
		} else if (p.hasPermission("server.premium")) {
			team = "013Premium";
		} else {
			team = "014Spieler";
		}
		// On first join the player enters one team; nothing here removes them from it, so
		// a rank change only shows after a new join.
		sb.getTeam(team).addPlayer(p);
		// For example, an admin named Alex becomes "§4Admin §7x §4Alex§r"; the §r stops the colour
		// spilling into text after the name.
		p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName() + "§r");
		// Covers players who were online before the plugin enabled and so never passed through
		// this handler.
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(sb);
		}
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// %1$s is the display name, %2$s the message
		// The format only sets the frame; colours inside the display name still apply.
		e.setFormat("§f%1$s§8: §r%2$s");
	}
}
