/*
 * Sets up the Umeng share SDK once, captures a view as an image file, puts it in the system
 * gallery, and sends it to WeChat, WeChat Moments, QZone or any app, either through Umeng or
 * through system intents. A typical path is getShareFile to write the view's drawing cache to a
 * file, then getShareFileUri or savePhoto to put it in the media store, then a share method that
 * takes the file or the returned path. agree reports the user's policy consent and then calls
 * initUmeng, which registers keys and platforms on a background task, guarded by the shared isLoad
 * flag.
 */
package com.quasaria.health.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;

public class ShareTools {
    /**
     * The WeChat app id is registered with Umeng in initUmeng and is also passed to WXAPIFactory
     * by WeiXinTools.
     */
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    /**
     * Set on the first initUmeng call before the background work finishes, so a repeat call made
     * during that work also returns at once; nothing resets it.
     */
    private static boolean isLoad = false;

    /**
     * 同意协议
     *
     * @param context  上下文
     * @param callBack 初始化完成回调
     */
    public static void agree(final Context context, ComBaseCallBack<Boolean> callBack) {
        Logger.e("====友盟---点击了同意------");
        // Consent is reported before initUmeng runs, and initUmeng gets the application context
        // rather than the caller's.
        UMConfigure.submitPolicyGrantResult(context, true);
        initUmeng(context.getApplicationContext(), callBack);
    }


