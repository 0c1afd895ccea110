package app.bridge;

import runtime.CallContext;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

/**
 * Sets an <code>AppLovinAdVideoPlaybackListener</code> for this interstitial ad dialog.
 *
 * @see AppLovinAdVideoPlaybackListener
 */
public final class SetVideoListenerCommand implements ArgFunction {

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    AppLovinInterstitialAdDialog recipient = (AppLovinInterstitialAdDialog) args.get(0);
    recipient.setAdVideoPlaybackListener((AppLovinAdVideoPlaybackListener) args.get(1));
    return null;
  }
}
