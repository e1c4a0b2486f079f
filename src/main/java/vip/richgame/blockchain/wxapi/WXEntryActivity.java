/*
 * Subclasses AbsWXCallbackActivity without changes and inherits all of its behaviour.
 */
package vip.richgame.blockchain.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
