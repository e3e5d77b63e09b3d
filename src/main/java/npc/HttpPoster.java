/*
 * Posts a serialized payload as JSON over HTTP and turns the reply into a Response. The builder
 * supplies the URL, serializer, access token and proxy. send serializes the payload, opens a fresh
 * POST connection through openConnection, writes the body, then reads the status and body and
 * hands the body text to the serializer's validate. Every failure leaves send through rethrow,
 * unwrapped.
 */
package npc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public final class HttpPoster extends Notifier {
   private final URL url;
   private final JsonSerializer serializer;
   private final String accessToken;
   private final Proxy proxy;

   HttpPoster(HttpPosterBuilder builder) {
      this.url = builder.url;
      this.serializer = builder.serializer;
      this.accessToken = builder.accessToken;
      // A null proxy becomes NO_PROXY, so openConnection never hands null to URL.openConnection,
      // which rejects it; the connection then goes direct.
      this.proxy = builder.proxy != null ? builder.proxy : Proxy.NO_PROXY;
   }

   @Override
   public final Response send(Payload payload) {
      try {
         String json = this.serializer.toJson(payload);
         HttpURLConnection connection = this.openConnection();
         byte[] bytes = json.getBytes("UTF-8");
         OutputStream stream = null;
         
         try {
            stream = connection.getOutputStream();
            stream.write(bytes, 0, bytes.length);
         } catch (IOException e) {
            throw e;
         } finally {
            Utils.closeQuietly(stream);
         }

         int responseCode = connection.getResponseCode();
         InputStream input;
         // Only 200 reads the normal input stream; every other status, 201 and 204 included, reads
         // the error stream.
         if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            input = connection.getInputStream();
         } else {
            input = connection.getErrorStream();
         }

         // A reply without a body has no error stream, and reads as an empty body.
         InputStreamReader streamReader = new InputStreamReader(input == null ? InputStream.nullInputStream() : input, "UTF-8");
         BufferedReader reader = new BufferedReader(streamReader);
         StringBuilder body = new StringBuilder();

         String line;
         // Lines are joined with a single \n and no trailing newline, so a body of "a", CRLF, "b",
         // LF becomes "a", LF, "b".
         while((line = reader.readLine()) != null) {
            if(body.length() != 0) {
               body.append("\n");
            }

            body.append(line);
         }

         reader.close();
         String responseBody = body.toString();
         Result result = this.serializer.validate(responseBody);
         ResponseBuilder builder = new ResponseBuilder();
         builder.status = responseCode;
         builder.result = result;
         return builder.build();
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException reach the caller unchanged, even though send
         // declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void close() throws IOException {
      this.openConnection().disconnect();
   }

   private HttpURLConnection openConnection() throws IOException {
      HttpURLConnection connection = (HttpURLConnection)this.url.openConnection(this.proxy);
      if(this.accessToken != null && !"".equals(this.accessToken)) {
         connection.setRequestProperty("x-rollbar-access-token", this.accessToken);
      }

      connection.setRequestProperty("Accept-Charset", "UTF-8");
      connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
      connection.setRequestProperty("Accept", "application/json");
      // Output must be enabled here, or send's getOutputStream call fails.
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      return connection;
   }
   
   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the erased cast checks nothing,
		// so the original throwable is thrown as is; the return type only lets callers write throw
		// rethrow(...).
		throw (T)thrown;
	}
}
