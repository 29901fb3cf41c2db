/*
 * Replays a GPX track as a stream of live location updates. The constructor only records whether
 * the file could be opened, and start() launches a GpxThread only when it could. The thread
 * re-reads the file on each pass until stop() clears its active flag. Each track point becomes a
 * Location stamped with the current clock time, with bearing and speed derived from the previous
 * point. The thread waits between points according to the track's own timestamps, never less than
 * the configured interval, and hands each point to the listener.
 */
package com.pridatra;

import com.pridatra.dto.TrkptDto;
import com.pridatra.internal.Log;
import com.pridatra.model.Location;
import com.pridatra.util.DriveXMLLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class GpxLocationProvider extends LocationProvider
{
    private static final String TAG = "GpxLocationProvider";

    /**
     * Pause after the last point of a pass through the file, before the thread loops and reads the
     * file again from its start.
     */
    private static final long TIME_IN_BETWEEN_TRACKS = 30000L;
    private static final long TIME_IN_BETWEEN_FILES = 60000L;
    private static final long TIME_IN_BETWEEN_POINTS = 1000L;
    private static final long SPEED = 1L;
    private static final long ONE_SECOND = 1000L;

    private FileInputStream gpxFile;
    private String gpxFileName;
    private GpxThread gpxThread;
    private long timeBetweenPoints;

    Boolean fileExists = true;

    public GpxLocationProvider(String inFilename)
    {
        // Uses a one-second minimum gap between replayed points.
        this(inFilename, TIME_IN_BETWEEN_POINTS);
    }

    public GpxLocationProvider(String inFilename, long inTimeBetweenPoints)
    {
        try 
        {
            // Opening the file here only proves it exists. If it is missing, fileExists becomes
            // false and start() never creates a thread.
            gpxFile = new FileInputStream(inFilename);
            gpxFileName = inFilename;
            timeBetweenPoints = inTimeBetweenPoints;
        } 
        catch (FileNotFoundException ex) 
        {
            fileExists = false;
            Log.exception(TAG, "File Not Found: " + inFilename);
        }

    }
    
    @Override
    public void start() 
    {
        try
        {
            // A thread that was terminated is joined so its run loop has exited before a
            // replacement starts. A thread that is still active stays in place, so a second
            // start() does nothing.
            if (gpxThread != null && !gpxThread.isActive()) 
            {
                Log.debug(TAG, "Waiting for previous GPX thread to stop.");
                gpxThread.join();
                gpxThread = null;
            }
    
            if (gpxThread == null) 
            {
                Log.debug(TAG, "Starting the GPX thread.");
                if(fileExists)
                {
                    gpxThread = new GpxThread();
                    gpxThread.start();
                }
            }            
        }
        catch(Exception e)
        {
            // Catches InterruptedException from join along with any other failure, and only logs
            // it.
            Log.debug(TAG, e.getMessage());
        }
    }

    @Override
    public void stop() 
    {
        if (gpxThread != null) 
        {
            // Only clears the flag. The thread exits after finishing its current pass through the
            // file, including the per-point waits and the pause between passes.
            gpxThread.terminate();
        }
    }

    public class GpxThread extends Thread 
    {
        private static final String TAG = "GpxThread";

        /**
         * Checked only at the top of the run loop, between passes, never inside a pass.
         */
        private boolean active = true;

        @Override
        public void run() 
        {
            Log.debug(TAG, "GPX thread started.");
            while (active) 
            {
                processFile();
            }

            Log.debug(TAG, "GPX thread stopped.");
        }

        private boolean isActive() 
        {
            return active;
        }

        public void terminate() 
        {
            Log.debug(TAG, "Stopping the GPX thread.");
            active = false;
        }

        private float calculateSpeed(Location previous, Location current) 
        {
            // Keeps this default only if computing the speed throws.
            float speed = 10.0f;

            try 
            {
                // Scales distanceTo by 1000 and divides by the millisecond gap between the two
                // Location times. For example, 0.02 and 2000 ms give 20 / 2000 = 0.01.
                float distance = ((float)previous.distanceTo(current)) * 1000;
                long time = current.getTime() - previous.getTime();
                speed = distance / time;
            } 
            catch (Exception e) 
            {
                // oh well, just use 10 m/s
            }

            return speed;
        }

        private void processFile() 
        {
            // The file is opened afresh on every pass, so each pass reads it from the start.
            try (InputStream inputStream = new FileInputStream(gpxFileName))
            {
                parseXml(inputStream, listener);
            } 
            catch (IOException | InterruptedException | ParseException | ParserConfigurationException | SAXException e) 
            {
                // Any of these failures ends only the current pass. run() then starts a new pass
                // while active, so even an interrupt does not stop the thread.
                Log.debug(TAG, e.getMessage());
            }

        }

        public void parseXml(InputStream inputStream, LocationProvider.LocationListener listener) throws IOException, InterruptedException, ParseException, ParserConfigurationException, SAXException 
        {
            List<TrkptDto> trkpts = DriveXMLLoader.loadTrkptsfromGpxFile(inputStream);
            float bearing = 0;
            float speed = 0;
            double longitude;
            double latitude;
            Date date;
            SimpleDateFormat sdf;
            Date lastDate = null;
            Location lastLocation = null;
            for (TrkptDto trkpt: trkpts)
            {
                longitude = Double.parseDouble(trkpt.getLon());
                latitude = Double.parseDouble(trkpt.getLat());

                // The pattern has no zone field, so track times are parsed in the device's default
                // time zone. A time that does not match throws ParseException and ends the pass.
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                date = sdf.parse(trkpt.getTime());

                // Stamps the point with the wall-clock time before the wait, not with the time
                // recorded in the track.
                long currentTime = System.currentTimeMillis();

                if (lastLocation == null) 
                {
                    // first location is a special case
                    bearing = 0f;
                    speed = 0f;
                } 
                else 
                {
                    // populate the speed and bearing
                    Location location = new Location(currentTime, latitude, longitude, 0, 0, 0, 0);
                    bearing = lastLocation.bearingTo(location);
                    speed = calculateSpeed(lastLocation, location);
                }

                // set the new last location
                lastLocation = new Location(currentTime, latitude, longitude, speed, bearing, SPEED, 0);

                if (lastDate != null && date != null) 
                {
                    // Waits for the recorded gap but never less than timeBetweenPoints. With a
                    // 1000 ms minimum, points 5 s apart wait 5000 ms, and points 200 ms apart wait
                    // 1000 ms.
                    Thread.sleep(Math.max(date.getTime() - lastDate.getTime(), timeBetweenPoints));
                } 
                else 
                {
                    // no previous timestamp yet, so wait the fixed interval
                    Thread.sleep(timeBetweenPoints);
                }

                if (listener != null) 
                {
                    // Delivery happens after the wait, so each point reaches the listener one gap
                    // after the previous one.
                    listener.onLocationChange(lastLocation);
                }

                lastDate = date;
            }
           
            Thread.sleep(TIME_IN_BETWEEN_TRACKS);
        }
    }
}
