/*
 * Opens the list screen under Robolectric from its launcher intent, then checks its cards, banners
 * and native ads, and how a card tap or a back press leads through an interstitial to the next
 * screen. Ad load answers and ad closings are posted to the main looper, so tests idle it to
 * deliver them; until then the loading dialog shows and no screen has started. The static TestAds
 * settings choose whether loads fill or fail and whether native ads carry a call to action. Tests
 * set them before opening the screen when the loads made during creation must see them, and
 * restoreTestAds resets them after each test.
 */
package com.dalsavia.livecrickettvhds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.TestAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EighteenImgListActivityTest {
    /**
     * Kept so a test can drive the screen through pause, stop and destroy.
     */
    private ActivityController<EighteenImgListActivity> controller;
    private EighteenImgListActivity activity;

    /** Opens the list screen as its launcher intent does; its ads have loaded once it shows. */
    private void openListScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest's launcher entry resolves to the list screen, so a wrong launcher
        // fails here rather than in a later assertion.
        assertEquals(EighteenImgListActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(EighteenImgListActivity.class, launch).setup();
        activity = controller.get();
    }

    @After
    public void restoreTestAds() {
        // These static fields outlive each activity, so resetting them to their declared defaults
        // keeps one test's failure or missing call to action from reaching the next test.
        TestAds.failure = null;
        TestAds.callToAction = "Open";
    }

    private int id(String name) {
        // Ids are looked up by name, so the test needs no generated R class; an unknown name gives
        // 0.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private <T extends View> T view(String name) {
        return activity.findViewById(id(name));
    }

    private void runMainLooper() {
        shadowOf(getMainLooper()).idle();
    }

    private void assertStarted(Class<?> screen, String url) {
        // Each call pops one intent from the started queue, so repeated checks see successive
        // starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Null here means the started intent carries no urls extra.
        assertEquals(url, started.getStringExtra("urls"));
    }

    @Test
    public void listScreenShowsEighteenCardsAndBothBanners() {
        openListScreen();
        // Covers the ids Cardview1 through Cardview18.
        for (int i = 1; i <= 18; i++) {
            View card = view("Cardview" + i);
            assertTrue(card instanceof CardView && card.isClickable() && card.isShown());
        }
        for (String container : new String[] {"banner_container", "banner_container2"}) {
            ViewGroup banners = view(container);
            assertEquals(1, banners.getChildCount());
            assertTrue(banners.getChildAt(0) instanceof AdView);
        }
    }

    private void tapCardAndDismissAd(int card, String url) {
        view("Cardview" + card).performClick();
        // The latest dialog is the one the tap just created.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ads Loading Please Wait....", shadowOf(dialog).getMessage().toString());
        // The interstitial has not closed yet, so the page must not have opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Idling runs the queued load answer, show and dismissal in order, and the dismissal then
        // closes the dialog and starts the page.
        runMainLooper();
        assertFalse(dialog.isShowing());
        assertStarted(EightWebViewActivity.class, url);
    }

    @Test
    public void oddAndEvenCardsOpenTheirPageAfterTheInterstitial() {
        openListScreen();
        // One odd and one even card, each expected to open its own address.
        tapCardAndDismissAd(1, "https://www.cricbuzz.com/cricket-match/live-scores");
        tapCardAndDismissAd(2, "https://www.hotstar.com/sports/cricket");
    }

    @Test
    public void failedInterstitialStillOpensThePage() {
        openListScreen();
        // Set only after opening, so the ads loaded at creation have already filled and only the
        // card's interstitial load fails.
        TestAds.failure = "No fill";
        view("Cardview3").performClick();
        runMainLooper();
        // The toast reads "Error: " followed by the failure message.
        assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertStarted(EightWebViewActivity.class, "https://www.crichd.com/channels/star-sports-1-live-streaming");
    }

    @Test
    public void pageScreenLoadsTheAddressFromUrls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EightWebViewActivity.class).putExtra("urls", "http://www.bcci.tv/");
        EightWebViewActivity page = Robolectric.buildActivity(EightWebViewActivity.class, intent).setup().get();
        // setContentView makes the WebView the only child of the content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://www.bcci.tv/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void nativeBannersAreFilledFromTheAd() {
        openListScreen();
        for (String container : new String[] {"native_banner_ad_container", "native_banner_ad_container2"}) {
            ViewGroup ads = view(container);
            assertEquals(1, ads.getChildCount());
            View ad = ads.getChildAt(0);
            assertEquals("Test Advertiser", text(ad, "native_ad_title"));
            assertEquals("Test ad", text(ad, "native_ad_social_context"));
            assertEquals("Sponsored", text(ad, "native_ad_sponsored_label"));
            assertEquals("Open", text(ad, "native_ad_call_to_action"));
            // With the default call to action "Open", the button stays visible.
            assertEquals(View.VISIBLE, find(ad, "native_ad_call_to_action").getVisibility());
            assertTrue(((ViewGroup) find(ad, "ad_choices_container")).getChildAt(0) instanceof AdChoicesView);
        }
    }

    private View find(View ad, String name) {
        return ad.findViewById(id(name));
    }

    private String text(View ad, String name) {
        return ((TextView) find(ad, name)).getText().toString();
    }

    @Test
    public void adWithoutCallToActionHidesItsButtonButKeepsItsSpace() {
        // Set before opening because native ads load during creation, where hasCallToAction then
        // returns false.
        TestAds.callToAction = null;
        openListScreen();
        View ad = ((ViewGroup) view("native_banner_ad_container")).getChildAt(0);
        // INVISIBLE rather than GONE, so the hidden button keeps its place in the layout.
        assertEquals(View.INVISIBLE, find(ad, "native_ad_call_to_action").getVisibility());
    }

    @Test
    public void failedNativeLoadLeavesItsContainerEmpty() {
        // Set before opening, so both native loads made at creation fail.
        TestAds.failure = "No fill";
        openListScreen();
        assertEquals(0, ((ViewGroup) view("native_banner_ad_container")).getChildCount());
        assertEquals(0, ((ViewGroup) view("native_banner_ad_container2")).getChildCount());
    }

    @Test
    public void backWithoutALoadedInterstitialGoesStraightToTenButtonActivity() {
        // With loads failing, the interstitial's queued load leaves isLoaded false, so back starts
        // the next screen at once.
        TestAds.failure = "No fill";
        openListScreen();
        activity.onBackPressed();
        assertStarted(TenButtonActivity.class, null);
        // Going back starts the next screen without finishing the list.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsTheLoadedInterstitialThenGoesToTenButtonActivity() {
        openListScreen();
        activity.onBackPressed();
        // A loaded interstitial is shown first, and the next screen waits for the onAdClosed
        // callback queued by show.
        assertNull(shadowOf(activity).getNextStartedActivity());
        runMainLooper();
        assertStarted(TenButtonActivity.class, null);
        // The closed ad asked for a new one, so back shows an ad again.
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenEndsTheTappedCardsAd() {
        openListScreen();
        view("Cardview4").performClick();
        // Destroying the screen ends the tapped card's pending ad, so idling afterward delivers no
        // dismissal and no page opens.
        controller.pause().stop().destroy();
        runMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
