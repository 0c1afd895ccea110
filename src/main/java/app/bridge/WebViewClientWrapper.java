/*
 * Installs a wrapping WebViewClient on a WebView and fans WebView events out to every registered
 * callback. The holder keeps the view through a weak reference, so each step first checks whether
 * the view is still alive. The constructor runs in this order: wrap the client, create a
 * ClientInjector for this wrapper, then look up the chrome client. Failures are reported through
 * ArgUtils.reportError and not thrown. Each event method walks a copy of callbacks, so callbacks
 * may add or remove entries while an event is being delivered.
 */
package app.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class WebViewClientWrapper implements WebViewCallbacks {
   /**
    * A weak-keyed static map, so its entries do not keep their keys from being collected.
    */
   public static final WeakHashMap registry;
   public final HashSet callbacks = new HashSet<>();
   public final String name;
   public final WebViewHolder holder;

   static {
      // The result is discarded; only the call itself happens here.
      StringFog.decrypt("", "");
      registry = new WeakHashMap<>();
   }

   public WebViewClientWrapper(WebView webView, String name) {
      this.name = name;
      this.holder = new WebViewHolder(webView);
      this.wrapWebViewClient();
      new ClientInjector(this);

      WebView view = (WebView) this.holder.webViewRef.get();
      if (view != null) {
         try {
            WebViewClientFactory.getWebChromeClient(view);
         } catch (Exception e) {
            ArgUtils.reportError(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
         }
      }
   }

   /**
    * Wraps the view's current client together with a ClientEventSink that points back to this
    * object. Afterwards clientInstalled is true only if the new client was set, and false when the
    * view is gone or any step threw.
    */
   public final void wrapWebViewClient() {
      ClientEventSink sink = new ClientEventSink(this);
      WebViewHolder holder = this.holder;
      WebView view = (WebView) holder.webViewRef.get();

      if (view != null) {
         try {
            WebViewClient client = WebViewClientFactory.getWebViewClient(view);
            ClientWrapper wrapper = new ClientWrapper(client, sink);
            // Only a weak reference to the wrapper is kept, so the WebView's own reference is what
            // keeps it alive.
            holder.clientRef = new WeakReference<>(wrapper);
            view.setWebViewClient(wrapper);
            holder.clientInstalled = true;
            return;
         } catch (Exception e) {
            ArgUtils.reportError(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
         }
      }

      holder.clientInstalled = false;
   }

   @Override
   public final void onMessage(WebView view, String name, String message) {
      // Iterates a snapshot so changes to callbacks during delivery cannot throw
      // ConcurrentModificationException. Null entries are skipped.
      Iterator iterator = (new HashSet(this.callbacks)).iterator();

      while(iterator.hasNext()) {
         WebViewCallbacks callback = (WebViewCallbacks)iterator.next();
         if (callback != null) {
            callback.onMessage(view, name, message);
         }
      }

   }

   @Override
   public final void onPageReady(WebView view) {
      // Same snapshot-and-skip-null delivery as onMessage.
      Iterator iterator = (new HashSet(this.callbacks)).iterator();

      while(iterator.hasNext()) {
         WebViewCallbacks callback = (WebViewCallbacks)iterator.next();
         if (callback != null) {
            callback.onPageReady(view);
         }
      }

   }

   @Override
   public final void onUrlChanged(WebView view, String url) {
      // Same snapshot-and-skip-null delivery as onMessage.
      Iterator iterator = (new HashSet(this.callbacks)).iterator();

      while(iterator.hasNext()) {
         WebViewCallbacks callback = (WebViewCallbacks)iterator.next();
         if (callback != null) {
            callback.onUrlChanged(view, url);
         }
      }

   }

   @Override
   public final void onVisibilityChanged(WebView view, String value, boolean visible) {
      // Same snapshot-and-skip-null delivery as onMessage.
      Iterator iterator = (new HashSet(this.callbacks)).iterator();

      while(iterator.hasNext()) {
         WebViewCallbacks callback = (WebViewCallbacks)iterator.next();
         if (callback != null) {
            callback.onVisibilityChanged(view, value, visible);
         }
      }

   }
}
