// Stand-in for the Bukkit API, which is not rebuilt here.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent {

	public String message;
	public String format = "<%1$s> %2$s";

	/**
	 * Takes only the message; Bukkit's also takes async flag, player, recipients.
	 */
	public AsyncPlayerChatEvent(String message) {
		this.message = message;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
