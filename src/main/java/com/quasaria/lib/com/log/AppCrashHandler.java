/*
 * Installs itself as the process-wide handler for uncaught exceptions and turns each crash into a
 * report. init must run first, because it stores the Context that version lookup needs and
 * replaces the default handler. On a crash, uncaughtException prints the trace, then fills the
 * shared infos map with the app's version name and code. It then writes a timestamp, that map and
 * the stack traces to a daily crash_ file through FileTools. Finally it closes tracked activities
 * and exits the process.
 */
package com.quasaria.lib.com.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quasaria.lib.com.tools.ActivityTools;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.FileTools;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 崩溃日志 获取处理
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String TAG = "AppCrashHandler";
	public static final String HEADER = "crash_";
	//CrashHandler实例
	private static AppCrashHandler INSTANCE = new AppCrashHandler();

	//系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	//程序的Context对象
	private Context mContext;
	//用来存储设备信息和异常信息
	private Map<String, String> infos = new HashMap<String, String>();

	//用于格式化日期,作为日志文件名的一部分
	DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * 保证只有一个CrashHandler实例
	 */
	private AppCrashHandler() {
	}

	private void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A missing versionName is stored as the text "null", so the report line still has
				// a value.
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				String nameValue = "versionName";
				String codeValue = "versionCode";
				infos.put(nameValue, versionName);
				infos.put(codeValue, versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e(TAG, e.getMessage());
		}
	}

	private void exitApp(Throwable ex) {
		Logger.e("报错了----强制退出程序---> " + (ex == null ? "" : ex.getLocalizedMessage()));

		ActivityTools.getInstance().closeAll();
		System.exit(0);//正常退出App
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static AppCrashHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns false only for a null throwable; otherwise it needs init to have set mContext,
	 * because collectDeviceInfo reads the package manager from it.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}

		collectDeviceInfo(mContext);
		saveCrashInfo2File(ex);
		return true;
	}

	private String saveCrashInfo2File(Throwable ex) {

		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		sb.append(DateTimeUtil.date2Str(new Date()));
		sb.append("\n");

		// Each entry becomes key=value followed by a comma, for example
		// versionName=1.0,versionCode=1, in HashMap order.
		for (Map.Entry<String, String> entry : infos.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + ",");
		}

		sb.append("\n");

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);

		ex.printStackTrace(printWriter);

		// printStackTrace above already includes the cause chain; this loop then prints each cause
		// again as its own trace.
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}

		printWriter.close();

		String result = writer.toString();

		sb.append(result);

		//保存文件
		try {
			// There is one name per calendar day, in the form crash_yyyy-MM-dd.txt, so every crash
			// on that day targets the same file; if the write fails, null is returned instead of
			// the name.
			String fileName = HEADER + formatter.format(new Date()) + ".txt";
			File file = FileTools.getFileLog(fileName);
			FileTools.writeInFileByfb(sb.toString(), file);
			return fileName;
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage());
		}
		return null;
	}

	public void init(Context context) {
		mContext = context;
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// From here on, crashes on threads that have no handler of their own are routed to
		// uncaughtException.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		handleException(ex);

		exitApp(ex);//强制退出程序
	}
}
