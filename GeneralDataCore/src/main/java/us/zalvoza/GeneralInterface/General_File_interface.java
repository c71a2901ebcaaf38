/*
 * Declares file operations on one target file set by setTargetFile and implemented by IO3, so
 * callers pass only content and keys.
 */
package us.zalvoza.GeneralInterface;

import java.io.File;
import java.io.IOException;

public interface General_File_interface
{
	void OutputToFile(String Content) throws IOException;

	boolean CreateFile(File file);

	void AddtoFile(String Content);

	void WriteAtKey(String Key,String Content) throws IOException;

	String getKeyValue(String Key) throws IOException;

	int FindReChar(String key) throws Exception;

	void setTargetFile(String Location);

	File getTargetFile();
	
}
