/*
 * Prints to standard output with a version prefix, e.g. [GeneralDataCoreV4]:text; warnings and
 * errors add a level word after the bracket.
 */
package us.zalvoza.message;

import us.zalvoza.Util.Var;

public class MessageManager
{
	public void sendINFOMessage(String Message)
	{
		System.out.println("[GeneralDataCore"+Var.GDCVersion+"]:" + Message);
	}

	public void sendWarningMessage(String Message)
	{
		System.out.println("[GeneralDataCore"+Var.GDCVersion+"]警告:" + Message);
	}

	public void sendErrorMessage(String Message)
	{
		System.out.println("[GeneralDataCore"+Var.GDCVersion+"]错误:" + Message);
	}
	
}
