// Stand-in for the Bukkit API, which is not rebuilt here.
package org.bukkit.event;

public interface Listener {
}
