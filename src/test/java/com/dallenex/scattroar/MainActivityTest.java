/*
 * Robolectric tests that launch MainActivity from its launcher intent and check a chain of three
 * buttons. Omega is shown first, and clicking it plays its sound and reveals beta; beta reveals
 * alfa. Beta and alfa play only after the buttons before them were clicked, and each new sound
 * stops the one before. A fresh activity is built before every test, so clicks never carry over
 * between tests.
 */
package com.dallenex.scattroar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a;

    @Before
    public void startFromLauncher() {
        // Gives every media source a 5000 ms length with no preparation delay, so the activity's
        // players prepare at once; the shadow player rejects sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Context app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through create, start and resume, as a launch from the home
        // screen would.
        a = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    @Test
    public void startShowsOnlyOmega() {
        assertEquals(Color.WHITE, a.omegaLabel.getCurrentTextColor());
        // A colour of 0 is a transparent background, so no image has been set yet.
        assertEquals(0, ((ColorDrawable) a.beta.getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) a.alfa.getBackground()).getColor());
        assertNotEquals(Color.WHITE, a.betaLabel.getCurrentTextColor());
    }

    @Test
    public void adIsShownOnceLoaded() {
        // Runs the load task that the ad stub posted to the main looper, so its onAdLoaded
        // callback fires before the dialog check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void omegaRoarsAndRevealsBeta() {
        a.omega.performClick();
        assertTrue(a.omegaa.isPlaying());
        assertEquals(R.drawable.sari, shadowOf(a.beta.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, a.betaLabel.getCurrentTextColor());
    }

    @Test
    public void betaRevealsAlfaAndRoarsOnlyAfterOmega() {
        // Beta is clicked before omega here: alfa is revealed, but no sound plays.
        a.beta.performClick();
        assertFalse(a.betaa.isPlaying());
        assertEquals(R.drawable.k, shadowOf(a.alfa.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, a.alfaLabel.getCurrentTextColor());
        a.omega.performClick();
        a.beta.performClick();
        assertTrue(a.betaa.isPlaying());
        assertFalse(a.omegaa.isPlaying());
    }

    @Test
    public void alfaVibratesAndRoarsOnlyOnceUnlocked() {
        Vibrator vibrator = a.getSystemService(Vibrator.class);
        a.alfa.performClick();
        assertFalse(a.alfaa.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
        a.omega.performClick();
        a.beta.performClick();
        a.alfa.performClick();
        assertTrue(a.alfaa.isPlaying());
        assertFalse(a.betaa.isPlaying());
        assertEquals(2000, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void recreateReleasesTheRoars() {
        a.recreate();
        // `a` still refers to the old instance, so the loop checks that instance's players reached
        // END, the state after release.
        shadowOf(Looper.getMainLooper()).idle();
        for (MediaPlayer p : new MediaPlayer[] {a.omegaa, a.betaa, a.alfaa}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
        }
    }
}
