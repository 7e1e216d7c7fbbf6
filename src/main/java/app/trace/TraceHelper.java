package app.trace;

import tracing.SectionNameFormatter;

import android.os.Trace;

public abstract class TraceHelper implements AutoCloseable {

    /**
     * Shortens a trace section name so that it fits the platform limit.
     *
     * @param name is the string to truncate.
     * @return the string itself if shorter than 124 characters, otherwise its first 124 characters followed by "..."
     */
    public static String truncate(String name){
        // A null name throws NullPointerException here.
        if (name.length() < 124)
        {
            return name;
        } else {
            // 124 kept characters plus "..." make 127; a name of exactly 124 characters still gets
            // the suffix.
            return name.substring(0, 124) + "...";
        }
    }

    public static void beginTraceSection(String name){
        Trace.beginSection(SectionNameFormatter.format(truncate(name)));
    }

}
