/*
 * Full-screen activity that loads one splash ad for the code id passed in the setCodeId intent
 * extra, shows it, and finishes. Each outcome is sent as a broadcast with action splashAd, an int
 * code extra and a String msg extra. Two timers run on AD_TIME_OUT: a delayed MSG_GO_MAIN message,
 * which handleMsg turns into finish while mHasLoaded is still false, and the SDK's own load
 * timeout. Once the activity has been stopped, the next onResume finishes it.
 */
package com.quanovex.uni_advert_pangolin;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashActivity extends Activity implements WeakHandler.IHandler {

    /**
     * Holder for the splash view, taken from R.layout.activity_splash; goToMainActivity empties
     * it.
     */
    private FrameLayout mSplashContainer;
    private static final String TAG = "SplashActivity";
    /**
     * Set in onStop and read in onResume, so the activity finishes the first time it comes back to
     * the foreground.
     */
    private boolean mForceGoMain;

    /**
     * Milliseconds, used both for the delayed MSG_GO_MAIN message and as the timeout given to
     * loadSplashAd.
     */
    private static final int AD_TIME_OUT = 6000;
    private static final int MSG_GO_MAIN = 1;
    /**
     * Set by each SDK load callback; once it is true, a late MSG_GO_MAIN does nothing.
     */
    private boolean mHasLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window feature and flags are set before setContentView, because requestWindowFeature
        // must be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Translucent status bar only on API 19 and above, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        //创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        //超时未加载到广告时跳转主页面
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        // The timer above is posted first, so the 6000 ms window counts from just before the
        // request.
        loadSplashAd(getIntent().getStringExtra("setCodeId"));



    }

    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            // Drops the pending timeout message before finishing, so handleMsg cannot act on an
            // activity that is already finishing.
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private TTAdNative mTTAdNative;


    /**
     * Requests a 1080 by 1920 image and passes AD_TIME_OUT as the SDK timeout. Error, timeout,
     * skip and countdown end all broadcast their outcome and finish the activity.
     */
    private void loadSplashAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                // Broadcasts the SDK's error code and message as they come, then finishes.
                Intent intent1 = new Intent("splashAd");//发送广播
                intent1.putExtra("code",code);
                intent1.putExtra("msg",message);
                sendBroadcast(intent1);
                mHasLoaded = true;
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onTimeout() {
                // A timeout is broadcast with code 0.
                mHasLoaded = true;
                Intent intent1 = new Intent("splashAd");//发送广播
                intent1.putExtra("code",0);
                intent1.putExtra("msg","开屏广告加载超时");
                sendBroadcast(intent1);
                goToMainActivity();

            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                Intent intent1 = new Intent("splashAd");//发送广播
                intent1.putExtra("code",1);
                intent1.putExtra("msg","开屏广告请求成功");
                sendBroadcast(intent1);
                mHasLoaded = true;
                // Cancels the pending timeout message, so handleMsg will not end a splash that has
                // loaded.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Without a splash view there is nothing to show, so the activity finishes right
                // away.
                if (view != null) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        showToast("开屏广告点击");
                        Intent intent1 = new Intent("splashAd");//发送广播
                        intent1.putExtra("code",2);
                        intent1.putExtra("msg","开屏广告点击");
                        sendBroadcast(intent1);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        Intent intent1 = new Intent("splashAd");//发送广播
                        intent1.putExtra("code",3);
                        intent1.putExtra("msg","开屏广告展示");
                        sendBroadcast(intent1);
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        Intent intent1 = new Intent("splashAd");//发送广播
                        intent1.putExtra("code",4);
                        intent1.putExtra("msg","开屏广告跳过");
                        sendBroadcast(intent1);
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        Intent intent1 = new Intent("splashAd");//发送广播
                        intent1.putExtra("code",5);
                        intent1.putExtra("msg","开屏广告倒计时结束");
                        sendBroadcast(intent1);
                        goToMainActivity();
                    }
                });
                // Download callbacks, codes 6 to 10, are attached only to ads that install an app.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {

                        // Kept per listener, so code 6 is broadcast once per ad however often
                        // progress is reported.
                        boolean hasShow = false;

                        // The idle state broadcasts nothing.
                        @Override
                        public void onIdle() {
                            
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                           if(!hasShow)
                           {
                               Intent intent1 = new Intent("splashAd");//发送广播
                               intent1.putExtra("code",6);
                               intent1.putExtra("msg","下载中...");
                               sendBroadcast(intent1);
                               hasShow = true;
                           }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Intent intent1 = new Intent("splashAd");//发送广播
                            intent1.putExtra("code",7);
                            intent1.putExtra("msg","下载暂停...");
                            sendBroadcast(intent1);
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Intent intent1 = new Intent("splashAd");//发送广播
                            intent1.putExtra("code",8);
                            intent1.putExtra("msg","下载失败...");
                            sendBroadcast(intent1);
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Intent intent1 = new Intent("splashAd");//发送广播
                            intent1.putExtra("code",9);
                            intent1.putExtra("msg","下载完成");
                            sendBroadcast(intent1);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Intent intent1 = new Intent("splashAd");//发送广播
                            intent1.putExtra("code",10);
                            intent1.putExtra("msg","应用安装完成");
                            sendBroadcast(intent1);
                        }
                    });
                }

            }
        }, AD_TIME_OUT);
    }


    /**
     * 结束开屏页面，回到主页面
     */
    private void goToMainActivity() {
        // finish() ends only this activity; no other activity is started here, so whatever is
        // below it in the task comes back. Several callbacks can reach this method.
        mSplashContainer.removeAllViews();
        finish();
    }

    @Override
    public void handleMsg(Message msg) {
        // Runs when the delayed MSG_GO_MAIN arrives. It finishes only if no load callback has run
        // yet, and shows a toast first.
        if (msg.what == MSG_GO_MAIN) {
            //开屏广告超时处理
            if (!mHasLoaded) {
                showToast("广告已超时，跳到主页面");
                goToMainActivity();
            }
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The activity passes itself as the WeakHandler.IHandler, so delayed messages reach handleMsg.
     */
    private final WeakHandler mHandler = new WeakHandler(this);






}
