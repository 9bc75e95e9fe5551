package es.dalrara.cpgo.network.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the values of the API's query filters.
 */
public class ApiFilter {

    /**
     * The lastUpdatedDate value, in the API's date format (the one GsonDateDeSerializer reads).
     * A null date gives null, which Retrofit leaves out of the query: no filter.
     */
    public static String buildFilterForTimeStamp(Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("es", "ES")).format(date);
    }
}
