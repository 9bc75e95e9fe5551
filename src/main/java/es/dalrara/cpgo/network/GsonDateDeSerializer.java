package es.dalrara.cpgo.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Accepts a full timestamp with a numeric zone, such as 2020-01-31T10:00:00+0100, or a plain date,
 * such as 2020-01-31. One instance serves the responses of every network thread, and its formats
 * are not thread-safe, so they parse one date at a time.
 */
public class GsonDateDeSerializer implements JsonDeserializer<Date> {

    private final SimpleDateFormat timestampFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ", new Locale("es", "ES"));
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
            new Locale("es", "ES"));

    @Override
    public Date deserialize(JsonElement element, Type type,
                            JsonDeserializationContext context)
            throws JsonParseException {

        try {
            return parseDate(element.getAsJsonPrimitive()
                    .getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e.getMessage(), e);
        }
    }

    private synchronized Date parseDate(String date) throws ParseException {

        // Blank or whitespace-only strings yield null instead of an error.
        if (date != null && date.trim().length() > 0) {
            try {
                return timestampFormat.parse(date);
            } catch (ParseException pe) {
                // A timestamp without a zone fails the first format. The second format then parses
                // only its leading date, so the time is dropped. Only this ParseException escapes,
                // and deserialize wraps it in a JsonParseException.
                return dateFormat.parse(date);
            }
        }

        return null;
    }
}
