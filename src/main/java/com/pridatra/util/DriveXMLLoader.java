/*
 * Reads track points from a GPX-style XML stream into TrkptDto objects. The whole stream is parsed
 * into a DOM with entity-reference expansion off, and external entities off where the parser
 * allows it. Then each trkpt element, in document order, becomes one TrkptDto holding lat and lon
 * as text, the time text, and elevation and speed as floats. Parse and I/O failures go to the
 * caller.
 */
package com.pridatra.util;

import com.pridatra.dto.TrkptDto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DriveXMLLoader {
    private static final String GPX_TRKPT_KEY = "trkpt";

    public static List<TrkptDto> loadTrkptsfromGpxFile(InputStream is) throws IOException, ParserConfigurationException, SAXException {
        List<TrkptDto> trkpts = new ArrayList<>();
        Document doc;

        DocumentBuilderFactory dbFactory =
                DocumentBuilderFactory.newInstance();
        // keep external entities of the file from being resolved
        dbFactory.setExpandEntityReferences(false);
        try {
            // If the first setFeature throws, the second is skipped and parsing still goes ahead
            // with the factory's remaining settings.
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // the parser does not support these features
        }
        DocumentBuilder dBuilder =
                dbFactory.newDocumentBuilder();
        doc = dBuilder.parse(is);

        //optional, but recommended
        doc.getDocumentElement().normalize();

        NodeList trkptNodes = doc.getElementsByTagName(GPX_TRKPT_KEY);

        for (int i = 0; i < trkptNodes.getLength(); i++) {
            Node trkptNode = trkptNodes.item(i);
            if (trkptNode.getNodeType() == Node.ELEMENT_NODE) {
                Element trkptElement = (Element) trkptNode;
                String latStr = trkptElement.getAttribute("lat");
                String lonStr = trkptElement.getAttribute("lon");
                // Each trkpt must contain time, ele and speed elements, searched among all its
                // descendants with the first match used. A missing one, or a non-numeric ele or
                // speed, ends the whole load with an exception and returns no partial list.
                String timeStr = trkptElement.getElementsByTagName("time").item(0).getTextContent();
                float elevationFloat = Float.parseFloat(trkptElement.getElementsByTagName("ele").item(0).getTextContent());
                float speeFloat = Float.parseFloat(trkptElement.getElementsByTagName("speed").item(0).getTextContent());
                trkpts.add(new TrkptDto(latStr, lonStr, timeStr, elevationFloat, speeFloat));
            }
        }
        return trkpts;
    }
}
