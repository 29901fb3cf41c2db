/*
 * Gathers memory diagnostics on demand as strings and can ship a full heap dump to a message bus.
 * The profile methods combine host-app memory from Debug, the running services, the thread count
 * and the memory of each running process, sorted largest PSS first with ComparatorByKind kind 0.
 * These query methods are synchronized on the instance. transmitHeapDump is not synchronized; it
 * is guarded by a volatile in-progress flag. It writes an hprof file, streams it through a
 * deflater, and Base64-encodes it in chunks. Each chunk is posted as a JSON event with the bus
 * credentials, and the file is then deleted.
 */
package com.pridatra;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Base64;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.pridatra.model.Response;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemoryMonitor
{
    private final String TAG = "MemoryMonitor";
    private AbstractDriveManager driveManager;
    private String busUrl;
    private Context context;
    private String workingDirectory;
    /**
     * Set before the dump is written and cleared on each path out of transmitHeapDump, either at
     * the early error return or in the finally block.
     */
    private volatile boolean isTransmitHeapDumpInProgress = false;

    private static Object heapLock = new Object(); 

    public MemoryMonitor(AbstractDriveManager driveManager, Context context, String busUrl, String workingDirectory)
    {
        this.driveManager = driveManager;
        this.busUrl = busUrl;
        this.context = context;
        this.workingDirectory = workingDirectory;

    }

    /**
     * this method will obtain memory usage information for the host application
     *
     * @return JSON Object containing memory usage information.
     */
    private JSONObject getHostAppMemStat() 
    {
        JSONObject jsonObject = null;
        try 
        {
            // Gson serializes the fields of MemoryInfo. totalPSS comes from a method, so it is
            // added by hand afterward. On JSONException the method returns null.
            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);
            Gson gson = new Gson();
            String jsonMemInfoString = gson.toJson(memoryInfo);
            jsonObject = new JSONObject(jsonMemInfoString);
            jsonObject.put("totalPSS", memoryInfo.getTotalPss());
        } 
        catch (JSONException e) 
        {
            Log.exception(TAG, "Unable to extract memory-usage-statistics.\n"+e);
        }

        return jsonObject;
    }

    /**
     * Asks for at most 30 running services and converts them to JSON through Gson. A null list
     * becomes an empty array, and any exception makes the method return null.
     */
    private JSONArray getHostAppRunningServices() 
    {
        try 
        {
            List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(30);
            if ( runningServices == null )
            {
                runningServices = new ArrayList<ActivityManager.RunningServiceInfo>();
            }
            
            Gson gson = new Gson();
            String jsonInfo = gson.toJson(runningServices);
            return new JSONArray(jsonInfo);            
        } 

        catch (Exception e) 
        {
            Log.exception(TAG, "Unable to extract running-services-information from device.\n" + e);
        }
        
        return null;                    

    }

    /**
     * this method will obtain memory usage statistics for all active processes(including the host-app).
     *
     * @return jsonarray element containing memory usage statistics for process(s).
     */
    private JSONArray getMemoryUsageStatistics() 
    {
        // Assigned again only after all processes succeed, so any failure returns an empty array
        // and never a partial one.
        JSONArray memStatsArray = new JSONArray();
        try 
        {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses==null) 
            {
                runningAppProcesses = new ArrayList<ActivityManager.RunningAppProcessInfo>();
            }

            // The pids keep the order of the process list, so memInfos[i] below belongs to the
            // same process as runningAppProcesses.get(i).
            int[] pids = new int[runningAppProcesses.size()]; int i=0;
            for (ActivityManager.RunningAppProcessInfo runningProcInfo: runningAppProcesses) 
            {
                pids[i] = runningProcInfo.pid;
                i++;
            }

            Debug.MemoryInfo memInfos[] = activityManager.getProcessMemoryInfo(pids);
            Gson gson = new Gson();
            List<JSONObject> memFacts = new ArrayList<>();
            for(i=0; i<runningAppProcesses.size(); i++) 
            {
                ActivityManager.RunningAppProcessInfo runningProcInfo = runningAppProcesses.get(i);
                Debug.MemoryInfo memInfo = memInfos[i];
                JSONObject jsonObject = new JSONObject();
                JSONObject procInfo = new JSONObject(gson.toJson(runningProcInfo));
                JSONObject memInfoObject = new JSONObject(gson.toJson(memInfo));
                jsonObject.put("pid", runningProcInfo.pid);
                jsonObject.put("totalPSS", memInfo.getTotalPss());
                jsonObject.put("processName", runningProcInfo.processName);
                jsonObject.put("processInfo", procInfo);
                jsonObject.put("memInfo", memInfoObject);
                memFacts.add(jsonObject);
            }

            // Sorts the entries largest totalPSS first. An entry without a readable totalPSS
            // compares as equal to its neighbour.
            Collections.sort(memFacts, new ComparatorByKind(0));
            memStatsArray = new JSONArray(memFacts);
        }

        catch (Exception e) 
        {
            Log.exception(TAG, "Unable to extract memory-usage-statistics for device.\n" + e);
        }

        return memStatsArray;
    }

    
    private JSONObject getOverallMemoryProfile() 
    {
        JSONObject jsonObject = new JSONObject();

        try 
        {
            // A null result from a helper makes put drop that key, so a failed section is missing
            // from the profile rather than present as null.
            jsonObject.put("hostAppMemStat", getHostAppMemStat());
            jsonObject.put("hostAppRunningServices", getHostAppRunningServices());
            // Counts only the active threads in the calling thread's group.
            jsonObject.put("hostAppThreadCount", Thread.activeCount());
            jsonObject.put("memoryStatistics", getMemoryUsageStatistics());

        } 
        catch (JSONException e) 
        {
            Log.exception(TAG, "Unable to extract memory profile for device.\n"+e);
        }

        return jsonObject;
    }

    /**
     * Get the overall memory profile of the device.
     *
     * @param args not used
     * @return the memory profile as a JSON string
     */
    public synchronized String getMemoryStats(String[] args) 
    {
        // Builds a new profile on every call; nothing is cached between calls.
        return getOverallMemoryProfile().toString(); 
    }

    /**
     * Get a basic memory statistic.
     *
     * @param args not used
     * @return the total PSS of the host app in kilobytes
     */
    public synchronized String getTotalMemoryKilobytes(String[] args) 
    {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);

        return Integer.toString(memoryInfo.getTotalPss());
    }

    /**
     * Get a basic memory statistic.
     *
     * @param args not used
     * @return the string "true" if the system reports low memory or the activity manager is unavailable, otherwise "false"
     */
    public synchronized String isSystemMemoryLow(String[] args) 
    {
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (actManager != null) 
        {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            return Boolean.toString(memInfo.lowMemory);

        }

        return Boolean.toString(true);
    }

    /**
     * Dumps the heap, sends it deflated and Base64 encoded in chunks to the bus and deletes the dump file.
     */
    public String transmitHeapDump( String[] args ) 
    {
        if ( this.isTransmitHeapDumpInProgress )
        {
            // A second call while a transfer runs returns this message at once and writes no new
            // dump.
            return "A process is already running for heap dump";
        }
        
        this.isTransmitHeapDumpInProgress = true;
        
        // One millisecond timestamp names the file and is sent as both dumpid and TS, so every
        // chunk of one dump carries the same identifiers.
        String heapDumpInstance = Long.toString( new Date().getTime() );
        String filename = "heap_" + heapDumpInstance + ".log";

        File heapDumpFile = new File( this.workingDirectory, filename );
        String errorMessage = "";

        try
        {
            // On IOException the flag is cleared and the error text is returned, before any
            // network work starts.
            Debug.dumpHprofData( heapDumpFile.getCanonicalPath() );
        }
        catch( IOException ex )
        {
            errorMessage = "Unable to write heap dump to: " + heapDumpFile.getAbsolutePath();
            Log.exception( TAG, errorMessage );
            Log.exception( TAG, "File write exception\n" + ex );
            this.isTransmitHeapDumpInProgress = false;
            return errorMessage;
        }

        FileInputStream fis = null;
        DeflaterInputStream dis = null;

        // The buffer is reused for every read and holds up to 700000 deflated bytes per chunk.
        int chunkSize = 700000;
        byte buf[] = new byte[chunkSize];

        int chunkCount = 0;
        int byteCount;
        int numberLeftOverBytes = 0;
        String encodedChunk;

        try
        {
            // Bus credentials come back as JSON. optString yields an empty string when id or token
            // is missing.
            String busCreds = JDrive.instance().execute( "(lst 'credential')", "" );
            JSONObject jCreds = new JSONObject( busCreds );
            String brokerUserName = jCreds.optString( "id" );
            String brokerPassword = jCreds.optString( "token" );

            JSONObject jEvent = new JSONObject();
            JSONObject jData = new JSONObject();

            jData.put( "eventType", "ping" );
            jData.put( "trigger", "heapdump" );
            jData.put( "dumpid", heapDumpInstance );
            // The chunk is spliced into the serialized text later. This way the large encoded
            // string goes in verbatim and does not pass through JSONObject's string escaping.
            jData.put( "content", "<content_placeholder>" );
            jData.put( "lastPiece", false );
            jData.put( "TS", heapDumpInstance );

            JSONObject jInstall = new JSONObject();
            jInstall.put( "iid", this.driveManager.getInstallationId() );
            jEvent.put( "install", jInstall );

            fis = new FileInputStream( heapDumpFile );
            // Compresses while reading, so each chunk is a slice of one continuous deflate stream,
            // and the receiver must join the chunks in index order before inflating.
            dis = new DeflaterInputStream( fis );

            byteCount = dis.read( buf, 0, chunkSize );
            while ( byteCount != -1 )
            {
                // Calc number "left over" bytes, these get "shifted" to the front of the array.
                int totalBytes = byteCount + numberLeftOverBytes;
                // Only a multiple of 3 bytes is encoded per chunk, so the Base64 pieces need no
                // padding and join into one valid string. For example, 700000 bytes give a
                // remainder of 1: 699999 bytes are encoded, and 1 byte moves to the front for the
                // next read.
                numberLeftOverBytes = totalBytes % 3;

                encodedChunk = Base64.encodeToString( buf, 0, totalBytes - numberLeftOverBytes, Base64.NO_WRAP );
                for ( int i = 0; i < numberLeftOverBytes; i++ )
                {
                    // Will copy "left over" bytes to the beginning of the array to be used on the next read of data.
                    buf[i] = buf[totalBytes - (numberLeftOverBytes - i)];
                }

                // The next read fills the buffer after the carried bytes, so the buffer never
                // holds more than chunkSize.
                byteCount = dis.read( buf, numberLeftOverBytes, chunkSize - numberLeftOverBytes );
                if ( byteCount == -1 )
                {
                    jData.put( "lastPiece", true );
                    if ( numberLeftOverBytes > 0 )
                    {
                        // Only the final leftover bytes are encoded with padding, appended to the
                        // last chunk.
                        encodedChunk += Base64.encodeToString( buf, 0, numberLeftOverBytes, Base64.NO_WRAP );
                    }
                }

                // Sends the index before incrementing, so the failure message below reports index
                // plus one.
                jData.put( "index", chunkCount++ );
                JSONArray jDataArray = new JSONArray();
                jDataArray.put( jData );
                jEvent.put( "events", jDataArray );

                String eventPayload = jEvent.toString();
                // Serializes the same jEvent and jData objects again with the updated index and
                // lastPiece, then swaps in this chunk's text.
                eventPayload = eventPayload.replace( "<content_placeholder>", encodedChunk );

                Map<String, String> headers = new HashMap<String, String>();
                headers.put( JDrive.instance().stringAttr( "repl.headerPrefix" ) +
                             JDrive.instance().stringAttr( "repl.buildHeaderName" ), this.driveManager.getDriveSdkBuildNumber() );

                Response response = this.driveManager.getNetworkProvider().postSync( this.busUrl, headers, eventPayload, brokerUserName, brokerPassword );
                // Any status other than 200 stops the loop, so later chunks are never sent and
                // lastPiece is never marked true.
                if ( response.status != 200 )
                {
                    errorMessage = "Transmitting heap dump " + heapDumpInstance + " chunk " + chunkCount + " failed with code " + response.status +
                                   " and body: " + response.body;
                    Log.warn( TAG, errorMessage );
                    break;
                }
            }
        }
        catch ( Exception e )
        {
            errorMessage = "Failed during transmit of heap dump\n" + e;
            Log.exception( TAG, errorMessage );
        }
        finally
        {
            // Clearing the flag here lets a new dump start whether the transfer finished, failed
            // or threw. Closing the deflater stream also closes the underlying file stream.
            this.isTransmitHeapDumpInProgress = false;
            try
            {
                if ( dis != null )
                {
                    dis.close();
                }
            }
            catch ( IOException ioe )
            {
                Log.exception( TAG, "Failure closing heap dump input stream.\n" + ioe );
            }
        }

        // Always try to delete the file created by the heap dump.
        try
        {
            // Runs after the streams are closed. delete returns false, which is logged as a
            // warning, when no file was removed.
            if ( !heapDumpFile.delete() )
            {
                Log.warn( TAG, "Did not delete any heap dump file after transmission." );
            }
        }
        catch( Exception ioe )
        {
            Log.exception( TAG, "Failure deleting heap dump file.\n" + ioe );
        }

        return "";
    }
}
