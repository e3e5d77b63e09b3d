/*
 * Fetches a URL with GET and parses the body with json-simple, returning the parsed object or null
 * on any failure.
 */
package npc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.simple.parser.JSONParser;

public final class JsonFetcher {
    /**
     * One parser instance is shared by every call.
     */
    private static JSONParser parser = new JSONParser();

    public static Object fetchJson(String url) {
        BufferedReader in = null;

        Object result;
        try {
            HttpURLConnection urlConnection = (HttpURLConnection)(new URL(url)).openConnection();
            urlConnection.setRequestMethod("GET");
            in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();

            String inputLine;
            // readLine strips line endings, so lines are joined without separators, which JSON
            // whitespace tolerates.
            while((inputLine = in.readLine()) != null) {
                stringBuffer.append(inputLine);
            }

            result = parser.parse(stringBuffer.toString());
        } catch (Exception e) {
            result = null;
            return result;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
                // Returning from finally replaces any result already chosen, so a failed close
                // yields null even after a successful parse.
                return null;
            }

        }

        return result;
    }
}
