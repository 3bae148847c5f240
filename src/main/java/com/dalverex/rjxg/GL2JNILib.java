package com.dalverex.rjxg;

// Wrapper for native library

public class GL2JNILib 
{
	 /**
	  * Runs once, on first use of the class. If the library cannot load, class initialization
	  * fails and none of the native methods below can be called.
	  */
	 static 
	 {
		 System.loadLibrary("rjxg");
	 }

	// hand the activity and environment info to native code
    public static native void activeoncreate
    (MainActivity act, String sPath, String packageName, String inpath, String outpath, int w, int h, int ver, int catch_uncaughtException, int error_catch, String devID);
    
    // init
    public static native void init(int w, int h);
    
    // render a frame
    public static native void step();
    
    // dispatch input
    public static native void activeinput(int m, int x, int y);
    
    // mobile exit game
    public static native void exitgame(int route);

    // mobile login
    public static native void login(String platid, String info);
    
    // mobile pay
    public static native void pay(String info);
    
    // text of the edit box
    public static native void editsettext(String text);
    
    
}
