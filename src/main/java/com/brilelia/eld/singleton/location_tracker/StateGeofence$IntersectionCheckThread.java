/*
 * Runs a ray-casting point-in-polygon count over one slice of a polygon's vertex arrays, so that
 * several threads can each count a slice and their results can be summed. After run returns,
 * intersections holds the number of polygon edges that cross the point's latitude east of its
 * longitude. The vertex arrays are only read.
 */
package com.brilelia.eld.singleton.location_tracker;

public final class StateGeofence$IntersectionCheckThread extends Thread {
    public final double[] latPoints;
    public final double[] lonPoints;
    public final int startIndex;
    public final int endIndex;
    /**
     * Only valid once run has finished; nothing here synchronizes access to it.
     */
    public int intersections;
    public final double latitude;
    public final double longitude;

    public StateGeofence$IntersectionCheckThread(double[] latPoints, double[] lonPoints, int startIndex, int endIndex, double latitude, double longitude) {
        super();
        this.latPoints = latPoints;
        this.lonPoints = lonPoints;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.intersections = 0;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        super.run();
        int i = startIndex;
        int lastIndex = 0;
        // Pairs the first vertex with the one before it, so each slice counts the edge leading
        // into its start.
        int curIndex = startIndex - 1;
        double intersectPoint = 0;
        // Visits vertices startIndex through endIndex - 2, each paired with the vertex before it.
        while (i < endIndex - 1) {
            lastIndex = curIndex;
            curIndex = i;
            // Vertex 0 closes the polygon by pairing with the last vertex.
            if (i == 0) {
                lastIndex = latPoints.length - 1;
            }

            // ray casting point-in-polygon test: count edges crossing the point's latitude
            if ((latPoints[i] <= latitude && latitude < latPoints[lastIndex] ||
                    latPoints[lastIndex] <= latitude && latitude < latPoints[i])) {
                // longitude point when polygon line intersects the latitude
                intersectPoint = (lonPoints[lastIndex] - lonPoints[i])
                        * (latitude - latPoints[i])
                        / (latPoints[lastIndex] - latPoints[i])
                        + lonPoints[i];

                // Example: edge (lat 0, lon 10)-(lat 10, lon 10), point (lat 5, lon 0):
                // intersectPoint = 0*5/10 + 10 = 10, and 0 < 10, so the edge counts.
                if (longitude < intersectPoint) {
                    intersections++;
                }
            }
            i++;
        }
    }
}
