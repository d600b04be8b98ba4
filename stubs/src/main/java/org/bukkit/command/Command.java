// Stand-in for the host's plug-in command: its name and the executor that the plug-in sets.
package org.bukkit.command;

public class Command {
	private final String name;
	public CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
