/*
 * Gson adapter that writes java.sql.Time values as 12-hour text in the pattern "hh:mm:ss a" and
 * reads them back. For example, 14:05:09 is written as "02:05:09 PM" in an English locale. FACTORY
 * supplies a new adapter only when the raw type is exactly Time. JSON null maps to Java null both
 * ways. One SimpleDateFormat per adapter is shared by read and write under a lock on the adapter.
 */
package app.sql;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import l6.v_2;

public final class SqlTimeAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
      // Any type other than exactly Time gets null, which lets Gson try other factories.
      return (TypeAdapter<T>) (type.getRawType() == Time.class
          ? new SqlTimeAdapter()
          : null);
    }
  };

  /**
   * The formatter uses the default locale and zone, so the AM/PM marker text depends on the JVM
   * locale. It is mutable, hence the locking below.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(final JsonReader in) throws IOException {
    if(in.peek() == JsonToken.NULL){
      in.nextNull();
      return null;
    }
    String json = in.nextString();
    synchronized (this){
      // The zone is restored in finally, so whatever parsing sets on the formatter is undone on
      // both success and failure.
      TimeZone originalTimeZone = timeFormat.getTimeZone();
      try{
        Date date = timeFormat.parse(json);
        // The text holds no date, so the millisecond value falls on the epoch day in the
        // formatter's zone.
        return new Time(date.getTime());
      } catch (ParseException e){
        // The message names the rejected text and the JSON path of the value just consumed.
        throw new v_2("Failed parsing '" + json + "' as SQL Time; at path " + in.getPreviousPath(),
            e);
      } finally {
        timeFormat.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public void write(final JsonWriter out, final Object value) throws IOException {
    Time time = (Time) value;
    if(time == null){
      out.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this){
      // Only formatting is locked; the stream write happens after the lock is released.
      timeFormatAsString = timeFormat.format(time);
    }
    out.value(timeFormatAsString);
  }
}
