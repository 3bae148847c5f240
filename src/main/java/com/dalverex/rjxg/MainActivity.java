/*
 * Hosts the game: onCreate checks network and memory, wires the SFOnlineHelper SDK, the hidden
 * edit box and the GL view, then passes paths, screen size, version and a hashed device id to
 * native code through GL2JNILib.activeoncreate. Native code calls back through KeyBoard, which
 * reaches this class through the static g_activety, to open login, payment, logout, exit, video,
 * update install and text entry. Key, touch and save-state events go to GL2JNILib.activeinput as
 * numeric codes, and lifecycle events go to both the SDK and the GL view. SDK login results come
 * back through the listener set in setLoginListener and reach GL2JNILib.login.
 */
package com.dalverex.rjxg;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

import java.io.File;
import java.net.URLEncoder;
import java.security.MessageDigest;

import org.json.JSONObject;

public class MainActivity extends Activity
{
	/**
	 * Set only in onCreate; Get() and GetDeviceID read it, so both see null until the first
	 * onCreate has run.
	 */
	static MainActivity	g_activety;
	AssetManager		assetManager;
	EditText 			mEditText;
	/**
	 * OpenPay copies its arguments into these pay fields, and the Runnable it posts reads them
	 * later; a second OpenPay before that Runnable runs overwrites them.
	 */
	public static int	m_pay_fee;
	public static String	m_pay_name;
	public static String	m_pay_callBackInfo;
	public static String	m_pay_goodsid;
    static public MainActivity Get()
    {
    	return g_activety;
    }
    
	/**
	 * Every edit of the hidden EditText, including the setText done by runnableUi, ends in
	 * afterTextChanged sending the whole current text to native code; the other two callbacks only
	 * log.
	 */
	class TextMonitor implements TextWatcher
    {
        @Override
        public void afterTextChanged(Editable s)
        {
          GL2JNILib.editsettext(s.toString());
          Log.v("after-mmmmmmmm", String.valueOf(MainActivity.this.getWindow().getCurrentFocus()));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
          Log.v("before-mmmmmmmm", String.valueOf(MainActivity.this.getWindow().getCurrentFocus()));
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
          Log.v("onTextChanged-mmmmmmmm", String.valueOf(MainActivity.this.getWindow().getCurrentFocus()));
        }   
    }
    
    public static String GetDeviceID()
    {
        // Uses g_activety, so it must run after onCreate has set it; onCreate calls it last, after
        // the assignment.
        TelephonyManager tm = (TelephonyManager) g_activety.getSystemService(Context.TELEPHONY_SERVICE);
        String device_id = tm.getDeviceId();
        
        // A null id or an id of fifteen zeros yields an empty string, not a hash.
        if ((device_id == null) || device_id.equals("000000000000000")) 
        {
        	return "";
		}

		// MD5 of the device id as a hex string
		MessageDigest m = null;
		try 
		{
			m = MessageDigest.getInstance("MD5");
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return "";
		}
        
    	// Each char is narrowed to its low byte before hashing, so an id of ASCII digits hashes
    	// the same as its UTF-8 bytes.
    	char []src_array = device_id.toCharArray(); 
    	byte []src = new byte[src_array.length];
    	for(int i = 0; i < src_array.length; ++i)
    	{
    		src[i] = (byte)src_array[i];
    	}
		m.update(src);
		byte[] p_md5Data = m.digest();

        StringBuffer md5StrBuff = new StringBuffer();
    	 
		// Builds 32 lowercase hex digits from the 16 digest bytes; for a byte 0x0A, b is 10, so
		// "0" is added before "a" to give "0a".
		for (int i = 0; i < p_md5Data.length; i++) 
		{
		    int b = (0xFF & p_md5Data[i]);
		    // if it is a single digit, make sure it have 0 in front (proper padding)
		    if (b <= 0xF)
		    	md5StrBuff.append("0");
		    // add number to string
		    md5StrBuff.append(Integer.toHexString(b));
		}

        return md5StrBuff.toString();
    }
    
