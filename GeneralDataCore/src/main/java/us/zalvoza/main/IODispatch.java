/*
 * Front door over FileCheck, FileInput and FileOutput: each call builds a fresh helper and
 * forwards its arguments, while the read methods turn missing or empty results into the text
 * "Empty".
 */
package us.zalvoza.main;

import java.io.File;
import java.io.IOException;

import us.zalvoza.Files.FileCheck;
import us.zalvoza.Files.FileInput;
import us.zalvoza.Files.FileOutput;

public class IODispatch 
{
	public int FileRepeatFind(File File,String key) throws Exception
	{
			return new FileCheck().FileRepeatFind(File,key);
	}


	/* 1 文件检查方法*/
	public boolean CheckFile(String Address,String Name)
	{
		return new FileCheck().CheckFile(Address, Name);
	}


	/*2 文件输入方法*/
	public String FromKeyInput(File file,String key,String Coding) throws IOException
	{
		String Result=new FileInput().FromKeyGet(file,key,Coding);		
		// FromKeyGet gives null when no line contains the key; both that and an empty result come
		// back as "Empty".
		if(Result==null||Result.isEmpty())
			return "Empty";
		else
		return Result;
	}
	
	/*获取文件的所有内容*/
	public String InputAll(File file,String Conding) throws IOException
	{
		String Result=new FileInput().GetFileAllContent(file,Conding);		
		if(Result.isEmpty())
			return "Empty";
		else
		return Result;	 
	}
	
	
	/**
	 * Same as the two-argument form with UTF-8 fixed as the charset.
	 */
	public String InputAll(File file) throws IOException
	{
		String Result=new FileInput().GetFileAllContent(file,"UTF-8");		
		if(Result.isEmpty())
			return "Empty";
		else
		return Result;	 
	}
	
	/*文件输出到方法*/
	public void OutputToFile(File File,String Content,String Conding) throws IOException
	{
		new FileOutput().WriterToFile(File,Content,Conding);
	}

	
	/*追加写方法*/
	public void AddtoFile(File File, String Content, String Conding)
	{
		// Appends by reading the full content and writing it back with Content after it; an
		// IOException is printed, not thrown.
		new FileOutput().AddOutput(File, Content,Conding);
	}

	/*修改关键词所在行的数据 参数1:文件,参数2:关键词,参数3:修改后的内容*/
	public void ModifyKeyLine(File File, String Key, String Content,String Conding) throws IOException
	{
		  new FileOutput().ModifyToKeyLine(File, Key,Content ,Conding);		
	}
}
