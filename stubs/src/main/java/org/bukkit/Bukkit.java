// Stand-in for the Bukkit API, which is not rebuilt here.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Bukkit {

	static Map<String, Player> players = new LinkedHashMap<>();
	static List<Listener> listeners = new ArrayList<>();

	public static class ScoreboardManager {
		public Scoreboard getNewScoreboard() {
			return new Scoreboard();
		}
	}

	public static class PluginManager {
		/**
		 * The plugin argument is ignored here; real Bukkit registers each listener under its
		 * plugin.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	// Hands the event to every @EventHandler method whose parameter takes it
	static void callEvent(Object event) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(l, event);
				}
			}
		}
	}

	// Loads the plug-in plugin.yml names, then reads "join NAME [PERMISSION...]" and "chat NAME MESSAGE..."
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		// plugin.yml is parsed as Java Properties, not YAML, so only flat key: value lines such as
		// main resolve.
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			String[] rest = Arrays.copyOfRange(w, Math.min(2, w.length), w.length);
			if (w[0].equals("join")) {
				Player p = new Player(w[1], rest);
				players.put(w[1], p);
				callEvent(new PlayerJoinEvent(p));
				System.out.println(p.displayName);
			} else if (w[0].equals("chat")) {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(String.join(" ", rest));
				callEvent(e);
				System.out.println(String.format(e.format, players.get(w[1]).displayName, e.message));
			}
		}
	}
}
