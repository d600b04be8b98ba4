// Stand-in for the host's plug-in type.
package org.bukkit.plugin;

public interface Plugin {
}
