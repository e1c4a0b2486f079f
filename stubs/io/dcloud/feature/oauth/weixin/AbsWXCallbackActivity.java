package io.dcloud.feature.oauth.weixin;

import android.app.Activity;

/**
 * Stand-in for uni-app's WeChat sign-in callback activity. The sign-in service is not rebuilt:
 * this is a plain Activity.
 */
public abstract class AbsWXCallbackActivity extends Activity {
}
