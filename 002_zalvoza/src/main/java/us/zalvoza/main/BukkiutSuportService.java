package us.zalvoza.main;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkiutSuportService extends JavaPlugin
{
	
	/**
	 * Bukkit calls this when the plugin is enabled. It only logs startup and version.
	 */
	@Override
	public void onEnable()
	{
       this.getLogger().info("通用数据核心 正在启用.");
       this.getLogger().info("通用数据核心 版本:-V3.1");
	}

}
