/*
 * Gson factory that answers only for java.sql.Timestamp. It wraps whatever adapter the same Gson
 * instance holds for java.util.Date in a TimestampAdapter, and any other type gets null.
 */
package app.sql;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TimestampAdapterFactory implements TypeAdapterFactory {

  @Override public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
    if(typeToken.getRawType() == Timestamp.class){
      // Looking up the Date adapter from this Gson means the Timestamp text format follows that
      // Gson's Date configuration.
      TypeAdapter<Date> dDateTypeAdapter = gson.getAdapter(Date.class);
      return (TypeAdapter<T>) new TimestampAdapter(dDateTypeAdapter);
    } else {
      return null;
    }
  }
}
