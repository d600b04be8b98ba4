// Stand-in for the host's static entry point to the server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