    /**
     * Returns true only when an active network exists and reports CONNECTED; a missing service, no
     * active network or any exception gives false.
     */
    public static boolean isConnect(Context context)
    {
    	try
    	{
    		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
    		ConnectivityManager connectivity = (ConnectivityManager) context
    		.getSystemService(Context.CONNECTIVITY_SERVICE);

    		if (connectivity != null)
    		{
    			// 获取当前活动的网络信息
    			NetworkInfo info = connectivity.getActiveNetworkInfo();

    			if (info != null && info.isConnected()) 
    			{
    				// 判断当前网络是否已经连接
    				if (info.getState() == NetworkInfo.State.CONNECTED)
    				{
    					return true;
    				}
    			}
    		}
    	}
    	catch (Exception e) 
    	{
    		Log.v("error", e.toString());
    	}
    	return false;
    }
    
    private int isPad()
    {
    	WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();
    	DisplayMetrics dm = new DisplayMetrics();
    	display.getMetrics(dm);
    	double x = Math.pow(dm.widthPixels/dm.xdpi,2);
    	double y = Math.pow(dm.heightPixels/dm.ydpi,2);
    	double screenInches = Math.sqrt(x+y);
    	return (screenInches >= 6.0) ? 1 : 0;
    }
    
    
    /**
     * On SDK login success the account fields are URL-encoded into app, sdk, uin and sess query
     * parameters and sent to native code with an id made by joining channel id and channel user
     * id, e.g. channel "ch" and user "42" give "ch42"; an SDK logout sends exitgame(2).
     */
    private void setLoginListener() { // 配置SDK角色登录及注销事件监听器
		
		SFOnlineHelper.setLoginListener(this, new SFOnlineLoginListener() {
			
			@Override
			public void onLoginSuccess(SFOnlineUser accountInfo, Object customParams) {
				
				
				try {
					
					// URLEncoder.encode throws on a null field, and the catch below turns that
					// into a log line, so no login is forwarded in that case.
					String session = "app="+URLEncoder.encode(accountInfo.getProductCode(), "utf-8");
					
					String platid=accountInfo.getChannelId()+accountInfo.getChannelUserId();
					
					session +="&sdk="+URLEncoder.encode(accountInfo.getChannelId(), "utf-8");
					session +="&uin="+URLEncoder.encode(accountInfo.getChannelUserId(), "utf-8");
					session +="&sess="+URLEncoder.encode(accountInfo.getToken(), "utf-8");

					GL2JNILib.login(platid, session);
				} catch (Exception e) {
					 Log.e("rjxg", "OnData ERROR:"+e.toString());
				}
				
			}
			
			@Override
			public void onLoginFailed(String reason, Object customParams) {
				
			}
			
			@Override
			public void onLogout(Object customParams) {
				GL2JNILib.exitgame(2);
			}
		});

		
	}
    
