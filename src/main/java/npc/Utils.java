/*
 * Static helpers: null-safe equality, varargs hashing via Arrays.hashCode, a null check that
 * throws NullPointerException with a message, and a close that logs IOException.
 */
package npc;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

public class Utils {
  private static ErrorLog LOG = LogProvider.getLogger(Utils.class);

  public static boolean safeEquals(Object value1, Object value2) {
    // True for two nulls; a null first argument with a non-null second gives false without calling
    // equals.
    return value1 == value2 || value1 != null && value1.equals(value2);
  }

  public static int hash(Object... values) {
    return Arrays.hashCode(values);
  }

  public static Object checkNotNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    } else {
      return reference;
    }
  }

  public static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      LOG.logError("Unable to close stream.", e);
    }

  }
}
