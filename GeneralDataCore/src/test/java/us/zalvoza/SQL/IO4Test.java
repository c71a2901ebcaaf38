package us.zalvoza.SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.BukkitServer;

import us.zalvoza.GeneralInterface.General_SQL_interface;
import us.zalvoza.Util.Var;

public class IO4Test
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final General_SQL_interface sql = new IO4();

	/**
	 * The parent directories do not exist yet, so CreateSQLConfig must create them; reading the
	 * file afterwards resets Var's fields to the defaults.
	 */
	private File defaultConfig()
	{
		File file = new File(tmp.getRoot(), "new/dir/mysql.txt");
		sql.CreateSQLConfig(file.getPath());
		sql.ReadSQLConfigFromFile(file);
		return file;
	}

	private String capture(Runnable run)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush ensures every println reaches the buffer; restoring in finally keeps a failed
		// assertion from leaving System.out redirected.
		System.setOut(new PrintStream(printed, true));
		try
		{
			run.run();
		} finally
		{
			System.setOut(out);
		}
		return new String(printed.toByteArray());
	}

	@Test
	public void pluginStartLogsVersion() throws Exception
	{
		// The plugin class comes from the main: entry of the plugin.yml on the test classpath; the
		// handler records each log message in order, one per line.
		JavaPlugin plugin = BukkitServer.load(getClass().getClassLoader());
		StringBuilder logged = new StringBuilder();
		plugin.getLogger().addHandler(new Handler()
		{
			public void publish(LogRecord record)
			{
				logged.append(record.getMessage()).append('\n');
			}
			public void flush() {}
			public void close() {}
		});
		plugin.onEnable();
		assertEquals("通用数据核心 正在启用.\n通用数据核心 版本:-V4\n", logged.toString());
	}

	@Test
	public void messagesHaveTheirPrefixes()
	{
		String text = capture(() -> {
			Var.Message.sendINFOMessage("a");
			Var.Message.sendWarningMessage("b");
			Var.Message.sendErrorMessage("c");
		});
		// Carriage returns are stripped so the comparison holds whichever line separator println
		// uses.
		assertEquals("[GeneralDataCoreV4]:a\n[GeneralDataCoreV4]警告:b\n[GeneralDataCoreV4]错误:c\n",
				text.replace("\r", ""));
	}

	@Test
	public void createsDefaultsAndKeepsAnExistingConfig() throws Exception
	{
		File file = defaultConfig();
		assertEquals("MysqlAddress=127.0.0.1:3306\r\nDataBaseName=GeneralDataCore\r\nMysqlUser=root\r\n"
				+ "MysqlPwd=root\r\nParam=?useSSL=false&characterEncoding=utf8", Var.V3.InputAll(file));
		Files.write(file.toPath(), "MysqlUser=me".getBytes());
		// The File overload leaves an existing file untouched, so config is written only when it
		// is absent.
		sql.CreateSQLConfig(file);
		assertEquals("MysqlUser=me", Var.V3.InputAll(file));
	}

	@Test
	public void readsConfigAndLeavesFieldsForMissingFile()
	{
		defaultConfig();
		assertEquals("root", Var.MysqlPwd);
		assertEquals("jdbc:mysql://127.0.0.1:3306/GeneralDataCore?useSSL=false&characterEncoding=utf8", Var.MysqlUrl);
		// A missing file only prints a message; the fields read before keep their values.
		String text = capture(() -> sql.ReadSQLConfigFromFile(new File(tmp.getRoot(), "none.txt")));
		assertTrue(text.contains("读取失败,配置项不存在"));
		assertEquals("root", Var.MysqlUser);
	}

	@Test
	public void connectsOrNamesTheFault() throws Exception
	{
		defaultConfig();
		try (Connection conn = sql.getSQLConnect())
		{
			assertNotNull(conn);
		}
		Var.MysqlPwd = "wrong";
		assertTrue(capture(() -> assertNull(sql.getSQLConnect())).contains("拒绝访问用户"));
		// Re-reading the config restores the correct password before the next failure case.
		defaultConfig();
		Var.MysqlUrl = Var.MysqlUrl.replace("GeneralDataCore?", "NoSuchDataBase?");
		assertTrue(capture(() -> assertNull(sql.getSQLConnect())).contains("没有找到数据库"));
	}

	@Test
	public void findsOnlyExistingTables() throws Exception
	{
		defaultConfig();
		try (Connection conn = sql.getSQLConnect(); Statement st = conn.createStatement())
		{
			// IF NOT EXISTS tolerates a table left over from an earlier interrupted run.
			st.execute("CREATE TABLE IF NOT EXISTS gdc_test_table (id INT)");
			assertTrue(sql.TableExists(conn, "gdc_test_table"));
			st.execute("DROP TABLE gdc_test_table");
			assertFalse(sql.TableExists(conn, "gdc_test_table"));
		}
	}
}
