/*
 * Holds shared static state: the message sink, an IO3 instance, the version tag, and MySQL
 * settings that stay empty until ReadSQLConfigFromFile fills them.
 */
package us.zalvoza.Util;

import us.zalvoza.main.IO3;
import us.zalvoza.message.MessageManager;

public class Var
{
	public static MessageManager Message = new MessageManager();
	public static IO3 V3=new IO3();
	public static final String GDCVersion = "V4";

	public static String MysqlUrl = "";
	public static String MysqlAddress = "";
	public static String DataBaseName = "";
	public static String MysqlUser = "";
	public static String MysqlPwd = "";
	
	public static String Param="";
	
	public static String SQLDrive="com.mysql.cj.jdbc.Driver";
}
