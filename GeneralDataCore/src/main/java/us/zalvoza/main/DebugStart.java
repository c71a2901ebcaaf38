/*
 * Points an IO3 at a desktop text file and prints how many lines equal Key5=000, ignoring case.
 */
package us.zalvoza.main;

import us.zalvoza.GeneralInterface.General_File_interface;

public class DebugStart
{

	public static void main(String[] args) throws Exception 
	{
		General_File_interface V3 = new IO3();
		V3.setTargetFile("C:\\Users/ExampleUser/Desktop/Target.txt");
		System.out.println(V3.FindReChar("Key5=000"));
	}

}
