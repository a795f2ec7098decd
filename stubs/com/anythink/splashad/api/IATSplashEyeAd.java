// Stand-in for TopOn's IATSplashEyeAd (an ad service, not served): the stand-in serves no eye ad.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
