/*
 * Piece of the R8 hub ComparatorByKind that is a copy of a library internal: kind 3, ViewPager's
 * package-private ItemInfo order. Nothing in the app builds ComparatorByKind(3); the file is kept
 * out of the build (pom.xml exclusion list).
 */
package com.pridatra;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

public final class ComparatorByKindLibraryInternals implements Comparator {

    @Override
    public final int compare(Object a0, Object a1) {
        // Both arguments must be ItemInfo; anything else fails with a ClassCastException.
        ViewPager.ItemInfo lp1x = (ViewPager.ItemInfo)a0;
        ViewPager.ItemInfo lp2x = (ViewPager.ItemInfo)a1;
        // Ascending by page position; the difference form needs positions to be small non-negative
        // indexes so the subtraction cannot overflow.
        return lp1x.position - lp2x.position;
    }
}
