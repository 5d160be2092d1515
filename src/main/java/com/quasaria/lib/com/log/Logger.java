/*
 * Static logging facade in which each level call may print to Logcat (gated by LOG_ENABLE) and
 * also appends the text to a daily log_ file via saveFile. checkLog scans the shared log
 * directory, which also holds AppCrashHandler's crash_ files. It sorts each prefix group by name
 * and deletes the oldest files beyond LOG_MAX_COUNT. The d, e and i variants differ in tag
 * handling, in whether the file write comes before or after the console line, and in optional Gson
 * serialization of an object.
 */
package com.quasaria.lib.com.log;

import android.util.Log;

import com.google.gson.Gson;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.ThreadTools;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 功能：日志工具类
 * 说明：如果release模式下不想在控制台看到日志,只需要将LOG_ENABLE改为false,控制台日志输出就会关闭
 */
public class Logger {
	public static final String HEADER = "log_";
	//日志的输出开关,设置为false则关闭Log输出
	private static final boolean LOG_ENABLE = true;
	private static final String TAG = "quasaria";
	//用于格式化日期,作为日志文件名的一部分
	private static DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Per-prefix cap used by checkLog: at most this many log_ files and this many crash_ files are
	 * kept.
	 */
	private static final int LOG_MAX_COUNT =7 ;

	/**
	 * 判断日志是否超过最大个数
	 */
	public static void checkLog(){
		ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
			@Override
			public void doAction(ThreadTools.MainThread mainThread) {
				File mFile = new File(FileTools.getFileLogDir());
				File[] files = mFile.listFiles();
				if(files!=null){
					//1、实现排序
					List<File> logList = new LinkedList<>();
					List<File> crashList = new LinkedList<>();

					for (File logFile: files) {
						String logName = logFile.getName();
						// Files that match neither prefix are left alone.
						if(logName.startsWith(HEADER)){
							logList.add(logFile);
						}else if(logName.startsWith(AppCrashHandler.HEADER)){
							crashList.add(logFile);
						}
					}
					//升序排序
					Collections.sort(logList);
					Collections.sort(crashList);

					for (File logFile : logList) {
						Log.e(TAG,"本地日志列表---业务日志---> "+logFile.getPath());
					}

					for (File crashFile : crashList) {
						Log.e(TAG,"本地日志列表===奔溃日志===> "+crashFile.getPath());
					}

					//超过7个只保留7天的log
					if(logList.size()>=LOG_MAX_COUNT){
						// For example, 9 log_ files give overCount 2, which deletes the two oldest
						// and leaves 7; exactly 7 gives 0 and deletes nothing.
						int overCount = logList.size()-LOG_MAX_COUNT;
						for (int i = 0 ;i<overCount ; i++){
							File file = logList.get(i);
							file.delete();
							Log.e(TAG,"本地日志列表---删除业务日志---> "+file.getName());
						}
					}
					//超过7个只保留7天的奔溃日志
					if(crashList.size()>=LOG_MAX_COUNT){
						int overCount = crashList.size()-LOG_MAX_COUNT;
						for (int i = 0 ;i<overCount ; i++){
							File file = crashList.get(i);
							file.delete();
							Log.e(TAG,"本地日志列表===删除奔溃日志===> "+file.getName());
						}
					}
				}
			}
		});
	}

	// D级别的 写文件  和输出日志
	public static void d(String tag, String msg) {
		if (LOG_ENABLE) {
			int segmentSize = 4 * 1000;
			long length = msg.length();
			// Long text goes to the console in 4000-char pieces: a 9000-char message logs 0-4000,
			// then 4000-8000, then 8000-9000.
			if (length > segmentSize) {// 长度超过 4 * 1000则 分段输出到Console，这样输出全部日志
				for (int i = 0; i < msg.length(); i += segmentSize) {
					int end = i + segmentSize;
					if (end < msg.length()) {
						Log.d(TAG, getThreadInfo() + tag + " ---> " + msg.substring(i, end));
					} else {
						Log.d(TAG, getThreadInfo() + tag + " ---> " + msg.substring(i, msg.length()));
					}
				}
			} else {
				// Short messages use the caller's tag directly, with no thread prefix; the file
				// copy below gets msg alone, without the tag, whether or not console output is on.
				Log.d(tag, msg);
			}
		}
		saveFile(msg);
	}

	// e级别的 写文件  和输出日志
	public static void e(String msg) {
		saveFile(msg);
		if (LOG_ENABLE) {
			Log.e(TAG, getThreadInfo() + msg);
		}
	}

	/**
	 * Prefixes console lines with the current thread's name in 【】 brackets.
	 */
	private static String getThreadInfo() {
		Thread tempThread = Thread.currentThread();
		StringBuffer sb = new StringBuffer();
		sb.append("【");
		sb.append(tempThread.getName());
		sb.append("】");
		return sb.toString();
	}

	// i级别的 写文件  和输出日志
	public static void i(String msg) {
		saveFile(msg);
		if (LOG_ENABLE) {
			Log.i(TAG, getThreadInfo() + msg);
		}
	}

	/**
	 * 把日志写入当天的日志文件
	 */
	private static String saveFile(String msg) {

		// Each entry starts on a new line, with the timestamp and five spaces before the text.
		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		String nowTimer = DateTimeUtil.date2Str(new Date());
		sb.append(nowTimer + "     ");
		sb.append(msg);
		//写入文件
		try {
			String fileName;
			// SimpleDateFormat is not thread-safe and this formatter is static, so calls from
			// several threads are serialized here.
			synchronized (Logger.class) {
				fileName = HEADER + formatter.format(new Date()) + ".txt";
			}
			File file = FileTools.getFileLog(fileName);
			FileTools.writeInFileByfb(sb.toString(), file);

			return fileName;
		} catch (Exception e) {
			// Reports through Log directly rather than Logger.e, since that would call saveFile
			// again.
			Log.e(TAG, "log file not written: " + e.getMessage());
		}
		return null;
	}

	// v级别的 写文件  和输出日志
	public static void v(String tag, String msg) {
		saveFile(tag + "--- " + msg);
		if (LOG_ENABLE) {
			Log.v(TAG, getThreadInfo() + tag + " ---> " + msg);
		}
	}

	// w级别的 写文件  和输出日志
	public static void w(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.w(TAG, getThreadInfo() + tag + " ---> " + msg);
		}
		saveFile(tag + "--- " + msg);
	}

	// e级别的 写文件  和输出日志
	public static void e(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.e(TAG, getThreadInfo() + tag + " ---> " + msg);
		}
		saveFile(tag + "--- " + msg);
	}

	// i级别的 写文件  和输出日志
	public static void i(String tag, String msg) {
		saveFile(tag + " ---> " + msg);
		if (LOG_ENABLE) {
			Log.i(TAG, getThreadInfo() + tag + " ---> " + msg);
		}
	}

	// e级别的 写文件  和输出日志
	public static void e(String msg, Object data) {
		try {
			// Serializes data with a fresh Gson; serialization or logging failures are caught and
			// printed rather than passed to the caller.
			String json = new Gson().toJson(data);
			saveFile(msg + "--- " + json);
			if (LOG_ENABLE) {
				Log.e(TAG, getThreadInfo() + msg + "--- " + json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// i级别的 写文件  和输出日志
	public static void i(String msg, Object data) {
		try {
			String json = new Gson().toJson(data);
			saveFile(msg + "--- " + json);
			if (LOG_ENABLE) {
				Log.i(TAG, getThreadInfo() + msg + "--- " + json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
