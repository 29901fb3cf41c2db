/*
 * Builds a random name by joining one random line from the adjectives.txt asset with one random
 * line from nouns.txt. The line counts of both files are read lazily on first use and cached in
 * static fields. Each call then reopens the asset, skips a random number of lines below the count,
 * and returns the next line. getName is synchronized on the class, so concurrent callers do not
 * overlap while the shared counts are being set.
 */
package com.brilelia.eld.chat;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Random;

public final class NameGenerator
{
    private static final Random random = new Random();
    /**
     * Zero means not yet counted, so initialization runs again on each call while a count stays
     * zero.
     */
    private static int ADJECTIVES_COUNT = 0;
    private static int NOUNS_COUNT = 0;

    /**
     * Counts lines by reading each one, so a last line is counted once whether or not it ends
     * with a newline.
     */
    private static void initialize(Context context)
    {
        try
        {
            // Both counts are refreshed together, so a first call from either getter also counts
            // the other file.
            LineNumberReader rdr = getReader(context, "adjectives.txt");
            ADJECTIVES_COUNT = countLines(rdr);
            rdr.close();

            rdr = getReader(context, "nouns.txt");
            NOUNS_COUNT = countLines(rdr);
            rdr.close();
        }
        catch (IOException e)
        {

        }
    }

    private static LineNumberReader getReader(Context context, String fileName) throws IOException
    {
        InputStream istr = context.getAssets().open(fileName);
        InputStreamReader isr = new InputStreamReader(istr);
        return new LineNumberReader(isr);
    }

    private static int countLines(LineNumberReader rdr) throws IOException
    {
        int count = 0;
        while (rdr.readLine() != null) {
            count++;
        }
        return count;
    }

    public static synchronized String getName()
    {
        // With adjective "Blue" and noun "Fox" the result is "BlueFox", with no separator between
        // the parts.
        return getAdjective() + getNoun();
    }

    private static String getAdjective()
    {
        SwitchboardApplication application = SwitchboardApplication.getInstance();

        if (ADJECTIVES_COUNT == 0) {
            initialize(application);
        }

        try
        {
            LineNumberReader lineNumberReader = getReader(application, "adjectives.txt");

            // nextInt returns 0 to count minus one; for a count of 5, a skip of 4 reads past four
            // lines and returns the fifth, which is the last line.
            int skip = random.nextInt(ADJECTIVES_COUNT);
            for (int i = 0; i < skip; i++) {
                lineNumberReader.readLine();
            }

            String line = lineNumberReader.readLine();
            lineNumberReader.close();
            return line;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return "";
    }

    private static String getNoun() {
        SwitchboardApplication application = SwitchboardApplication.getInstance();

        if (NOUNS_COUNT == 0) {
            initialize(application);
        }

        try
        {
            LineNumberReader lineNumberReader = getReader(application, "nouns.txt");

            int skip = random.nextInt(NOUNS_COUNT);
            for (int i = 0; i < skip; i++) {
                lineNumberReader.readLine();
            }

            String line = lineNumberReader.readLine();
            lineNumberReader.close();
            return line;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return "";
    }
}
