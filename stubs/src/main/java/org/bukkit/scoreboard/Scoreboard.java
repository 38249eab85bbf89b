// Stand-in for the Bukkit API, which is not rebuilt here.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.bukkit.entity.Player;

public class Scoreboard {

	Map<String, Team> teams = new HashMap<>();

	public static class Team {

		String prefix = "";
		Set<Player> players = new HashSet<>();

		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		public String getPrefix() {
			return prefix;
		}

		public void addPlayer(Player player) {
			players.add(player);
		}
	}

	/**
	 * A taken name replaces the team here; real Bukkit throws IllegalArgumentException.
	 */
	public Team registerNewTeam(String name) {
		Team team = new Team();
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}
}
