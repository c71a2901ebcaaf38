/*
 * Bukkit plugin entry point; on enable it only logs startup and the version tag.
 */
package us.zalvoza.main;

import org.bukkit.plugin.java.JavaPlugin;

import us.zalvoza.Util.Var;

public class BukkiutSuportService extends JavaPlugin
{
 
	@Override
	public void onEnable() 
	{
		getLogger().info("通用数据核心 正在启用.");
		getLogger().info("通用数据核心 版本:-"+Var.GDCVersion);
	}
 
 
}