    /**
     * 获取要分享的截屏图片
     *
     * @param view 要分享的view
     * @return 返回要分享的图片文件
     */
    public static File getShareFile(View view) {
        try {
            // Any exception from capturing or writing is caught and null is returned, which
            // getShareFileUri and saveShareView both check for.
            view.setDrawingCacheEnabled(true);
            //进行这个就可以获取屏幕
            view.buildDrawingCache();
            //执行绘制缓存
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            // The same file name is used on every call.
            File shareFile = FileTools.getFile("sportShare.jpg");
            FileTools.saveFile(shareFile, bitmap);
            return shareFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取分享的图片路径
     *
     * @param context   上下文
     * @param shareFile 要获取返回分享的图片文件
     * @return 返回要分享的图片路径
     */
    public static String getShareFileUri(Context context, File shareFile) {
        // A null file, such as a failed capture, gives an empty string, and so does a file that
        // cannot be found.
        if (shareFile == null) {
            return "";
        }
        try {
            // Copies the file into the system image store and returns the new entry's content URI
            // as a string for Uri.parse in the share methods; the title includes the current date
            // as formatted by DateTimeUtil.
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), shareFile.getAbsolutePath(), "share/share_" + DateTimeUtil.date2Str(new Date()) + ".png", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 初始化友盟，只执行一次
     *
     * @param context  上下文
     * @param callBack 初始化完成回调
     */
    public static void initUmeng(final Context context, final ComBaseCallBack<Boolean> callBack) {
        if (isLoad) {
            Logger.e("【提示】友盟已经初始化了----");
            return;
        }
        isLoad = true;

        UMConfigure.setLogEnabled(true);
        // preInit runs on the caller's thread with the same key and channel as the later init; the
        // full init and platform setup run through ThreadTools.
        UMConfigure.preInit(context, appKey, channel);
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                /**
                 * 初始化common库
                 * 参数1:上下文，必须的参数，不然为空指针；
                 * 参数2:在app后台管理获取的Appkey；
                 * 参数3:对应的渠道名称，如安卓官方应用市场，百度应用助手，360应用助手可以传入不同的参数来统计不同渠道的下载转化率；
                 * 参数4:友盟推送消息的密钥；
                 */
                UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
                // WeChat and QQ are each registered with their ids and the app's file provider
                // authority.
                PlatformConfig.setWeixin(ShareTools.WEIXIN_APP_ID, "YOUR_WEIXIN_APP_SECRET");
                PlatformConfig.setWXFileProvider("com.quasaria.health.fileprovider");
                PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                PlatformConfig.setQQFileProvider("com.quasaria.health.fileprovider");
                Tencent.setIsPermissionGranted(true);
                Logger.e("=====友盟初始化完成========");
                try {
                    // The callback runs 300 ms after setup, and always reports true; an
                    // interrupted sleep is only printed.
                    Thread.sleep(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callBack != null) callBack.onResult(true);
            }
        });


    }

    public static void onDestroy(Context context) {
        UMShareAPI.get(context).release();
    }

    private static final String channel = "Umeng";

    private static final String appKey = "YOUR_UMENG_APP_KEY";


    /**
     * The toast is shown whatever path FileTools returns, and that path is passed back to the
     * caller.
     */
    public static String savePhoto(Context context, File shareFile) {
        String localPath = FileTools.savePhotoForSystem(context, shareFile);
        Toast.makeText(context, "截图已保存到相册", Toast.LENGTH_SHORT).show();
        return localPath;
    }

    /**
     * 截屏分享
     */
    public static String saveShareView(Activity context, View v) {
        try {
            File shareFile = getShareFile(v);
            // A failed capture falls through to the empty-string return, so callers should check
            // for "" and not null.
            if (shareFile != null) return savePhoto(context, shareFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 系统的微信分享
     *
     * @param context
     * @param path    需要分享的图片路径
     */
    public static void shareBySystemWeiXin(Activity context, String path) {
        // The intent targets only the WeChat package, so startActivity throws
        // ActivityNotFoundException when WeChat is missing.
        Intent share = new Intent(Intent.ACTION_SEND);

        share.setPackage("com.tencent.mm");
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        context.startActivity(share);
    }


    /**
     * 其它app分享
     *
     * @param context
     * @param path    需要分享的图片路径
     */
    public static void shareOneImg(Activity context, String path) {
        Intent share = new Intent(Intent.ACTION_SEND);

        // 图片和文字都可以，只需要更改type就行
        share.setType("image/jpeg");
        // 分享图片
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // 自定义选择框的标题
        context.startActivityForResult(Intent.createChooser(share, "分享"), 1000);
    }

    public static void shareQQAction(Activity context, File shareFile) {
        try {
            UMImage image = new UMImage(context, shareFile);
            // This method targets QZone, not a QQ chat, and unlike the WeChat methods it sets no
            // thumbnail.
            image.compressFormat = Bitmap.CompressFormat.PNG;
            new ShareAction(context).setPlatform(SHARE_MEDIA.QZONE).withMedia(image)
                    .setCallback(new MyUMShareListener(context))
                    .share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareWeXinAction(Activity context, File shareFile) {
        try {
            final UMImage image = new UMImage(context, shareFile);
            image.compressFormat = Bitmap.CompressFormat.PNG;
            UMImage thumb = new UMImage(context, com.quasaria.lib.com.R.mipmap.app_icon);
            image.setThumb(thumb);
            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                    .setCallback(new MyUMShareListener(context))
                    .share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareWeXinPyqAction(Activity context, File shareFile) {
        try {

            UMImage image = new UMImage(context, shareFile);
            image.compressFormat = Bitmap.CompressFormat.PNG;
            UMImage thumb = new UMImage(context, com.quasaria.lib.com.R.mipmap.app_icon);
            image.setThumb(thumb);
            // Same steps as shareWeXinAction, with the platform set to WeChat Moments.
            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                    .setCallback(new MyUMShareListener(context))
                    .share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This share listener acts only on errors; start, result and cancel do nothing.
     */
    public static class MyUMShareListener implements UMShareListener {

        private Context context;

        public MyUMShareListener(Context context) {
            this.context = context;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            String message = throwable.getLocalizedMessage();
            // Only text after the last full-width colon is shown: "a：b：c" splits into three parts
            // and the toast shows "c". "x：" splits into one part, and messages with no full-width
            // colon show nothing.
            if (StringUtil.isNotNullStr(message) && message.contains("：")) {
                String[] split = message.split("：");
                if (split.length >= 2) {
                    ToastUtils.show(context, split[split.length - 1]);
                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    }


}
