/*
 * Checks, under Robolectric, how the shared Native_FK_Ad places a container in the activity
 * content view, loads ads of the requested size, and shows, hides and closes them. Loaded views
 * arrive through the main looper, so tests call idle() before expecting them.
 */
package com.dralaren.gdtad.initAd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dralaren.gdtad.adBeans.AdBeans;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class Native_FK_AdTest {
    private Activity activity;
    private ViewGroup content;
    private Native_FK_Ad ad;

    @Before
    public void setUp() throws Exception {
        // AdBeans' object outlives a test: give each test a new one
        Field shared = AdBeans.class.getDeclaredField("native_fk_ad");
        shared.setAccessible(true);
        // The field is static, so the target is null; it must be replaced before the getter below
        // reads it.
        shared.set(null, new Native_FK_Ad());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        ad = new AdBeans().getNative_fk_ad();
    }

    private void idle() {
        // Runs tasks queued on the main looper, where loadAD posts onADLoaded; until then no
        // loaded views have arrived.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LinearLayout container(int index) {
        return (LinearLayout) content.getChildAt(index);
    }

    /**
     * Margins are left, top, right, bottom; the container must also fill its parent (-1 is
     * MATCH_PARENT) and centre its content.
     */
    private void assertPlaced(LinearLayout container, int... margins) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        assertArrayEquals(new int[]{-1, -1, margins[0], margins[1], margins[2], margins[3], Gravity.CENTER},
                new int[]{p.width, p.height, p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin, container.getGravity()});
    }

    private void assertSize(View view, int width, int height) {
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }

    @Test
    public void loadAddsContainerAndLoadsAdOfGivenSize() {
        // After the activity come width, height and four margins; a width of 0 is expected to
        // become 220, giving 220 by 150.
        ad.InitNative(activity, 0, 150, 1, 2, 3, 4);
        idle();
        assertEquals(1, content.getChildCount());
        assertPlaced(container(0), 1, 2, 3, 4);
        ad.ShowNative();
        assertSize(container(0).getChildAt(0), 220, 150);
    }

    @Test
    public void showAddsLoadedAdOnceAndReloadsWhenNotLoaded() {
        ad.InitNative(activity, 200, 100, 0, 0, 0, 0);
        // Show runs before the load finishes; after idle there is still one container.
        ad.ShowNative();
        idle();
        assertEquals(1, content.getChildCount());
        ad.ShowNative();
        // Repeated shows must not add the ad again.
        ad.ShowNative();
        assertEquals(1, container(0).getChildCount());
    }

    @Test
    public void hideHidesShownAdAndShowBringsItBack() {
        // Hiding before any init must not throw.
        ad.HidNative();
        ad.InitNative(activity, 200, 100, 0, 0, 0, 0);
        idle();
        ad.ShowNative();
        View shown = container(0).getChildAt(0);
        ad.HidNative();
        assertEquals(View.GONE, shown.getVisibility());
        ad.ShowNative();
        assertEquals(View.VISIBLE, shown.getVisibility());
    }

    @Test
    public void closeEmptiesContainerAndShowsNewAdAfterReload() {
        ad.InitNative(activity, 180, 0, 5, 6, 7, 8);
        idle();
        ad.ShowNative();
        LinearLayout first = container(0);
        NativeExpressADView closed = (NativeExpressADView) first.getChildAt(0);
        ad.onADClosed(closed);
        assertEquals(0, first.getChildCount());
        assertEquals(View.GONE, first.getVisibility());
        ad.ShowNative(); // before the reload: the closed ad stays off
        // The closed ad must not be re-attached.
        assertNull(closed.getParent());
        // Lets the pending reload finish; the container keeps the margins given at init.
        idle();
        assertPlaced(container(0), 5, 6, 7, 8);
        ad.ShowNative();
        View shown = container(0).getChildAt(0);
        assertNotSame(closed, shown);
        // A height of 0 becomes 220 here, mirroring the zero width in the first test.
        assertSize(shown, 180, 220);
    }
}
