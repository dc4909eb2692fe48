package app.webview;

/** A simple wrapper class holding the WebViewFragment that a LiveLinkWebViewClient
 * reports finished pages to. */
public final class WebFragmentHolder {
   /**
    * The client only reads this holder while iterating its fragment list.
    */
   public final WebViewFragment fragment;

   public WebFragmentHolder(WebViewFragment fragment) {
      this.fragment = fragment;
   }
}
