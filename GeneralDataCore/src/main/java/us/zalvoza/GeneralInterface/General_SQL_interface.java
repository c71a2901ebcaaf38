/*
 * Declares the SQL setup contract: create a default config, load it, connect, and check that a
 * table exists.
 */
package us.zalvoza.GeneralInterface;

import java.io.File;
import java.sql.Connection;

public interface General_SQL_interface
{
	public void CreateSQLConfig(String Address);
	public void CreateSQLConfig(File file);
	public void ReadSQLConfigFromFile(File file);
	public Connection getSQLConnect();
	public boolean TableExists(Connection Conn,String TableName);
}
