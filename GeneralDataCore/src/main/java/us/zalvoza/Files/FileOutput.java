/*
 * Writes, rewrites by key and appends text files; keyed edits read the whole file through
 * FileInput, find the old value through IO2, then write everything back through WriterToFile.
 */
package us.zalvoza.Files;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import us.zalvoza.main.IO2;
import us.zalvoza.main.IODispatch;

public class FileOutput 
{
	/*指定输出文件 当文件不存在时候自动建立文件*/
	public void WriterToFile(File File,String Content,String Conding) throws IOException
	{		
		// PrintWriter creates or truncates the file, and println adds a line separator after
		// Content.
		PrintWriter pw=new PrintWriter(File, Conding);					
		pw.println(Content);			
		pw.flush();
		pw.close();		
	}

	/*按关键字 修改文件内容 参数1:文件 参数2:关键词 参数3:输出并修改的内容*/
	public void ModifyToKeyLine(File File,String Key,String Content,String Conding) throws IOException 
	{	
		String AllChar=new FileInput().GetFileAllContent(File,Conding);		
		// The old key-plus-value text is rebuilt, and every occurrence of it in the file is
		// replaced.
		String ModifyBeforeChar=Key+new IO2().getKeyValue(File,Key);					
		String ModifyChar=Key+Content;			
		WriterToFile(File,AllChar.replace(ModifyBeforeChar, ModifyChar),Conding);		
	}
	
	public void AddOutput(File File,String Content,String Conding)
	{
		String FileContent;
		try 
		{
			FileContent = new IODispatch().InputAll(File,Conding);
			new IODispatch().OutputToFile(File,FileContent+Content,Conding);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}		
	}
}
