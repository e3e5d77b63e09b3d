/*
 * Collects the settings for an HttpPoster in mutable fields and passes itself to that constructor
 * on build; the URL is parsed once, when the builder is made, and serializer defaults to a
 * JsonCodec.
 */
package npc;

import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

public final class HttpPosterBuilder {
   URL url;
   public JsonSerializer serializer;
   public String accessToken;
   public Proxy proxy;

   public HttpPosterBuilder() {
      this("https://api.rollbar.com/api/1/item/");
   }

   public HttpPosterBuilder(String url) {
      this.url = parseUrl(url);
      this.serializer = new JsonCodec();
      this.proxy = null;
   }

   public final HttpPoster build() {
      return new HttpPoster(this);
   }

   private static URL parseUrl(final String url) {
      try {
         return new URL(url);
      }
      catch (MalformedURLException exception) {
         // A malformed URL fails at construction as IllegalArgumentException, keeping the cause.
         throw new IllegalArgumentException("The url provided is not valid: " + url, exception);
      }
   }
}
