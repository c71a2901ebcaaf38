/*
 * Ensures a directory and file exist, creating whichever is missing, and counts the lines of a
 * file equal to a key, ignoring case, by splitting FileInput's CRLF-joined text.
 */
package us.zalvoza.Files;

import java.io.File;
import java.io.IOException;

public class FileCheck
{
	/*检测并创建文件夹与文件 参数1:目录 参数2:文件名*/
	public boolean CheckFile(String Address,String Name)
	{		
		File file=new File(Address+Name);	
		try 
		{
			if(!(new File(Address).exists()))
			{
				new File(Address).mkdirs();
			}
			// True means the file already existed; false means it was just created.
			if(file.exists())
			    return true;
			file.createNewFile();
			return false;
			
		} 
		catch (IOException e) 
		{
			System.out.println(e);										
			return true;
		}																															
	}


	
	public int FileRepeatFind(File File,String key) throws Exception
	{
		FileInput Input=new FileInput();
		String AllContent=Input.GetFileAllContent(File, "UTF-8");
		int Count=0;		
		String[] data=AllContent.split("\r\n");
		for(int i=0;i<data.length;i++)
		{
			if(data[i].equalsIgnoreCase(key))
			  Count++;
		}
		return Count;
	}

}
