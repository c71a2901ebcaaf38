package org.bukkit.plugin.java;

import java.util.logging.Logger;

/**
 * Stand-in for Bukkit's JavaPlugin, which no registry here serves: only what the plugin calls.
 */
public abstract class JavaPlugin
{
	private final Logger logger = Logger.getLogger(getClass().getName());

	public void onEnable()
	{
	}

	public Logger getLogger()
	{
		return logger;
	}
}
