/*
 * A compound menu button that inflates its own layout of image, text and background views and
 * fills the image and text from XML attributes. It attaches a touch listener built on the shared
 * BuzzUtil instance. Its background can be swapped later through either setButtonBackground
 * overload.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brilelia.eld.R;
import com.brilelia.eld.util.BuzzTouchListener;

import com.brilelia.eld.util.BuzzUtil;

public class MainMenuButton extends LinearLayoutCompat {

    /**
     * Exposed for restyling; it is null when the inflated layout has no view with id background,
     * which both setters check for.
     */
    public final View mBackgroundView;

    public MainMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.main_menu_button, this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MainMenuButton, 0, 0);

        TextView textView = findViewById(R.id.text);
        ImageView imageView = findViewById(R.id.image);
        mBackgroundView = findViewById(R.id.background);

        // 1 and 0 are positions in the R.styleable.MainMenuButton array; a missing attribute gives
        // null, which leaves the text empty or the image cleared.
        String text = a.getString(1);
        Drawable imageId = a.getDrawable(0);

        textView.setText(text);
        imageView.setImageDrawable(imageId);

        // The TypedArray must be recycled once read and is not touched after this.
        a.recycle();

        BuzzUtil vib = BuzzUtil.getInstance(context);
        setOnTouchListener(new BuzzTouchListener(vib, 85L));
    }

    public void setButtonBackground(VectorDrawableCompat drawable) {
        if (mBackgroundView != null) {
            mBackgroundView.setBackground(drawable);
        }
    }

    public void setButtonBackground(Drawable drawable) {
        if (mBackgroundView != null) {
            mBackgroundView.setBackground(drawable);
        }
    }

}
