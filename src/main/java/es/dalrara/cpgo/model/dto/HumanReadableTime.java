/*
 * Turns the span between two dates into Spanish text in the largest unit that fits. All work
 * happens once in the constructor, and the object is read-only afterwards. It exposes the text,
 * both dates and the span truncated to whole seconds, minutes and hours.
 */
package es.dalrara.cpgo.model.dto;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class HumanReadableTime {

    private String humanReadableString = "";
    private Date startDate;
    private Date endDate;

    private long diffInSeconds;
    private long diffInMinutes;
    private long diffInHours;


    public HumanReadableTime(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        // Both dates must be non-null. If end is before start, the negative minute count reaches
        // the hours branch: five minutes back gives "0 horas".
        long diff = endDate.getTime() - startDate.getTime();

        // TimeUnit conversions truncate toward zero, so 90 seconds gives 1 minute and 0 hours.
        diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        diffInHours = TimeUnit.MILLISECONDS.toHours(diff);

        // For example, 59 min 59 s gives "59 minutos", exactly 60 min skips this branch and gives
        // "1 hora", and 150 min gives "2 horas".
        if (diffInMinutes > 0 && diffInMinutes < 60) {
            if (diffInMinutes == 1) {
                humanReadableString = diffInMinutes + " minuto";

            } else {
                humanReadableString = diffInMinutes + " minutos";
            }
        } else {
            if (diffInMinutes == 0) { //Menos de 1 minuto
                // Always uses the plural word, so 1 second reads "1 segundos" and 0 seconds reads
                // "0 segundos".
                humanReadableString = diffInSeconds + " segundos";
            } else { //60 minutes or more
                if (diffInHours == 1) {
                    humanReadableString = diffInHours + " hora";
                } else {
                    humanReadableString = diffInHours + " horas";
                }
            }
        }
    }

    public String getHumanReadableString() {
        return humanReadableString;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public long getDiffInSeconds() {
        return diffInSeconds;
    }

    public long getDiffInMinutes() {
        return diffInMinutes;
    }

    public long getDiffInHours() {
        return diffInHours;
    }
}
