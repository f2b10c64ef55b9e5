/*
 * Gson adapter for java.sql.Timestamp that works through a java.util.Date adapter supplied by
 * TimestampAdapterFactory. On read, it gets a Date and copies its milliseconds into a new
 * Timestamp. On write, it passes the Timestamp to the Date adapter unchanged, which works because
 * Timestamp extends Date.
 */
package app.sql;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class TimestampAdapter extends TypeAdapter<Timestamp> {
  public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();

  public final TypeAdapter<Date> dateAdapter;

  public TimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp read(
      final JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // A null Date passes through as null. A read yields only millisecond precision, because the
    // Date carries no nanoseconds beyond its milliseconds.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public void write(final JsonWriter out,
      final Timestamp value) throws IOException {
    dateAdapter.write(out, value);
  }
}
