/*
 * Shows a tutorial as a dialog of text pages. showTutorialForTag decides whether to show it, puts
 * the tag in the arguments, shows the dialog under that tag and marks the tutorial as seen in the
 * preferences. When the view is created, the tag selects a string array through pagesFor, and each
 * array item becomes a Bundle page in TutorialDialogFragmentPagerAdapter. The back and next
 * buttons move the ViewPager. A page listener enables back and relabels next as done on the last
 * page.
 */
package com.brilelia.eld.tutorial;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.EditsAdapter$1;

import java.util.ArrayList;

/**
 * Help pages for a screen, one text page after another, chosen by a tag ("TUTORIAL_SETUP_SUMMARY",
 * "TUTORIAL_EDIT"). The pages are the items of the string array named after the tag.
 */
public class TutorialDialogFragment extends DialogFragment {
    public static final String ARG_TAG = "tutorial_tag";
    // Seen tutorials are kept in the "tutorials" preferences as "<tag>_tutorial_seen".
    public static final String PREFS_TUTORIALS = "tutorials";

    public ViewPager viewPager;
    public TutorialDialogFragmentPagerAdapter pagerAdapter;

    /**
     * Implemented by the activities that host tutorials; it declares no callbacks.
     */
    public interface DialogListener {
    }

    /**
     * Shows the tutorial of the tag. Without always, a tutorial the driver has already seen is not
     * shown again.
     */
    public static void showTutorialForTag(FragmentActivity activity, String tag, boolean always) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The seen flags live in their own preferences file, so clearing it makes every tutorial
        // show again.
        SharedPreferences preferences = activity.getSharedPreferences(PREFS_TUTORIALS, Context.MODE_PRIVATE);
        String seenKey = tag + "_tutorial_seen";
        if (!always && preferences.getBoolean(seenKey, false)) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // An existing fragment under the tag means the tutorial is already open, and showing after
        // the state is saved would throw IllegalStateException, so both cases return without
        // marking the tutorial seen.
        if (fm.findFragmentByTag(tag) != null || fm.isStateSaved()) {
            return;
        }
        TutorialDialogFragment fragment = new TutorialDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        fragment.setArguments(args);
        fragment.show(fm, tag);
        // The tutorial is marked seen as soon as it is shown, not when it is finished, and also
        // when always forced it.
        preferences.edit().putBoolean(seenKey, true).apply();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // requestFeature must run before the dialog's content is set, which DialogFragment
            // does after onCreateDialog returns. It removes the title bar.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tutorial, container, false);
        // requireArguments throws if the fragment was created without arguments, so the fragment
        // has to be built through showTutorialForTag.
        String tag = requireArguments().getString(ARG_TAG);

        ArrayList<Bundle> pageBundles = new ArrayList<>();
        for (CharSequence text : getResources().getTextArray(pagesFor(tag))) {
            Bundle page = new Bundle();
            page.putCharSequence(TutorialDialogFragmentPagerAdapter.ARG_TEXT, text);
            pageBundles.add(page);
        }
        pagerAdapter = new TutorialDialogFragmentPagerAdapter(pageBundles);
        viewPager = view.findViewById(R.id.tutorial_pager);
        viewPager.setAdapter(pagerAdapter);

        Button back = view.findViewById(R.id.tutorial_back);
        Button next = view.findViewById(R.id.tutorial_next);
        back.setOnClickListener(new EditsAdapter$1(viewPager, pagerAdapter, 10, false));
        // On the last page next closes the dialog. With three pages, pressing it on item 2 gives
        // nextItem 3, which equals getCount, so dismiss runs.
        next.setOnClickListener(v -> {
            int nextItem = viewPager.getCurrentItem() + 1;
            if (nextItem < pagerAdapter.getCount()) {
                viewPager.setCurrentItem(nextItem);
            } else {
                dismiss();
            }
        });
        ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                back.setEnabled(position > 0);
                // The label is done only when position + 1 reaches the count. For three pages,
                // positions 0 and 1 show next and position 2 shows done.
                next.setText(position + 1 < pagerAdapter.getCount() ? R.string.next : R.string.done);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        // ViewPager does not report the page it starts on, so the listener is called by hand for
        // page 0 to disable back and set the first label.
        pageListener.onPageSelected(0);
        return view;
    }

    /**
     * The string array of the tag's pages.
     */
    public static int pagesFor(String tag) {
        // Any other tag, including null, falls through to the setup summary pages.
        if ("TUTORIAL_EDIT".equals(tag)) {
            return R.array.TUTORIAL_EDIT;
        }
        return R.array.TUTORIAL_SETUP_SUMMARY;
    }
}
