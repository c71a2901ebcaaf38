package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Bukkit server: loads each plugin jar named on the command line through the
 * class that its plugin.yml's main: names, and enables it.
 */
public class BukkitServer
{
	public static void main(String[] args) throws Exception
	{
		for (String jar : args)
			load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() },
					BukkitServer.class.getClassLoader())).onEnable();
	}

	/** Creates the plugin whose class plugin.yml's main: names, as found through loader. */
	public static JavaPlugin load(ClassLoader loader) throws Exception
	{
		String main = null;
		try (BufferedReader br = new BufferedReader(
				new InputStreamReader(loader.getResource("plugin.yml").openStream(), "UTF-8")))
		{
			for (String line; (line = br.readLine()) != null;)
				if (line.startsWith("main:"))
					main = line.substring(5).trim();
		}
		return (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
	}
}
