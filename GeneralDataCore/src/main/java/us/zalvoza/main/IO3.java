/*
 * Wraps IO2 around one stored target file so the General_File_interface methods take only keys and
 * content; setTargetFile must come first, since Target starts null.
 */
package us.zalvoza.main;

import java.io.File;
import java.io.IOException;

import us.zalvoza.GeneralInterface.General_File_interface;

public class IO3 extends IO2 implements General_File_interface
{
	private File Target=null;
		
	public void AddtoFile(String Content)
	{
		this.AddtoFile(this.Target, Content);	
	}

	
	public void WriteAtKey(String Key, String Content) throws IOException 
	{
		this.WriteAtKey(Target, Key, Content);
	}


	
	public String getKeyValue(String Key) throws IOException
	{
		return super.getKeyValue(this.Target, Key);
	}
	
	public int FindReChar(String key) throws Exception 
	{
		return super.FindReChar(this.Target, key);		
	}
	

	public void setTargetFile(String Location) 
	{
		this.Target=new File(Location);
		
	}


	public void setTargetFile(File File)
	{		
		this.Target=File;
	}
	

	public File getTargetFile() 
	{		
		return this.Target;
	}


	/**
	 * Returns false when the file already exists or creation fails, and true only when it was
	 * created; missing parent directories are made first.
	 */
	public boolean CreateFile(File file)
	{
		if(file.exists())
			return false;		
		try 
		{
			if(file.getParentFile()!=null)
				file.getParentFile().mkdirs();      
			file.createNewFile();		
			return true;			
		} 
		catch (IOException e)
		{		
			e.printStackTrace();
			System.out.println("[GeneralDataCore]严重·出现未知的文件系统错误！");
			return false;
		}
	}


	/**
	 * Replaces the target's whole content in UTF-8 through IODispatch.
	 */
	public void OutputToFile(String Content) throws IOException
	{
		super.OutputToFile(this.Target, Content, "UTF-8");			
	}
}
