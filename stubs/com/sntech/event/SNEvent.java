// Stand-in for the SN ad SDK's SNEvent (an ad service, not served): the report's enums.
package com.sntech.event;

public class SNEvent {
    public enum AdPlatform { BQT, KUAISHOU, CSJ, SIGMOB, YLH }

    public enum AdType { SPLASH, REWARD_VIDEO, FULL_SCREEN_VIDEO, INTERSTITIAL, NATIVE, BANNER }

    public enum AdEvent { SHOW, CLICK }

    public enum WithdrawChannel { WECHAT }
}
