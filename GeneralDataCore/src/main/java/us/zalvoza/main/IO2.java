/*
 * Fixes the charset to UTF-8 over IODispatch and FileOutput, adding key lookup and counting of
 * lines equal to a key, which IO3 reuses with its stored file.
 */
package us.zalvoza.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import us.zalvoza.Files.FileOutput;

public class IO2 extends IODispatch
{


	public void AddtoFile(File File, String Content)
	{
		new FileOutput().AddOutput(File, Content,"UTF-8");
	}

	
	public void WriteAtKey(File File,String Key, String Content) throws IOException
	{
		new FileOutput().ModifyToKeyLine(File,Key,Content,"UTF-8");		
	}


	public String getKeyValue(File File,String Key) throws IOException
	{
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(File),"UTF-8"));
		String line="";		
		while((line=br.readLine())!=null)
		{
			// Matching ignores case; the result is the first matching line with the key removed,
			// or "Empty" when none matches: key Port= on line Port=80 gives 80.
			if(line.toLowerCase().contains(Key.toLowerCase()))
			{
				br.close();
				return line.replace(Key,"");
			}
		}		
		br.close();		
		return "Empty";
	}
	
	
	public int FindReChar(File File, String key) throws Exception
	{	
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(File), "UTF-8"));		
		String Result="";
		int Count=0;
		String line;
		
		while((line=br.readLine())!=null)
		{			
			 Result=Result+line+"\r\n";
		}
		
		// Lines rebuilt with CRLF are split again after trim, so blank lines at either end are not
		// counted.
		String[] Lines = Result.trim().split("\r\n");
		
		for(int i=0;i<Lines.length;i++)
		{			
			if(Lines[i].equalsIgnoreCase(key))
			 Count++;
		}
		br.close();
		return Count;
	}
	
}
