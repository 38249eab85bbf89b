// Stand-in for the Bukkit API, which is not rebuilt here.
package org.bukkit.plugin.java;

/**
 * Plain construction works here; Bukkit requires its plugin class loader.
 */
public abstract class JavaPlugin {

	public void onEnable() {
	}
}
