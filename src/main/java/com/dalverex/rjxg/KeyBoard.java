/*
 * Static entry points that forward each request to the MainActivity instance returned by Get(), on
 * the caller's thread; that instance is null until MainActivity.onCreate stores it, so a call
 * before then throws a NullPointerException.
 */
package com.dalverex.rjxg;

public class KeyBoard 
{   
	static void Show(String text)
	{
		MainActivity.Get().ShowEdit(text);
	}
	
	static int  OpenLogin()
	{	
    	// Always 0: the login is only posted to the main thread, so its outcome arrives later
    	// through the login listener, not here.
    	return MainActivity.Get().OpenLogin();
	}
	
	static void OpenFastLogin()
	{
    	MainActivity.Get().OpenFastLogin();
	}
	
	static void OpenPay(int areaid, int userid, String username, int paygold, String roleName, int goodsid, int money)
	{
    	MainActivity.Get().OpenPay(areaid, userid, username, paygold, roleName, goodsid, money);
	}
	
	static void OpenLogout()
	{
    	MainActivity.Get().OpenLogout();
	}
	
	static int  OpenExit(int exit)
	{
    	// Always 1; whether the app actually closes is decided in the exit listener callbacks.
    	return MainActivity.Get().OpenExit(exit);
	}
	
	static int OpenPlat(int plat)
	{
    	return MainActivity.Get().OpenPlat(plat);
	}
	
	static void OpenMovie(String szFilename)
	{
    	MainActivity.Get().OpenMovie(szFilename);
	}
	
	static void OpenUpdate(String szFilename)
	{
    	MainActivity.Get().OpenUpdate(szFilename);
	}
	
	static void OnData(int nType, int nDataLevel, int nPlayerLevel, String sName, int nPlayerId, String szPlayerName, int nMeny,int nVipLevel,int nDataSec,int nPlayerSec)
	{
		MainActivity.Get().OnData(nType, nDataLevel, nPlayerLevel, sName, nPlayerId, szPlayerName, nMeny, nVipLevel, nDataSec, nPlayerSec);
	}
	
	static void OnPlayerInfo(int nLevel, int nVipLevel, String sName, int nId, String sHttp)
	{
		MainActivity.Get().OnPlayerInfo(nLevel, nVipLevel, sName, nId, sHttp);
	}

}
