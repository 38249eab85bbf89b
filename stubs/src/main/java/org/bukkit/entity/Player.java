// Stand-in for the Bukkit API, which is not rebuilt here.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.scoreboard.Scoreboard;

public class Player {

	String name;
	List<String> permissions;
	public String displayName;
	public Scoreboard scoreboard;

	public Player(String name, String... permissions) {
		this.name = name;
		this.displayName = name;
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Only exact listed names count; real Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getName() {
		return name;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
