/*
 * Implements the SQL contract over a config file of key=value lines. CreateSQLConfig writes
 * defaults only when no file exists. ReadSQLConfigFromFile loads the keys into Var's static fields
 * and builds the JDBC URL, which getSQLConnect then uses, so the calls must run in that order.
 * Failures are reported through Var.Message and come back as null or false rather than exceptions.
 */
package us.zalvoza.SQL;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import us.zalvoza.Files.FileInput;
import us.zalvoza.GeneralInterface.General_SQL_interface;
import us.zalvoza.Util.Var;
import us.zalvoza.main.IO3;

public class IO4 extends IO3 implements General_SQL_interface
{

	@Override
	public void CreateSQLConfig(String Address)
	{
		CreateSQLConfig(new File(Address));
	}

	@Override
	public void CreateSQLConfig(File SQLConfig)
	{
		Var.Message.sendINFOMessage("·检查配置项.");
		// An existing file is left as is, so edited settings are never replaced by the defaults.
		if(SQLConfig.exists())
		{
			return;
		}
		else
		{
			Var.Message.sendINFOMessage("·正在创建新配置项.");
			try
			{
				File parent = SQLConfig.getParentFile();
				if (parent != null)
				{
					parent.mkdirs();
				}
				SQLConfig.createNewFile();
				Var.Message.sendINFOMessage("·写入配置项.");
				// The target is set to this file before the writes; each later key starts with
				// CRLF so it lands on its own line.
				Var.V3.setTargetFile(SQLConfig);
				Var.V3.OutputToFile("MysqlAddress=127.0.0.1:3306");
				Var.V3.AddtoFile("\r\nDataBaseName=GeneralDataCore");
				Var.V3.AddtoFile("\r\nMysqlUser=root");
				Var.V3.AddtoFile("\r\nMysqlPwd=root");
				Var.V3.AddtoFile("\r\nParam=?useSSL=false&characterEncoding=utf8");
				Var.Message.sendINFOMessage("·配置项创建完成！.");
			} catch (IOException e)
			{
				e.printStackTrace();
				Var.Message.sendErrorMessage("文件系统错误！");
			}

		}

	}

	@Override
	public void ReadSQLConfigFromFile(File file)
	{
		Var.Message.sendINFOMessage("正在读取配置项.");
		if(file.exists()==false)
		{
			Var.Message.sendErrorMessage("读取失败,配置项不存在！");
			return;
		}
		try
		{
			Var.V3.setTargetFile(file);
			Var.MysqlAddress=ReadConfigKey(file,"MysqlAddress=");
			Var.DataBaseName=ReadConfigKey(file,"DataBaseName=");
			Var.MysqlUser=ReadConfigKey(file,"MysqlUser=");
			Var.MysqlPwd=ReadConfigKey(file,"MysqlPwd=");
			Var.Param=ReadConfigKey(file,"Param=");
			Var.MysqlUrl="jdbc:mysql://"+Var.MysqlAddress+"/"+Var.DataBaseName+Var.Param;
		} catch (IOException e)
		{
			e.printStackTrace();
			Var.Message.sendErrorMessage("文件系统错误！");
		}

	}

	// Like getKeyValue, but a key that no line holds reads as "" instead of "Empty", so the
	// sentinel never reaches the URL.
	private String ReadConfigKey(File file,String Key) throws IOException
	{
		String Line=new FileInput().FromKeyGet(file,Key,"UTF-8");
		return Line==null?"":Line.replace(Key,"");
	}

	@Override
	public Connection getSQLConnect()
	{
		try
		{
			// The URL and credentials must already have been filled in by ReadSQLConfigFromFile,
			// or the connection uses empty values.
			Class.forName(Var.SQLDrive);
			return DriverManager.getConnection(Var.MysqlUrl, Var.MysqlUser, Var.MysqlPwd);
		} catch (ClassNotFoundException e)
		{
			e.printStackTrace();
			Var.Message.sendErrorMessage("出现致命错误！无法找到JDBC驱动.");
		} catch (SQLException e)
		{
			// Known MySQL messages get a specific hint and return at once without a stack trace;
			// other errors fall through to the generic message.
			String MsgString = e.getMessage();
			if (MsgString.contains("Unknown database"))
			{
				Var.Message.sendErrorMessage(e.getMessage());
				Var.Message.sendErrorMessage("Mysql连接错误! - 没有找到数据库！");
				return null;
			} 
			else if (MsgString.contains("Access denied for user"))
			{
				Var.Message.sendErrorMessage(e.getMessage());
				Var.Message.sendErrorMessage("Mysql连接错误！- 拒绝访问用户.可能的原因是:用户名密码错误或该用户没有开启远程访问");
				return null;
			}
			e.printStackTrace();
			Var.Message.sendErrorMessage("数据库连接错误! 可能的原因是:账号与密码不正确、数据库不存在、数据库地址填写错误、端口不正确、或是数据库服务没有开启.");
			Var.Message.sendErrorMessage("详细的错误内容请参阅报错代码.");
		}
		return null;
	}

	@Override
	public boolean TableExists(Connection Conn, String TableName)
	{
		try
		{
			DatabaseMetaData dbmd = Conn.getMetaData();// 获得DatabaseMetaData对象
			// 参数:catalog 数据库名称，schemaPattern 表模式，tableNamePattern 表名称，此参数应与存储在数据库中的表名相匹配，types 要返回的表类型的列表；null 则返回所有类型
			try (ResultSet rs = dbmd.getTables(null, null, TableName, null))
			{
				// One row is enough; the name is passed as a JDBC pattern, so '_' and '%' in it
				// act as wildcards.
				if (rs.next()) {
					return true;
				}
			}
		} catch (SQLException e)
		{
			e.printStackTrace();
			Var.Message.sendErrorMessage("数据库连接错误！");
		}
		return false;
	}
}
