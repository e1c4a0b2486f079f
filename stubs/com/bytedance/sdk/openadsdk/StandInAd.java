package com.bytedance.sdk.openadsdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Not part of the ad SDK: what the ad SDK stand-in's ads share. Answers come later on the main
 * thread, as the SDK's do. A view ad is a placeholder that shows (a solid colour and the word
 * "广告"); it reports shown soon after it is attached to a window, and clicked when clicked, and its "×" shows
 * the dislike dialog given, else the stand-in's list of filter words. Code ids starting with 9 give
 * download-type ads: setDownloadListener answers onIdle, and a click then runs a download.
 */
abstract class StandInAd {
    private static final List<String> FILTER_WORDS = Arrays.asList("不感兴趣", "内容重复", "看过了");
    final Context mContext;
    final AdSlot mSlot;
    private TTAppDownloadListener mDownloadListener;
    private TTDislikeDialogAbstract mDislikeDialog;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private Dialog mShowing;

    StandInAd(Context context, AdSlot slot) {
        mContext = context;
        mSlot = slot;
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public int getInteractionType() {
        return mSlot.getCodeId().startsWith("9") ? TTAdConstant.INTERACTION_TYPE_DOWNLOAD : TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        mDownloadListener = listener;
        if (getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            post(listener::onIdle);
        }
    }

    public List<FilterWord> getFilterWords() {
        List<FilterWord> words = new ArrayList<>();
        for (String word : FILTER_WORDS) {
            words.add(new FilterWord(word));
        }
        return words;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        mDislikeDialog = dialog;
    }

    void setDislikeCallback(TTAdDislike.DislikeInteractionCallback callback) {
        mDislikeCallback = callback;
    }

    void onShown(View view) {
    }

    void onHidden(View view) {
    }

    void onClicked(View view) {
    }

    void onDismissed() {
    }

    /** A click on a download-type ad downloads and installs its app. */
    void download() {
        TTAppDownloadListener listener = mDownloadListener;
        if (listener == null || getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        String fileName = mSlot.getCodeId() + ".apk";
        String appName = "广告应用 " + mSlot.getCodeId();
        long total = 1 << 20;
        post(() -> listener.onDownloadActive(total, total / 2, fileName, appName));
        post(() -> listener.onDownloadActive(total, total, fileName, appName));
        post(() -> listener.onDownloadFinished(total, fileName, appName));
        post(() -> listener.onInstalled(fileName, appName));
    }

    FrameLayout placeholder(int color) {
        FrameLayout view = new FrameLayout(mContext);
        view.setBackgroundColor(color);
        view.setMinimumHeight((int) (60 * mContext.getResources().getDisplayMetrics().density));
        TextView word = new TextView(mContext);
        word.setText("广告");
        word.setTextColor(Color.WHITE);
        word.setGravity(Gravity.CENTER);
        view.addView(word, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(mContext);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> dislike(v.getContext()));
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> {
            onClicked(v);
            download();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                post(() -> onShown(v));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onHidden(v);
            }
        });
        return view;
    }

    /** Shows the ad's view in a dialog on the activity; closing it dismisses the ad. */
    void showDialog(Context activity, View view) {
        mShowing = new Dialog(activity);
        mShowing.setContentView(view);
        mShowing.setOnDismissListener(d -> onDismissed());
        mShowing.show();
    }

    private void dislike(Context context) {
        if (mDislikeDialog != null) {
            mDislikeDialog.show();
        } else if (mDislikeCallback != null) {
            TTAdDislike.DislikeInteractionCallback callback = mDislikeCallback;
            new AlertDialog.Builder(context)
                    .setItems(FILTER_WORDS.toArray(new String[0]), (d, which) -> callback.onSelected(which, FILTER_WORDS.get(which)))
                    .setOnCancelListener(d -> callback.onCancel())
                    .show();
        } else if (mShowing != null) {
            mShowing.dismiss();
        }
    }
}
