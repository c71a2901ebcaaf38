/*
 * Tests IO3's file helpers through two views of one object: v3 is the General_File_interface
 * methods, which act on whatever path setTargetFile last set, and io reaches IO3's own methods,
 * which take a File. The checks fix the formats: text is read back as lines joined by CRLF with no
 * trailing newline, and "Empty" is returned for an empty file or a missing key.
 */
package us.zalvoza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import us.zalvoza.GeneralInterface.General_File_interface;

public class IO3Test
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final IO3 io = new IO3();
	private final General_File_interface v3 = io;

	/**
	 * Writes the text as UTF-8 to a fresh temp file and makes it the target for the v3 calls.
	 */
	private File target(String text) throws IOException
	{
		File file = tmp.newFile();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		v3.setTargetFile(file.getPath());
		return file;
	}

	@Test
	public void createsOverwritesAndAppends() throws Exception
	{
		File file = new File(tmp.getRoot(), "new/dir/a.txt");
		// Parent directories are created; the second call returns false because the file already
		// exists.
		assertTrue(v3.CreateFile(file));
		assertFalse(v3.CreateFile(file));
		v3.setTargetFile(file.getPath());
		v3.AddtoFile("x");
		// The appended text lands after "Empty", the value read back for an empty file.
		assertEquals("Emptyx", io.InputAll(file));
		v3.OutputToFile("a=1");
		v3.OutputToFile("b=2");
		v3.AddtoFile("c=3");
		// Each OutputToFile replaces the whole content, so "a=1" is lost; AddtoFile appends with
		// no separator.
		assertEquals("b=2c=3", io.InputAll(file));
		String dir = tmp.getRoot() + "/check/";
		assertFalse(io.CheckFile(dir, "b.txt"));
		// The first call creates the missing file and reports false; once it exists, true.
		assertTrue(io.CheckFile(dir, "b.txt"));
	}

	@Test
	public void readsValueLineAndWholeText() throws Exception
	{
		File file = target("Name=Steve\r\nLevel=5\r\n");
		assertEquals("5", v3.getKeyValue("Level="));
		// A key that matches only when case is ignored yields the whole line instead of the value.
		assertEquals("Level=5", v3.getKeyValue("level="));
		assertEquals("Empty", v3.getKeyValue("Money="));
		assertEquals("Name=Steve", io.FromKeyInput(file, "name", "UTF-8"));
		assertEquals("Empty", io.FromKeyInput(file, "Money", "UTF-8"));
		assertEquals("Name=Steve\r\nLevel=5", io.InputAll(file, "UTF-8"));
		assertEquals("Empty", io.InputAll(target("")));
	}

	@Test
	public void rewritesOneKeyValue() throws Exception
	{
		File file = target("A=1\nB=2\n");
		v3.WriteAtKey("B=", "9");
		// LF input comes back with CRLF separators after the one matching line is rewritten.
		assertEquals("A=1\r\nB=9", io.InputAll(file));
	}

	@Test
	public void countsWholeLinesIgnoringCase() throws Exception
	{
		File file = target("Key5=000\nKEY5=000\nKey5=0001\nx\n");
		assertEquals(2, v3.FindReChar("key5=000"));
		assertEquals(2, io.FileRepeatFind(file, "key5=000"));
	}

	@Test
	public void debugStartPrintsCount() throws Exception
	{
		File file = new File("C:\\Users/ExampleUser/Desktop/Target.txt");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "Key5=000\nkey5=000\nKey5=0\n".getBytes(StandardCharsets.UTF_8));
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try
		{
			// DebugStart reads this fixed path, so the test creates it first and then deletes the
			// file and each parent; a directory that is not empty stays.
			DebugStart.main(new String[0]);
		} finally
		{
			System.setOut(out);
			for (File f = file; f != null; f = f.getParentFile())
				f.delete();
		}
		assertEquals("2", buffer.toString().trim());
	}
}
