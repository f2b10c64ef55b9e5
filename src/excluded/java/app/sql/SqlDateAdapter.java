/*
 * Gson adapter that writes java.sql.Date values as text in the pattern "MMM d, yyyy" and reads
 * them back. FACTORY hands out a new adapter only for exactly java.sql.Date. JSON null maps to
 * Java null in both directions. Each adapter owns one SimpleDateFormat that read and write share,
 * and both lock on the adapter while using it.
 */
package app.sql;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import l6.v_2;

public final class SqlDateAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The raw type must equal java.sql.Date exactly. Subclasses and every other type get null,
      // so Gson moves on to other factories.
      return typeToken.getRawType() == java.sql.Date.class
          ? (TypeAdapter<T>) new SqlDateAdapter()
          : null;
    }
  };

  /**
   * SimpleDateFormat keeps mutable state, so every use below is serialized by synchronized. It
   * uses the default locale and time zone, so month names and day boundaries follow the JVM
   * settings.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override public java.sql.Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String json = in.nextString();
    synchronized (this) {
      // The zone is saved here and restored in finally, so a zone that parsing sets on the
      // formatter does not carry into later calls, even when parsing fails.
      TimeZone originalTimeZone = dateFormat.getTimeZone();
      try {
        // The pattern has no time fields, so the result is midnight of the parsed day in the
        // formatter's zone.
        return new java.sql.Date(dateFormat.parse(json).getTime());
      } catch (ParseException e) {
        // A ParseException becomes v_2 with the text and its JSON path, e.g. "Failed parsing 'abc'
        // as SQL Date; at path $.day".
        throw new v_2("Failed parsing '" + json + "' as SQL Date; at path " + in.getPreviousPath(),
            e);
      } finally {
        dateFormat.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public void write(JsonWriter out, Object value) throws IOException {
    java.sql.Date date = (java.sql.Date) value;
    if (date == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    // Only the formatting is locked; the string is written to the stream after the lock is
    // released.
    synchronized (this) {
      dateFormatAsString = dateFormat.format(date);
    }
    out.value(dateFormatAsString);
  }
}
