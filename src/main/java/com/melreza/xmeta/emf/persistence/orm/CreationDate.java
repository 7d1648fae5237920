package com.melreza.xmeta.emf.persistence.orm;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds the date at which the instance was created.
 */
public class CreationDate {
    private Date date_;
    
    public CreationDate() {
        date_ = new Date();
    }
    
    
    //yyyy-MM-ddTHH:mm:ss.SSS
    /**
     * Format the creation date as a timestamp with 'T' between date and time.
     * 
     * @return the formatted date
     */
    @Override
    public String toString() {
        String pattern = "yyyy-MM-dd HH:mm:ss.SSS";
        // Capacity is only a starting size; the buffer grows as needed.
        StringBuffer sb = new StringBuffer(pattern.length() + 1);
        SimpleDateFormat sdf = new SimpleDateFormat( pattern );
        FieldPosition fpos = new FieldPosition( 0 );
        sdf.format( date_, sb, fpos );
        // Index 10 is the space between the ten-character date and the time, for example
        // "2020-01-31 12:00:00.000" becomes "2020-01-31T12:00:00.000".
        sb.setCharAt( 10, 'T' );
        return sb.toString();
    }
    
    /**
     * Get the year of the creation date.
     * 
     * @return year part
     */
    public String getYear() {
        // Uses the default time zone, so the year near New Year may differ from the year in
        // another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime( date_ ); // assigns calendar to given date 
        int year     = calendar.get(Calendar.YEAR);
        return String.valueOf(year);
    }
}
