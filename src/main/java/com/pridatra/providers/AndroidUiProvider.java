/*
 * Builds native Android screens from JSON layout templates using Yoga flexbox layouts, and
 * presents alerts, chimes, spoken text and help popups for UI events. render picks a template for
 * the current orientation, and renderTemplateToNative formats a root YogaLayout from it.
 * formatView hands every key of a JSON object to applyFormat, which calls a setter; "objects"
 * recurses through addObjects and "mobile" applies a nested format to the same view. displayScreen
 * launches an activity chosen by the event's frameName, while hideScreen and updateScreen send the
 * event as a local broadcast. The text-to-speech engine is created in the constructor and reports
 * readiness asynchronously; playSpeech does nothing until that report succeeds.
 */
package com.pridatra.providers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridatra.AlertActivity;
import com.pridatra.DashboardActivity;
import com.pridatra.DriveManager;
import com.pridatra.NoParameterCallback;
import com.pridatra.RecallActivity;
import com.pridatra.WebFrameActivity;
import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.facebook.soloader.SoLoader;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaWrap;
import com.facebook.yoga.android.YogaLayout;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Implementation of UI provider to display native Android GUI.
public class AndroidUiProvider extends UiProvider {
    private final String TAG = "AndroidUiProvider";
    public AndroidUiProvider(Context context){
        super(context);
        // The engine starts asynchronously, so onInit may arrive well after the constructor
        // returns; until it reports SUCCESS, ttsReady stays false and playSpeech returns without
        // speaking.
        tts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    ttsReady = true;
                } else {
                    ttsReady = false;
                    // On failure the flag stays false for the provider's lifetime, because nothing
                    // here creates the engine again.
                    JDrive.instance().log("AndroidUiProvider", null, "Failed to initialized text to speech engine");
                }
            }
        });
    }

    @Override
    public ViewGroup render(String alertType) {
        // look up template JSON based on name passed in
        JSONObject template = getTemplateByName(alertType,
                mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
        if (template != null){
            // render native ui from template object
            return renderTemplateToNative(template);
        } else {
            // Callers get null when no template matches, so they must check the result before
            // attaching it.
            Log.exception(TAG,"Unable to find the layout template.");
            return null;
        }
    }

    @Override
    public void showScreen(String uiEvent) {
        // The screen is shown on the calling thread; playAudio then runs on a new thread so
        // showScreen returns without waiting for the sound or speech.
        displayScreen(uiEvent);
        Thread thread1 = new Thread(new Runnable() {
            public void run() {
                playAudio(uiEvent);
            }
        });
        thread1.start();
    }

    @Deprecated
    @Override
    public Object render(String screenName, int width, int height) {
        // Width and height are ignored; sizing comes entirely from the template and the current
        // orientation.
        return render(screenName);
    }

    @Deprecated
    public Object render(String screenName, int width, int height, Activity activity) {
        // The activity argument is ignored as well; views are built with mContext.
        return render(screenName);
    }

    @Override
    public void hideScreen(String uiEvent) {
        // hideScreen and updateScreen send identical broadcasts, so any difference between hiding
        // and updating must be carried inside the uiEvent JSON.
        sendUpdateIndent(uiEvent);
    }

    @Override
    public void updateScreen(String uiEvent) {
        sendUpdateIndent(uiEvent);
    }

    @Override
    public void finalize() {
        // The engine is released only when the garbage collector finalizes this provider; no other
        // code here stops or shuts it down.
        if (this.tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Load a bitmap from the dynamic resources folder.
     */
    private Bitmap GetBitmapFromFile(String img) {
        // The image name is resolved relative to the dynamic resources folder of
        // DriveManager.latestInstance; ARGB_8888 asks for full 32-bit colour, and decodeFile
        // returns null when the file is missing or cannot be decoded.
        String filePath = new File(DriveManager.latestInstance.dynamicResourcesPath, img).getPath();
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, bmOptions);
        return bitmap;
    }

    /**
     * Load a drawable from the dynamic resources folder.
     */
    private Drawable GetDrawableFromFile(String img) {
        String filePath = new File(DriveManager.latestInstance.dynamicResourcesPath, img).getPath();
        // createFromPath returns null when the file cannot be read, which leaves the view with no
        // background.
        return Drawable.createFromPath(filePath);
    }

    /**
     * Add list of objects to layout.
     */
    private void addObjects(YogaLayout layout, JSONArray objectsArray) throws JSONException {
        // A null array adds nothing, so a layout with no "objects" key stays empty.
        if(objectsArray == null) return;

        JSONObject objectJson;
        String type;

        for(int i = 0; i < objectsArray.length(); i++)
        {
            objectJson = objectsArray.getJSONObject(i);

            // A child without "type" throws JSONException, which stops the whole render and is
            // logged in renderTemplateToNative.
            type = objectJson.getString("type");

            // Nested layouts are formatted before they are added to the parent, using their own
            // node; their "objects" key recurses back into addObjects through applyFormat.
            if("layout".equals(type))
            {
                YogaLayout newLayout = new YogaLayout(mContext);
                formatView(newLayout, newLayout.getYogaNode(), objectJson);
                layout.addView(newLayout);
            }
            else
            {
                // Plain views are added first and formatted afterwards, because their node is the
                // parent layout's node for that child.
                View v = createView(objectJson);
                // createView returns null for unknown types such as "video", so those entries are
                // skipped silently.
                if(v != null)
                    formatView(v, addView(layout, v), objectJson);
            }
        }
    }

    /**
     * Add a view to the layout and return corresponding YogaNode.
     */
    private YogaNode addView(YogaLayout layout, View v)
    {
        // The child must be added before its node is looked up, because YogaLayout registers the
        // node for a view in addView.
        layout.addView(v);
        return layout.getYogaNodeForView(v);
    }

    // === attribute handlers ===

    private void applyFormat(View v, YogaNode n, String key, JSONObject itemFormat) throws JSONException {

        // opt returns null only for an absent key, so any present key goes on to both switches
        // below.
        Object value = itemFormat.opt(key);
        if (value == null) return; // nothing to do

        // check for String values first
        if (value instanceof String) {

            String str = (String) value;

            switch (key) {
                // all alert component attribute handlers go here
                case "clickAction":     break;          // special case -- ignored here

                // A button is created as a Button, a TextView subclass, so text, textStyle and
                // textAlignment work on buttons as well.
                case "text":            setText((TextView)v, str);              break;
                case "textStyle":       setTextStyle((TextView)v, str);         break;
                case "textAlignment":   setTextAlignment((TextView)v, str);     break;
                case "imgName_v2":      setImage((ImageView)v, str);            break;
                // imgName_v2 wins whenever both keys are present, whatever order the keys are
                // visited in, because imgName checks for it explicitly.
                case "imgName":
                    if (!itemFormat.has("imgName_v2")) setImage((ImageView)v, str);
                    break;

                // layout attributes
                case "yg_direction":        setDirection(n, str);               break;
                // Layout keys act on the Yoga node, and each setter ignores a null node.
                case "yg_justifyContent":   setJustifyContent(n, str);          break;
                case "yg_alignItems":       setAlignItems(n, str);              break;
                case "yg_PositionType":     setPositionType(n, str);            break;

                // colors
                case "textColor":           ((TextView)v).setTextColor(Color.parseColor(str));     break;
                // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and named colours,
                // and throws IllegalArgumentException for anything else.
                case "linkColor":           ((TextView)v).setLinkTextColor(Color.parseColor(str)); break;
                case "backgroundColor":     v.setBackgroundColor(Color.parseColor(str));           break;

                case "background":          setBackground(v, str);              break;
                // "img" carries the image bytes inline as Base64 instead of naming a resource or
                // file.
                case "img":                 setImageFromBase64((ImageView) v, str); break;
            }
        }

        // attribute handlers that read their value by key, whatever its type
        switch (key) {
            // This switch runs for every key, string-valued or not, and reads values with typed
            // getters; for example "textSize":"14" and "textSize":14 both give 14, because getInt
            // converts numeric strings.
            case "textSize":        ((TextView)v).setTextSize(itemFormat.getInt("textSize"));       break;
            case "yg_minSize":      setMinSize(n, itemFormat.getJSONObject("yg_minSize"));          break;
            case "yg_maxSize":      setMaxSize(n, itemFormat.getJSONObject("yg_maxSize"));          break;
            // "yg_size" and "size" are handled the same way; both pass the nested object to
            // setSize.
            case "yg_size":         setSize(n, itemFormat.getJSONObject("yg_size"));                break;

            case "yg_borders":      setBorders(n, itemFormat.getJSONObject("yg_borders"));          break;
            case "yg_margins":      setMargins(n, itemFormat.getJSONObject("yg_margins"));          break;

            // Position offsets are in dp and apply to the left, top, right, bottom, start and end
            // edges only; there are no all, horizontal or vertical shorthands.
            case "position":        setPosition(n, itemFormat.getJSONObject("position"));           break;

            case "size":            setSize(n, itemFormat.getJSONObject("size"));                   break;

            // Flex grow, shrink and basis are plain numbers passed to Yoga without dp conversion,
            // unlike the edge and size values.
            case "yg_flexGrow":     if (n != null) n.setFlexGrow((float) itemFormat.getDouble("yg_flexGrow"));     break;
            case "yg_flexShrink":   if (n != null) n.setFlexShrink((float) itemFormat.getDouble("yg_flexShrink")); break;
            case "yg_flexBasis":    if (n != null) n.setFlexBasis((float) itemFormat.getDouble("yg_flexBasis"));   break;
            // A true value gives WRAP and false gives NO_WRAP; a non-boolean value throws
            // JSONException.
            case "yg_flexWrap":     if (n != null) n.setWrap(itemFormat.getBoolean("yg_flexWrap") ? YogaWrap.WRAP : YogaWrap.NO_WRAP); break;

            // Padding uses the same edge keys and dp conversion as setBorders; the "objects",
            // "clickAction" and "mobile" cases below cast the view to YogaLayout, attach the click
            // handler and re-run formatView with a nested object on the same view and node.
            case "yg_padding":      setPadding(n, itemFormat.getJSONObject("yg_padding"));          break;

            // layout attributes
            case "objects":         addObjects((YogaLayout) v, itemFormat.getJSONArray("objects")); break;

            // click actions
            case "clickAction":     v.setOnClickListener(new ClickActionListener(itemFormat.getJSONObject("clickAction"))); break;

            // mobile
            case "mobile":          formatView(v, n, itemFormat.getJSONObject("mobile"));                               break;

        }
    }

    // === setter functions ===

    private void setAlignItems(YogaNode n, String align) {
        // Unrecognised values are ignored and leave Yoga's current alignment in place.
        if (n == null) return;
        switch (align) {
            case "start":       n.setAlignItems(YogaAlign.FLEX_START);      break;
            case "center":      n.setAlignItems(YogaAlign.CENTER);          break;
            case "end":         n.setAlignItems(YogaAlign.FLEX_END);        break;
            case "spaceAround": n.setAlignItems(YogaAlign.SPACE_AROUND);    break;
            case "spaceBetween":n.setAlignItems(YogaAlign.SPACE_BETWEEN);   break;
            case "stretch":     n.setAlignItems(YogaAlign.STRETCH);         break;
            case "baseline":    n.setAlignItems(YogaAlign.BASELINE);        break;
        }
    }

    /**
     * Edge keys are l, t, r, b, a (all), s (start), e (end), h (horizontal) and v (vertical), with
     * integer dp values; for example {"l":8} at density 2.0 sets a 16 px left border.
     */
    private void setBorders(YogaNode node, JSONObject borders) throws JSONException
    {
        if (node == null) return;
        if (borders.has("l"))   node.setBorder(YogaEdge.LEFT, dp_to_px(borders.getInt("l")));
        if (borders.has("t"))   node.setBorder(YogaEdge.TOP, dp_to_px(borders.getInt("t")));
        if (borders.has("r"))   node.setBorder(YogaEdge.RIGHT, dp_to_px(borders.getInt("r")));
        if (borders.has("b"))   node.setBorder(YogaEdge.BOTTOM, dp_to_px(borders.getInt("b")));
        if (borders.has("a"))   node.setBorder(YogaEdge.ALL, dp_to_px(borders.getInt("a")));
        if (borders.has("s"))   node.setBorder(YogaEdge.START, dp_to_px(borders.getInt("s")));
        if (borders.has("e"))   node.setBorder(YogaEdge.END, dp_to_px(borders.getInt("e")));
        if (borders.has("h"))   node.setBorder(YogaEdge.HORIZONTAL, dp_to_px(borders.getInt("h")));
        if (borders.has("v"))   node.setBorder(YogaEdge.VERTICAL, dp_to_px(borders.getInt("v")));
    }

    /**
     * "rcolumn" and "rrow" select the reversed directions; other strings leave the direction
     * unchanged.
     */
    private void setDirection(YogaNode n, String direction) {
        if (n == null) return;
        switch (direction) {
            case "row":         n.setFlexDirection(YogaFlexDirection.ROW);          break;
            case "column":      n.setFlexDirection(YogaFlexDirection.COLUMN);       break;
            case "rcolumn":     n.setFlexDirection(YogaFlexDirection.COLUMN_REVERSE); break;
            case "rrow":        n.setFlexDirection(YogaFlexDirection.ROW_REVERSE);  break;
        }
    }

    /**
     * The code is used as the Locale language, and only the missing-data and not-supported results
     * count as failure, so partial matches such as country-available still return true.
     */
    private boolean setTtsLanguage(TextToSpeech tts, String languageCode) {
        int result = tts.setLanguage(new Locale(languageCode));
        if ((result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED))
            // Language data is missing or the language is not supported
            return false;
        return true;
    }

    private void setImage(ImageView image, String img) {
        // Null or empty names return early, which leaves the image unchanged.
        if ((image == null) || (img == null) || img.isEmpty()) { return; }
        // getResourceTypeAndName gives a tagged name; substring(5) strips "@res/" and substring(6)
        // strips "@file/". getIdentifier returns 0 when no drawable of that name exists.
        String result = getResourceTypeAndName(img, DriveManager.latestInstance.dynamicResourcesPath);
        if (result.startsWith("@res/")) {
            result = result.substring(5);
            int id = mContext.getResources().getIdentifier(result, "drawable", mContext.getPackageName());
            image.setImageResource(id);
        } else if (result.startsWith("@file/")) {
            result = result.substring(6);
            // File-backed images are decoded into a bitmap, which is null when decoding fails.
            image.setImageBitmap(GetBitmapFromFile(result));
        } else {
            // Untagged names are looked up as drawable resources but set as the background, not as
            // the image content.
            int id = mContext.getResources().getIdentifier(result, "drawable", mContext.getPackageName());
            image.setBackgroundResource(id);
        }
    }

    private void setImageFromBase64(ImageView image, String base64) {
        if ((image == null) || (base64 == null) || base64.isEmpty()) { return; }
        // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException, and bytes
        // that are not an image make decodeByteArray return null.
        byte[] decodedByte = Base64.decode(base64, 0);
        image.setImageBitmap(BitmapFactory.decodeByteArray(decodedByte,0,decodedByte.length));
    }

    private void setBackground(View view, String img) {
        if ((view == null) || (img == null) || img.isEmpty()) { return; }

        // The same tag dispatch as setImage, but every branch sets the view background.
        String result = getResourceTypeAndName(img, DriveManager.latestInstance.dynamicResourcesPath);
        if (result.startsWith("@res/")) {
            result = result.substring(5);
            int id = mContext.getResources().getIdentifier(result, "drawable", mContext.getPackageName());
            view.setBackgroundResource(id);
        } else if (result.startsWith("@file/")) {
            result = result.substring(6);
            view.setBackground(GetDrawableFromFile(result));
        } else {
            int id = mContext.getResources().getIdentifier(result, "drawable", mContext.getPackageName());
            view.setBackgroundResource(id);
        }
    }

    /**
     * Only start, center, end, spaceAround and spaceBetween are mapped; other values are ignored.
     */
    private void setJustifyContent(YogaNode n, String justify) {
        if (n == null) return;
        switch (justify) {
            case "start":       n.setJustifyContent(YogaJustify.FLEX_START);        break;
            case "center":      n.setJustifyContent(YogaJustify.CENTER);            break;
            case "end":         n.setJustifyContent(YogaJustify.FLEX_END);          break;
            case "spaceAround": n.setJustifyContent(YogaJustify.SPACE_AROUND);      break;
            case "spaceBetween":n.setJustifyContent(YogaJustify.SPACE_BETWEEN);     break;
        }
    }

    /**
     * Margins use the same edge keys and dp conversion as setBorders.
     */
    private void setMargins(YogaNode node, JSONObject margins) throws JSONException {
        if (node == null) return;
        if (margins.has("l")) node.setMargin(YogaEdge.LEFT, dp_to_px(margins.getInt("l")));
        if (margins.has("t")) node.setMargin(YogaEdge.TOP, dp_to_px(margins.getInt("t")));
        if (margins.has("r")) node.setMargin(YogaEdge.RIGHT, dp_to_px(margins.getInt("r")));
        if (margins.has("b")) node.setMargin(YogaEdge.BOTTOM, dp_to_px(margins.getInt("b")));
        if (margins.has("a")) node.setMargin(YogaEdge.ALL, dp_to_px(margins.getInt("a")));
        if (margins.has("s")) node.setMargin(YogaEdge.START, dp_to_px(margins.getInt("s")));
        if (margins.has("e")) node.setMargin(YogaEdge.END, dp_to_px(margins.getInt("e")));
        if (margins.has("h")) node.setMargin(YogaEdge.HORIZONTAL, dp_to_px(margins.getInt("h")));
        if (margins.has("v")) node.setMargin(YogaEdge.VERTICAL, dp_to_px(margins.getInt("v")));
    }

    private void setPadding(YogaNode node, JSONObject padding) throws JSONException {
        if (node == null) return;
        if (padding.has("l")) node.setPadding(YogaEdge.LEFT, dp_to_px(padding.getInt("l")));
        if (padding.has("t")) node.setPadding(YogaEdge.TOP, dp_to_px(padding.getInt("t")));
        if (padding.has("r")) node.setPadding(YogaEdge.RIGHT, dp_to_px(padding.getInt("r")));
        if (padding.has("b")) node.setPadding(YogaEdge.BOTTOM, dp_to_px(padding.getInt("b")));
        if (padding.has("a")) node.setPadding(YogaEdge.ALL, dp_to_px(padding.getInt("a")));
        if (padding.has("s")) node.setPadding(YogaEdge.START, dp_to_px(padding.getInt("s")));
        if (padding.has("e")) node.setPadding(YogaEdge.END, dp_to_px(padding.getInt("e")));
        if (padding.has("h")) node.setPadding(YogaEdge.HORIZONTAL, dp_to_px(padding.getInt("h")));
        if (padding.has("v")) node.setPadding(YogaEdge.VERTICAL, dp_to_px(padding.getInt("v")));
    }

    /**
     * Offsets take effect relative to the node's position type, which setPositionType sets from
     * "yg_PositionType".
     */
    private void setPosition(YogaNode node, JSONObject position) throws JSONException {
        if (node == null) return;
        if (position.has("l")) node.setPosition(YogaEdge.LEFT, dp_to_px(position.getInt("l")));
        if (position.has("t")) node.setPosition(YogaEdge.TOP, dp_to_px(position.getInt("t")));
        if (position.has("r")) node.setPosition(YogaEdge.RIGHT, dp_to_px(position.getInt("r")));
        if (position.has("b")) node.setPosition(YogaEdge.BOTTOM, dp_to_px(position.getInt("b")));
        if (position.has("s")) node.setPosition(YogaEdge.START, dp_to_px(position.getInt("s")));
        if (position.has("e")) node.setPosition(YogaEdge.END, dp_to_px(position.getInt("e")));
    }

    private void setPositionType(YogaNode node, String type) {
        if (node == null) return;
        // Any value other than "absolute", compared case-insensitively, makes the node relative.
        if (type.equalsIgnoreCase("absolute")) node.setPositionType(YogaPositionType.ABSOLUTE);
        else node.setPositionType(YogaPositionType.RELATIVE);
    }

    /**
     * Width is read from "w" and height from "h" of the same object; either may be missing and is
     * then left unchanged.
     */
    private void setSize(YogaNode node, JSONObject size) throws JSONException {
        if (node == null) return;
        setWidth(node, size);
        setHeight(node, size);
    }

    private void setMaxSize(YogaNode node, JSONObject maxSize) throws JSONException {
        if (node == null) return;
        setMaxWidth(node, maxSize);
        setMaxHeight(node, maxSize);
    }

    /**
     * "w" accepts three forms: "24px" sets 24 raw pixels, "50%" sets 50 percent of the parent, and
     * a bare "24" is treated as dp, so it gives 72 px at density 3.0. getString also accepts a
     * JSON number, so 24 acts like "24"; fractions such as "12.5" throw NumberFormatException.
     */
    private void setMaxWidth(YogaNode node, JSONObject maxWidth) throws JSONException {
        if (node == null) return;
        if (maxWidth.has("w")) {
            String pixelWidth = maxWidth.getString("w");
            if (pixelWidth.endsWith("px"))
                node.setMaxWidth(Integer.parseInt(pixelWidth.substring(0, pixelWidth.length() - 2)));
            else if (pixelWidth.endsWith("%"))
                node.setMaxWidthPercent(Integer.parseInt(pixelWidth.substring(0, pixelWidth.length() - 1)));
            else
                node.setMaxWidth(dp_to_px(Integer.parseInt(pixelWidth)));
        }
    }

    /**
     * Same format rules as setMaxWidth, read from "h".
     */
    private void setMaxHeight(YogaNode node, JSONObject maxHeight) throws JSONException {
        if (node == null) return;
        if (maxHeight.has("h")) {
            String pixelHeight = maxHeight.getString("h");
            if (pixelHeight.endsWith("px"))
                node.setMaxHeight(Integer.parseInt(pixelHeight.substring(0, pixelHeight.length() - 2)));
            else if (pixelHeight.endsWith("%"))
                node.setMaxHeightPercent(Integer.parseInt(pixelHeight.substring(0, pixelHeight.length() - 1)));
            else
                node.setMaxHeight(dp_to_px(Integer.parseInt(pixelHeight)));
        }
    }

    /**
     * Minimum sizes use the same "w"/"h" keys and px, percent or dp forms as the maximums.
     */
    private void setMinSize(YogaNode node, JSONObject minSize) throws JSONException {
        if (node == null) return;
        setMinWidth(node, minSize);
        setMinHeight(node, minSize);
    }

    /**
     * Same format rules as setMaxWidth.
     */
    private void setMinWidth(YogaNode node, JSONObject minWidth) throws JSONException {
        if (node == null) return;
        if (minWidth.has("w")) {
            String pixelWidth = minWidth.getString("w");
            if (pixelWidth.endsWith("px"))
                node.setMinWidth(Integer.parseInt(pixelWidth.substring(0, pixelWidth.length() - 2)));
            else if (pixelWidth.endsWith("%"))
                node.setMinWidthPercent(Integer.parseInt(pixelWidth.substring(0, pixelWidth.length() - 1)));
            else
                node.setMinWidth(dp_to_px(Integer.parseInt(pixelWidth)));
        }
    }

    /**
     * Same format rules as setMaxWidth, read from "h".
     */
    private void setMinHeight(YogaNode node, JSONObject minHeight) throws JSONException {
        if (node == null) return;
        if (minHeight.has("h")) {
            String pixelHeight = minHeight.getString("h");
            if (pixelHeight.endsWith("px"))
                node.setMinHeight(Integer.parseInt(pixelHeight.substring(0, pixelHeight.length() - 2)));
            else if (pixelHeight.endsWith("%"))
                node.setMinHeightPercent(Integer.parseInt(pixelHeight.substring(0, pixelHeight.length() - 1)));
            else
                node.setMinHeight(dp_to_px(Integer.parseInt(pixelHeight)));
        }
    }

    /**
     * Same format rules as setMaxWidth; "px" values bypass density scaling.
     */
    private void setWidth(YogaNode node, JSONObject width) throws JSONException {
        if (node == null) return;
        if (width.has("w")) {
            String pixelWidth = width.getString("w");
            if (pixelWidth.endsWith("px"))
                node.setWidth(Integer.parseInt(pixelWidth.substring(0, pixelWidth.length() - 2)));
            else if (pixelWidth.endsWith("%"))
                node.setWidthPercent(Integer.parseInt(pixelWidth.substring(0, pixelWidth.length() - 1)));
            else
                node.setWidth(dp_to_px(Integer.parseInt(pixelWidth)));
        }
    }

    /**
     * Same format rules as setMaxWidth, read from "h".
     */
    private void setHeight(YogaNode node, JSONObject height) throws JSONException {
        if (node == null) return;
        if (height.has("h")) {
            String pixelHeight = height.getString("h");
            if (pixelHeight.endsWith("px"))
                node.setHeight(Integer.parseInt(pixelHeight.substring(0, pixelHeight.length() - 2)));
            else if (pixelHeight.endsWith("%"))
                node.setHeightPercent(Integer.parseInt(pixelHeight.substring(0, pixelHeight.length() - 1)));
            else
                node.setHeight(dp_to_px(Integer.parseInt(pixelHeight)));
        }
    }

    private void setText(TextView text, String str) {
        // An empty string is ignored rather than clearing the text, so the view keeps any earlier
        // text.
        if ((text == null) || (str == null) || str.isEmpty()) { return; }
        text.setText(str);
    }

    private void setTextAlignment(TextView text, String align) {
        // setGravity replaces the whole gravity, so a single alignment value applies; for example
        // "vcenter" drops any earlier horizontal setting.
        switch (align){
            case "center":  text.setGravity(Gravity.CENTER);     break;
            case "right":   text.setGravity(Gravity.END);        break;
            case "left":    text.setGravity(Gravity.START);      break;
            case "vcenter": text.setGravity(Gravity.CENTER_VERTICAL);  break;
            case "hcenter": text.setGravity(Gravity.CENTER_HORIZONTAL);  break;
        }
    }

    private void setTextStyle(TextView text, String style) {
        // Passing a null typeface keeps the default family and applies only the style; unknown
        // styles are ignored.
        switch (style){
            case "bold":        text.setTypeface(null, Typeface.BOLD);          break;
            case "italic":      text.setTypeface(null, Typeface.ITALIC);        break;
            case "bold-italic": text.setTypeface(null, Typeface.BOLD_ITALIC);   break;
        }
    }

    // === helper functions ===

    private int dp_to_px(float value)
    {
        // Converts dp to px by multiplying by the display density and adding 0.5 before
        // truncating; for example 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes
        // 26.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    private View createView(JSONObject itemFormat) throws JSONException {
        final String ACTION_TEXT = "text";
        final String ACTION_IMAGE = "image";
        final String ACTION_BUTTON = "button";
        // Only "text", "image" and "button" produce views here; "layout" is handled in addObjects,
        // and anything else returns null.
        String type = itemFormat.getString("type");
        View newView = null;

        switch (type) {
            case ACTION_TEXT:
                newView = new TextView(mContext);
                break;

            case ACTION_IMAGE:
                newView = new ImageView(mContext);
                break;

            case ACTION_BUTTON:
                newView = new Button(mContext);
                break;
        }

        return newView;
    }

    /**
     * Each key is dispatched on its own, in the order keys() yields them, so setters must not
     * depend on another key having been applied first.
     */
    private void formatView(View v, YogaNode n, JSONObject itemFormat) throws JSONException {
        // for each key:value attr in itemFormat
        Iterator<String> iter = itemFormat.keys();
        while (iter.hasNext()) {
            // find it, call appropriate setter
            String key = iter.next();
            applyFormat(v, n, key, itemFormat);
        }
    }

    private void sendUpdateIndent(String uiEvent) {
        try {
            String frameName = "";
            // An event that is not valid JSON ends the method without sending any broadcast.
            JSONObject event1 = new JSONObject(uiEvent);
            // The broadcast action is the prefix plus the frame name, e.g. "alert" gives
            // "com.pridatra.providers.ui.alert"; a missing frameName gives the bare prefix with a
            // trailing dot.
            frameName = event1.optString("frameName", "");
            // LocalBroadcastManager delivers only to receivers registered in this app process.
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
            Intent intent = new Intent(String.format("com.pridatra.providers.ui.%s",frameName));
            // The whole event JSON is passed along, not just its frameName.
            intent.putExtra("uiEvent", uiEvent);
            broadcastManager.sendBroadcast(intent);
        }catch (JSONException ex)
        {
            return;
        }

    }

    /**
     * The check is a case-insensitive prefix match; for example "fr-CA" and "EN" pass, while "de"
     * and null do not.
     */
    private boolean isStandardLanguage(String languageCode) {
        if (languageCode != null) {
            if (languageCode.toLowerCase().startsWith("en") ||
                    languageCode.toLowerCase().startsWith("fr") ||
                    languageCode.toLowerCase().startsWith("es")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void displayScreen(String uiEvent) {

        Class activity = null;

        String frameName = null;
        try{
            JSONObject event1 = new JSONObject(uiEvent);
            // An event without frameName is treated as "alert".
            frameName = event1.optString("frameName", "alert");
        }catch (JSONException ex){

        }

        switch (frameName){
            case "recall":
                activity = RecallActivity.class;
                break;
            case "dashboard":
                activity = DashboardActivity.class;
                break;
            // Every frame name except "recall" and "dashboard", including "alert", opens
            // AlertActivity; stopCloseTimer is called before the new event is sent to it.
            default:
                activity = AlertActivity.class;
                AlertActivity.stopCloseTimer();
                break;
        }

        // mContext need not be an Activity, and starting an activity from a non-Activity context
        // requires FLAG_ACTIVITY_NEW_TASK; SINGLE_TOP lets an activity already on top receive the
        // event instead of being stacked.
        Intent intent = new Intent(mContext, activity);
        // reuse the activity if it is already on top
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // The target activity gets the full event JSON under "uiEvent".
        intent.putExtra("uiEvent", uiEvent);

        mContext.startActivity(intent);
    }

    // soloader must be initialized for the yoga layouts to work
    @Override
    public ViewGroup renderTemplateToNative(JSONObject template)
    {
        YogaLayout root = null;
        try
        {
            // SoLoader must be initialised before a YogaLayout is created; a failure here leaves
            // root null.
            SoLoader.init(mContext, false);
            root = new YogaLayout(mContext);
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // A template without "root" makes getJSONObject throw JSONException, which is caught
            // below and leaves root as an empty, unformatted layout.
            if (template.getJSONObject("root") != null)
            {
                formatView(root, root.getYogaNode(), template.getJSONObject("root"));
            }
        }
        catch (JSONException ex)
        {
            Log.exception(TAG, ex.getMessage());
        }
        catch (Exception ex)
        {
            Log.exception(TAG, ex.getMessage());
        }

        // Errors are logged but not rethrown, so the caller gets whatever was built before the
        // failure, or null if the layout was never created.
        return root;
    }

    @Override
    public void playChime(String event, final NoParameterCallback callback) {
        // On each path the callback either runs here or is handed to AudioNotifier together with
        // the player it started.
        String soundName = getAudibleResourceName(event, DriveManager.latestInstance.dynamicResourcesPath);
        if (soundName == null) {
            callback.callback();
            return;
        } else {
            // The repeat count is passed to AudioNotifier.init for whichever player is created.
            int numberOfTimes = getAudibleRepeat(event);
            // An empty sound name means no sound, so the callback runs at once.
            if (soundName.isEmpty()) {
                callback.callback();
                return;
            } else if (soundName.startsWith("@res/")) {
                soundName = soundName.substring(5);
                AudioNotifier audioNotifier = new AudioNotifier(callback);
                int id = mContext.getResources().getIdentifier(soundName, "raw", mContext.getPackageName());
                try {
                    // MediaPlayer.create returns null when the raw resource cannot be opened; the
                    // resulting exception is caught and the callback runs.
                    audioNotifier.mediaPlayer = MediaPlayer.create(mContext, id);
                    audioNotifier.init(mContext, numberOfTimes);
                    audioNotifier.mediaPlayer.start();
                } catch (Exception ex) {
                    Log.exception("AudioNotifier", ex.getMessage());
                    callback.callback();
                }
                return;
            } else if (soundName.startsWith("@file/")) {
                soundName = soundName.substring(6);
                File soundFile = new File(DriveManager.latestInstance.dynamicResourcesPath, soundName);
                // A missing file skips playback and falls through to the callback at the end.
                if (soundFile.exists()) {
                    AudioNotifier audioNotifier = new AudioNotifier(callback);
                    String soundPath = soundFile.getPath();
                    try {
                        audioNotifier.mediaPlayer = new MediaPlayer();
                        audioNotifier.init(mContext, numberOfTimes);
                        // The order setDataSource, then prepare, then start is required by
                        // MediaPlayer; prepare is synchronous and blocks until the file is ready.
                        audioNotifier.mediaPlayer.setDataSource(soundPath);
                        audioNotifier.mediaPlayer.prepare();
                        audioNotifier.mediaPlayer.start();
                    } catch (Exception ex) {
                        Log.exception("AudioNotifier", ex.getMessage());
                        callback.callback();
                    }
                    return;
                }
            }
            // Reached for a missing file or a name with no recognised tag, so the caller still
            // gets its callback.
            callback.callback();
        }
    }

    @Override
    public void playSpeech(String event) {
        // ttsReady is set only by the engine's init callback.
        if (!ttsReady) return; // silently skip if tts engine is not ready

        String languageCode = JDrive.instance().getStringOption("lang");
        String textToSpeak = getSpeechText(event);
        // Missing text or a language outside en, fr and es switches to the fallback text spoken in
        // English; for example "lang" = "de" always speaks the English text.
        if ((textToSpeak == null) || (textToSpeak.trim().length() <= 0) || !isStandardLanguage(languageCode)) {
            Log.warn("AndroidUiProvider.playSpeech", "Not able to find text for speaking in requested language, trying fallback language.");
            textToSpeak = getSpeechText(event, true);
            languageCode = "en";
        }
        if ((textToSpeak == null) || (textToSpeak.trim().length() <= 0)) {
            Log.warn("AndroidUiProvider.playSpeech", "Not able to find text for speaking in requested or in fallback language.");
            return;
        }

        // A voice can still be missing for the chosen language, which triggers a second,
        // voice-based fallback to English.
        boolean success = setTtsLanguage(tts, languageCode);
        if (!success) {
            Log.warn("AndroidUiProvider.playSpeech", "Not able to find voice for speaking in language matching text.");
            // After the English fallback above, languageCode holds the same "en" literal, so this
            // test goes to the else branch and the method gives up.
            if (languageCode != "en") {
                textToSpeak = getSpeechText(event, true);
                if ((textToSpeak == null) || (textToSpeak.trim().length() <= 0)) {
                    Log.warn("AndroidUiProvider.playSpeech", "Had to fall back to English voice, but matching English text not found.");
                    return;
                }
                success = setTtsLanguage(tts, "en");
                if (!success) {
                    Log.warn("AndroidUiProvider.playSpeech", "Not able to find voice for speaking in fallback language.");
                    return;
                }
            } else {
                Log.warn("AndroidUiProvider.playSpeech", "Not able to find voice for speaking in fallback language.");
                return;
            }
        }
        // QUEUE_FLUSH drops anything already speaking or queued, so the newest event's text is
        // heard.
        tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    // notify the JavaScript csdk that the item that was clicked on needs to be acted upon
    public final class ClickActionListener implements View.OnClickListener {
        /**
         * The clickAction object from the template, read fresh on each click.
         */
        public JSONObject clickAction = null;

        public ClickActionListener(JSONObject clickAction) {
            this.clickAction = clickAction;
        }

        @Override
        public final void onClick(View v) {
            Activity activity = null;
            // The effects run in order: emit each event, run the script, show a popup, then close
            // the alert if asked.
            JSONArray emitEvents = clickAction.optJSONArray("emitEvents");
            if (emitEvents != null) {
                for (int i = 0; i < emitEvents.length(); i++) {
                    JSONObject result = emitEvents.optJSONObject(i);
                    if (result != null) {
                        // Each event object is passed on as its JSON string; entries that are not
                        // objects are skipped.
                        DriveManager.latestInstance.emitEvent(result.toString());
                    }
                }
            }

            String script = clickAction.optString("executeScript");
            if ((script != null) && (!script.equals(""))) {
                JDrive.instance().execute(script, null);
            }

            // Example traces: popupType "WEB" with an "openUrl" or "url" opens that URL; "WEB" or
            // "TEXT" without a URL shows the showHelpText content as TEXT, or NONE when there is
            // no help text; any other option value keeps its type with empty content.
            String popupType = JDrive.instance().getStringOption("popupType");
            // "openUrl" takes precedence over "url", and both default to an empty string.
            String content = clickAction.optString("openUrl", clickAction.optString("url"));
            if ((popupType.equals("WEB") && content.isEmpty())|| (!popupType.equals("WEB"))) {
                if (popupType.equals("WEB") || popupType.equals("TEXT")) {
                    JSONObject showHelpText = clickAction.optJSONObject("showHelpText");
                    if (showHelpText != null) {
                        content = showHelpText.optString("content", "");
                        popupType = "TEXT";
                    } else {
                        content = "";
                        // Without help text no popup is shown.
                        popupType = "NONE";
                    }
                } else {
                    content = "";
                }
            }
            // The popup is requested before the alert can be closed below.
            displayPopup(popupType, content, clickAction, v);

            // Closing climbs past every YogaLayout ancestor, then one more parent, and finishes
            // the Activity that owns the content view found there.
            if (clickAction.optBoolean("closesAlert", false)) {
                try {
                    // walk up to the outermost yoga layout, then to the activity's content view
                    View parent = v;
                    while (parent.getParent() instanceof YogaLayout) {
                        parent = (View)parent.getParent();
                    }
                    parent = (View) parent.getParent();
                    parent = parent.findViewById(android.R.id.content);
                    // Any null along that walk throws NullPointerException, which is caught, so
                    // activity stays null and nothing is finished.
                    activity = (Activity) parent.getContext();
                } catch (NullPointerException ex){

                }

                if (activity != null){
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void displayPopup(String popupType, String content, JSONObject options, View parent) {
        switch (popupType) {
            case "WEB":
                // WEB starts WebFrameActivity with the URL under "url"; NEW_TASK is needed because
                // mContext starts it.
                Intent intent = new Intent(parent.getContext(), WebFrameActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", content);
                mContext.startActivity(intent);
                break;

            case "TEXT":
                View view = null;
                try {
                    // Climbs out of the Yoga layouts to the first ancestor that is not one, and
                    // builds the dialog from that view's context.
                    view = parent;
                    while ((view instanceof YogaLayout) || (view.getParent() instanceof YogaLayout)) {
                        view = (View) view.getParent();
                    }
                } catch(NullPointerException ex) {
                    Log.warn("AndroidUiProvider", "Failed to find containing view to use as context for displaying TEXT help AlertDialog.");
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(view.getContext());
                // Title and button label default to "More Information" and "Done"; showHelpText
                // can override either one.
                String popupTitle = "More Information";
                String dismissButtonLabel = "Done";
                JSONObject showHelpText = options.optJSONObject("showHelpText");

                if (showHelpText != null) {
                    popupTitle = showHelpText.optString("title", "More Information");
                    dismissButtonLabel = showHelpText.optString("dismissButtonLabel", "Done");
                }

                dialogBuilder.setMessage(content);
                dialogBuilder.setTitle(popupTitle);
                // The button handler does nothing; pressing a dialog button already dismisses it.
                dialogBuilder.setPositiveButton(dismissButtonLabel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // don't do anything, just dismiss
                    }
                });

                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                break;

            case "NONE":
                // no popup
                break;

            default:
                // Unknown types are reported to JDrive as an "OPTIONS" exception with code -1 and
                // also logged as a warning.
                JDrive.instance().raiseException("OPTIONS", String.format("Unexpected value of '%s' found for 'popupType' option while rendering popup.", popupType), -1);
                Log.warn("AndroidUiProvider", "Requested to show unknown popup type.");
                break;
        }
    }

    /**
     * These prefixes are 5 and 6 characters long, matching the substring offsets used when
     * stripping resource and file tags.
     */
    private final String resourceTag = "@res/";
    private final String fileTag = "@file/";

    /**
     * Created in the constructor and stopped and shut down in finalize.
     */
    private TextToSpeech tts;
    /**
     * Written from the engine's init callback and read by playSpeech.
     */
    private boolean ttsReady = false;
}
