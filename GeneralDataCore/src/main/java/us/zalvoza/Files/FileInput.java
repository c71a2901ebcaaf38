/*
 * Reads a text file in a given charset, returning either the first line containing a key, ignoring
 * case (null when none does), or the whole file rejoined with CRLF.
 */
package us.zalvoza.Files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileInput 
{
	
	/*获取文件中包含关键词的一行*/
	public String FromKeyGet(File File,String key,String Conding) throws IOException
	{
		
		BufferedReader br =new BufferedReader(new InputStreamReader(new FileInputStream(File),Conding));
		String line=null;
		
		while((line=br.readLine())!=null)
		{
			if(line.toLowerCase().contains(key.toLowerCase()))
			{
				br.close();
				return line;
			}
		}
		br.close();
		return null;
	}


	public String GetFileAllContent(File File,String Conding) throws IOException
	{
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(File),Conding));
		String line;
		String content="";
		
		while((line=br.readLine())!=null)
		{
			// Each line is prefixed with CRLF, so the final trim strips the leading separator:
			// lines a and b give a, CRLF, b.
			content=content+"\r\n"+line;
		}		
		br.close();
		return content.trim();
	}
}