    public int OpenLogin()
    {
		// Posted to the main looper so the SDK login UI opens on the UI thread whatever thread the
		// call came from.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run()
            {
                   SFOnlineHelper.login(MainActivity.this,"Login");
            }
        });
    		
		return 0; 
    }
    
    public void OpenFastLogin() 
    {
    }
    
	public void OpenPay(int areaid, int userid, String username, int paygold, String roleName, int goodsid, int money)
    {
    	m_pay_name=username;
    	m_pay_goodsid=String.valueOf(goodsid);
    	m_pay_fee=money;

    	// Callback info joins area, user, goods id and role name with "|", e.g. 3, 42, 7 and
    	// "hero" give "3|42|7|hero".
    	m_pay_callBackInfo=areaid+"|"+userid+"|"+goodsid+"|"+roleName;
	    // Reads the static pay fields when it runs on the main thread, not the arguments, so the
	    // values sent are those of the latest OpenPay at that moment.
	    new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run()
            {
				SFOnlineHelper.pay(MainActivity.this,m_pay_fee, m_pay_name, 1, m_pay_callBackInfo, "http://pay.example:8888/payback.php", new SFOnlinePayResultListener() {
					
					@Override
					public void onSuccess(String orderId) {
					}
					
					@Override
					public void onOderNo(String orderId) {
					}
					
					@Override
					public void onFailed(String reason) {
					}
				});
            }
        });
				    	

    }

	public void OpenLogout()
    {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run()
            {
            	 
                    SFOnlineHelper.logout(MainActivity.this,"LoginOut");
            }
        });
    }
    
    /**
     * Called directly on the caller's thread, unlike login, pay and logout. The process exits when
     * the SDK provides no exit screen, or when its exit callback reports hasCustomExiter true;
     * with false nothing happens here.
     */
    public int OpenExit(int exit)
    {
    	SFOnlineHelper.exit(this, new SFOnlineExitListener() {
			
			@Override
			public void onSDKExit(boolean hasCustomExiter) {
				if (hasCustomExiter) {
					finish();
					System.exit(0);
				}
			}

			@Override
			public void onNoExiterProvide() {
				// CP未提供退出界面
				finish();
				System.exit(0);
				
			}
		});
    	return 1;
    	
    }
    
    public int OpenPlat(int plat)
    {
    	return 0;
    }
    
    public void OpenMovie(String szFilename)
    {
		// The file name travels to MovieActivity as the "szFileName" extra.
		Intent intent = new Intent(this, MovieActivity.class);
		intent.putExtra("szFileName", szFilename);
		startActivity(intent);
    }
    
    /**
     * Asks the system to view the file as an APK package, which starts the install flow; NEW_TASK
     * lets it open in its own task.
     */
    public void OpenUpdate(String szFilename)
    {
		File file = new File(szFilename);
		Intent intent = new Intent();
		// 执行动作
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		startActivity(intent);
    }
    private Handler handler = null;
	private String handler_str = null;
	/**
	 * Stores the text, then a worker thread posts runnableUi to handler, which was created on the
	 * main thread in onCreate, so the EditText changes on the UI thread; the soft keyboard request
	 * is made at once, possibly before that Runnable has run.
	 */
	public void ShowEdit(String text) {
		handler_str = text;
		new Thread() {
			@Override
			public void run() {
				handler.post(runnableUi);
			}
		}.start();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
	}

	Runnable runnableUi = new Runnable() {
		@Override
		public void run() {
			// setText fires TextMonitor, so native code receives this text back; the cursor is
			// then moved past its last character.
			mEditText.setText(handler_str);
			mEditText.requestFocus();
			mEditText.setSelection(handler_str.length());
		}
	};


    
    GL2JNIView mView;
    
    /**
     * Only types 1, 3 and 4 report to the SDK, as enterServer, levelup and createrole; each builds
     * the same JSON, where nDataLevel goes to roleId, nPlayerLevel to roleLevel, nPlayerId to
     * zoneId, szPlayerName to zoneName and nMeny to balance, all as strings, with partyName fixed.
     */
    public void OnData(int nType, int nDataLevel, int nPlayerLevel, String sName, int nPlayerId, String szPlayerName, int nMeny,int nVipLevel,int nDataSec,int nPlayerSec)
    {
    	if (nType == -1){
    		return;	
    	}else if (nType==1){
    		try {
				JSONObject sObject=new JSONObject();
				sObject.put("roleId", String.valueOf(nDataLevel));
				sObject.put("roleName", sName);
				sObject.put("roleLevel", String.valueOf(nPlayerLevel));
				sObject.put("zoneId", String.valueOf(nPlayerId));
				sObject.put("zoneName", szPlayerName);
				sObject.put("balance", String.valueOf(nMeny));
				sObject.put("vip", String.valueOf(nVipLevel));
				sObject.put("partyName", "无");
				sObject.put("roleCTime", String.valueOf(nDataSec));
				sObject.put("roleLevelMTime", String.valueOf(nPlayerSec));
				SFOnlineHelper.setData(this, "enterServer", sObject.toString());
					
			} catch (Exception e) {
				 Log.e("rjxg", "OnData ERROR:"+e.toString());
			}
    	}else if (nType==2){
    		
    		
    	}else if (nType==3){
    		try {
				JSONObject sObject=new JSONObject();
				sObject.put("roleId", String.valueOf(nDataLevel));
				sObject.put("roleName", sName);
				sObject.put("roleLevel", String.valueOf(nPlayerLevel));
				sObject.put("zoneId", String.valueOf(nPlayerId));
				sObject.put("zoneName", szPlayerName);
				sObject.put("balance", String.valueOf(nMeny));
				sObject.put("vip", String.valueOf(nVipLevel));
				sObject.put("partyName", "无");
				sObject.put("roleCTime", String.valueOf(nDataSec));
				sObject.put("roleLevelMTime", String.valueOf(nPlayerSec));
				SFOnlineHelper.setData(this, "levelup", sObject.toString());
					
			} catch (Exception e) {
				 Log.e("rjxg", "OnData ERROR:"+e.toString());
			}
    		
    	}else if (nType ==4 ){
    		try {
				JSONObject sObject=new JSONObject();
				sObject.put("roleId", String.valueOf(nDataLevel));
				sObject.put("roleName", sName);
				sObject.put("roleLevel", String.valueOf(nPlayerLevel));
				sObject.put("zoneId", String.valueOf(nPlayerId));
				sObject.put("zoneName", szPlayerName);
				sObject.put("balance", String.valueOf(nMeny));
				sObject.put("vip", String.valueOf(nVipLevel));
				sObject.put("partyName", "无");
				sObject.put("roleCTime", String.valueOf(nDataSec));
				sObject.put("roleLevelMTime", String.valueOf(nPlayerSec));
				SFOnlineHelper.setData(this, "createrole", sObject.toString());
					
			} catch (Exception e) {
				 Log.e("rjxg", "OnData ERROR:"+e.toString());
			}
    	}
    }
    /**
     * Passes level, name, VIP level and id as strings, plus sHttp, to the SDK's role data in that
     * order.
     */
    public void OnPlayerInfo(int nLevel, int nVipLevel, String sName, int nId, String sHttp)
    {SFOnlineHelper.setRoleData(this, String.valueOf(nLevel), sName, String.valueOf(nVipLevel),String.valueOf(nId), sHttp);
    
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The dialog does not stop onCreate; setup continues underneath it, and pressing the
        // button ends the process.
        if (isConnect(this) == false)////check network 检查网络
        {
	        new AlertDialog.Builder(this).
    		setTitle("网络未连接,请设置网络！").   
    		setPositiveButton("确定", new	DialogInterface.OnClickListener() {
    			@Override
    			public void onClick(DialogInterface dialog,int which) {
    				System.exit(0);
    			}   
            }).   
    		show(); 
        }
        
        ActivityManager activityman =(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityman.getMemoryInfo(info);
        Log.v("", String.valueOf(info.availMem));
        
        // Threshold is 120 MiB, i.e. 125,829,120 bytes of available RAM; below it a warning is
        // shown whose button only closes the dialog.
        if (info.availMem <  120L * 1024L * 1024L)
        {
        	 new AlertDialog.Builder(this).
         		setTitle("内存(RAM)非常紧张，有可能在运行中出现闪退，建议关闭一些不必要的后台程序！").   
         		setPositiveButton("确定", new	DialogInterface.OnClickListener() {
         			@Override
         			public void onClick(DialogInterface dialog,int which) {

         			}   
                 }).   
         		show();
        }
        
        // The SDK is created and the login listener set before activeoncreate hands control to
        // native code, so a login started from native code has a listener to report to.
        SFOnlineHelper.onCreate(this);
        setLoginListener();

        mEditText = findViewById(R.id.editText);
        mView = findViewById(R.id.view3d);
        
        mEditText.addTextChangedListener(new TextMonitor());
        
        // Created here on the main thread, so ShowEdit's posts run on the UI thread.
        handler = new Handler(); 
        
        // Assigned before GetDeviceID is called below, which depends on it.
        g_activety = this; //将当前窗口实例赋予给全局变量
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);///保持屏幕常亮

        ///取得程序的包名传入给下一个函数
        String packageName = this.getApplication().getPackageName();
        Log.v("activeoncreate", packageName);
        
        String _data_dir = this.getFilesDir().toString();
        Log.v("activeoncreate", _data_dir);
        
        ///返回外部存储媒体目录路径
        String _sd_dir = null;
        // Without mounted external storage, _sd_dir stays null and is passed to native code as
        // null.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
        	_sd_dir = Environment.getExternalStorageDirectory().toString();
        	Log.v("activeoncreate", _sd_dir);
        }
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidthPixels = dm.widthPixels;
        int screenHeightPixels = dm.heightPixels;
        Log.v("activeoncreate", "screenWidthPixels=" + screenWidthPixels + "; screenHeightPixels=" + screenHeightPixels);
        
        // Stays 0 if the package lookup fails.
        int ver = 0;
        try
        {
            ver = this.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e) 
        {
			e.printStackTrace();
		}
        
        Log.v("activeoncreate", "ver:" + ver);
        
		///回调JNI的native函数activeoncreate
GL2JNILib.activeoncreate(this, this.getPackageResourcePath(), packageName, _data_dir, _sd_dir, screenWidthPixels, screenHeightPixels, ver, 13 + 24, 0, GetDeviceID());

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        SFOnlineHelper.onDestroy(this);
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        SFOnlineHelper.onStop(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
       // Back and menu are always consumed and sent as code 10 on key down and 20 on key up, with
       // 1 for back and 2 for menu; other keys go to the default handling.
       boolean isConsumed = true;

       if(keyCode == KeyEvent.KEYCODE_BACK)
       {
    	  GL2JNILib.activeinput(10, 1, 0);
       }
       else if(keyCode == KeyEvent.KEYCODE_MENU)
       {
    	  GL2JNILib.activeinput(10, 2, 0);
       }
       else
       {
    	  Log.v("key down", "<" + keyCode + ">");
    	   isConsumed = super.onKeyDown(keyCode, event);
       }
       return isConsumed;
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
       boolean isConsumed = true;
       if(keyCode == KeyEvent.KEYCODE_BACK)
       {
    	  GL2JNILib.activeinput(20, 1, 0);
       }
       else if(keyCode == KeyEvent.KEYCODE_MENU)
       {
    	  GL2JNILib.activeinput(20, 2, 0);
       }
       else
       {
    	  Log.v("key up", "<" + keyCode + ">");
    	   isConsumed = super.onKeyUp(keyCode, event);
       }
       return isConsumed;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        ///处理触屏事件
    	if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
    		///0为按下屏幕触发的方法
    		GL2JNILib.activeinput(0, (int)event.getX(), (int)event.getY());
    		Log.v("Himi", "ACTION_DOWN");
        }
        else if(event.getAction() == MotionEvent.ACTION_UP)
        {
    		Log.v("Himi", "ACTION_UP");
    		///1为松开屏幕触发的方法
    		GL2JNILib.activeinput(1, (int)event.getX(), (int)event.getY());
        }
    	else if(event.getAction() == MotionEvent.ACTION_MOVE)
    	{
    		GL2JNILib.activeinput(2, (int)event.getX(), (int)event.getY());
    		Log.v("Himi", "ACTION_MOVE");
        }
    	
       return true;
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        SFOnlineHelper.onPause(this);
        // The GL view is paused and resumed along with the activity so its render thread stops and
        // restarts, and the GL context is rebuilt when needed.
        mView.onPause();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        SFOnlineHelper.onResume(this);
        mView.onResume();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
    	super.onSaveInstanceState(outState);
    	// Native code is told, with code 30, each time the system saves instance state.
    	GL2JNILib.activeinput(30, 0, 0);  //保存instance
    }
    
    @Override
    protected void onRestart()
    {
    	super.onRestart();
    	SFOnlineHelper.onRestart(this);
    	
    }

}
