/*
 * Shows eighteen cards, and each one opens a web page in EightWebViewActivity only after a
 * full-screen Facebook interstitial ad closes or fails to load. The screen also carries two
 * standard banner ads and two native banner ads. A tap stores the destination Intent in a shared
 * field, shows a progress dialog and loads one of two interstitial placements: odd-numbered cards
 * use the first placement and even-numbered cards use the second. The ad's dismissed or error
 * callback closes the dialog and starts that Intent. A Google interstitial, preloaded in onCreate,
 * is used only by the back button, which leads to TenButtonActivity.
 */
package com.dalsavia.livecrickettvhds;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class EighteenImgListActivity extends AppCompatActivity {
    /**
     * Each card is looked up once in onCreate and given its own click listener; the fields are not
     * read anywhere else.
     */
    CardView cv1, cv2, cv3, cv4, cv5, cv6, cv7, cv8, cv9, cv10,
            cv11, cv12, cv13, cv14, cv15, cv16, cv17, cv18;
    /**
     * This holds the page to open once the current interstitial finishes. Every tap overwrites it,
     * and the ad callbacks read it later, so it always holds the destination of the latest tap.
     */
    private Intent intent;
    /**
     * The dialog is shown on every card tap and stays up until an interstitial callback dismisses
     * it. This covers the gap while the ad loads.
     */
    private ProgressDialog dialog;
    private AdView adView;
    private AdView bannerAdView2;
    /**
     * The second interstitial placement, used by even-numbered cards. Each use replaces it with a
     * new instance, and destroyInterstitials releases it first.
     */
    private InterstitialAd interstitialAd2;
    private InterstitialAd interstitialAd;
    private final String TAG = EighteenImgListActivity.class.getSimpleName();
    /**
     * The Google interstitial is loaded once in onCreate and then again after each close. It is
     * shown only from onBackPressed, never from the cards.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Two native banner ads, one for each container, each built by its own loader method and
     * destroyed in onDestroy.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeBannerAd nativeBannerAd2;
    private LinearLayout nativeAdLayout;
    private RelativeLayout nativeBannerAdContainer,nativeBannerAdContainer2;
    private ProgressBar spinner;

    /**
     * Sets up the layout, the dialog and the back-button interstitial, then starts all four banner
     * loads before wiring the cards. The banners and native ads therefore load in parallel with
     * the screen's first draw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eighteen_img_list);
        dialog=new ProgressDialog(this);
        dialog.setMessage("Ads Loading Please Wait....");
        // Loading here gives the ad time to be ready before a back press, because onBackPressed
        // shows it only if isLoaded() already returns true.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest
                .Builder().addTestDevice("1E46532ED460E8D8451AD9317AD44581").build());

        // These run after setContentView, because they look up their containers by id and would
        // find nothing before the layout is set.
        nativebanner();
        showbanner();
        nativebanner2();
        showbanner2();
        // Every card handler follows the same three steps in the same order: show the dialog, set
        // the Intent field, then request an ad. The Intent must be set before the ad request,
        // because a callback may start it.
        cv1 = findViewById(R.id.Cardview1);
        cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                // The extra key "urls" is what EightWebViewActivity receives. The value differs
                // per card, and cards 9 and 16 pass the same value.
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://www.cricbuzz.com/cricket-match/live-scores");
                // Odd-numbered cards call showInterstitial and even-numbered cards call
                // showInterstitial2. A tap on card 1 therefore loads the first placement, and a
                // tap on card 2 loads the second.
                showInterstitial();

            }
        });
        cv2 = findViewById(R.id.Cardview2);
        cv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://www.hotstar.com/sports/cricket");
                showInterstitial2();

            }
        });
        cv3 = findViewById(R.id.Cardview3);
        cv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://www.crichd.com/channels/star-sports-1-live-streaming");
                showInterstitial();

            }
        });
        cv4 = findViewById(R.id.Cardview4);
        cv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://cricket.crichd.com/web4");
                showInterstitial2();

            }
        });
        cv5 = findViewById(R.id.Cardview5);
        cv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "http://www.espncricinfo.com/ci/content/video_audio/index.html");
                showInterstitial();

            }
        });
        cv6 = findViewById(R.id.Cardview6);
        cv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "http://www.geosuper.tv/");
                showInterstitial2();

            }
        });
        cv7 = findViewById(R.id.Cardview7);
        cv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "http://www.bcci.tv/");
                showInterstitial();

            }
        });
        cv8 = findViewById(R.id.Cardview8);
        cv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://www.skysports.com/cricket");
                showInterstitial2();

            }
        });
        cv9 = findViewById(R.id.Cardview9);
        cv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://sportsala.com/ptv-sports-live-online-free-hd/");
                showInterstitial();

            }
        });

        cv10 = findViewById(R.id.Cardview10);
        cv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://www.cricingif.com/");
                showInterstitial2();

            }
        });
        cv11 = findViewById(R.id.Cardview11);
        cv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://ssl.ustreamix.com/");
                showInterstitial();

            }
        });
        cv12 = findViewById(R.id.Cardview12);
        cv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "http://www.bbc.com/sport/cricket");
                showInterstitial2();

            }
        });
        cv13 = findViewById(R.id.Cardview13);
        cv13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://www.business-standard.com/sports/icc-cricket-world-cup-2019");
                showInterstitial();

            }
        });
        cv14 = findViewById(R.id.Cardview14);
        cv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://sportsala.com/server-6/");
                showInterstitial2();

            }
        });
        cv15 = findViewById(R.id.Cardview15);
        cv15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://hamariweb.com/tv/ten-sports-live/");
                showInterstitial();

            }
        });
        cv16 = findViewById(R.id.Cardview16);
        cv16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://sportsala.com/ptv-sports-live-online-free-hd/");
                showInterstitial2();

            }
        });

        cv17 = findViewById(R.id.Cardview17);
        cv17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "http://www.ustream.tv/channel/3367690");
                showInterstitial();

            }
        });
        cv18 = findViewById(R.id.Cardview18);
        cv18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), EightWebViewActivity.class);
                intent.putExtra("urls", "https://www.yupptv.com/cricket/ipl-2019/live-streaming");
                showInterstitial2();

            }
        });
    }
    /**
     * Builds a fresh interstitial for the first placement on each call. The ad is shown from
     * onAdLoaded, and the pending Intent is started when the user closes the ad or when it fails.
     * The page therefore opens only after the ad ends either way.
     */
    private void showInterstitial() {
        // Both placements are released here, not just this one, because an even-numbered card's ad
        // may still be loading.
        destroyInterstitials();
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_id4));

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Closing the dialog before starting the activity keeps it from staying attached to
            // this window while the new page opens.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            // A failed load still opens the page, after a toast with the error text. No ad fill
            // therefore never blocks the user from reaching the card's destination.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Show a toast which describes the Error
                Toast.makeText(getApplicationContext(), "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            // The ad shows as soon as it has loaded, so the delay the user sees is the load time,
            // covered by the progress dialog.
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // The listener is set before loadAd, so no load result can arrive without a handler.
        interstitialAd.loadAd();
    }

    /**
     * Mirrors showInterstitial for the second placement, using the interstitialAd2 field and its
     * own ad unit id, with the same show-on-load and open-on-close-or-error flow.
     */
    private void showInterstitial2() {
        destroyInterstitials();
        interstitialAd2 = new InterstitialAd(this, getString(R.string.interstitial_id_ad2_1));

        // Set listeners for the Interstitial Ad
        interstitialAd2.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
               startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Show a toast which describes the Error
                Toast.makeText(getApplicationContext(), "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd2.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Started after the listener is attached, as in showInterstitial.
        interstitialAd2.loadAd();
    }
    /**
     * A new tap ends the ads of earlier taps on either placement, so that an ad still loading
     * can neither show nor open a second page.
     */
    private void destroyInterstitials() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.destroy();
        }
    }
    /**
     * Creates a 50-dp-high Facebook banner and adds it to banner_container. The view is added
     * before loadAd, so the slot exists in the layout while the request runs.
     */
    private void showbanner() {
        adView = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }
    /**
     * Releases every Facebook ad object this activity creates before calling super. Interstitials
     * and banners are null-checked, while the native ads are not.
     */
    @Override
    protected void onDestroy() {
        destroyInterstitials();
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView2 != null) {
            bannerAdView2.destroy();
        }
        // Both native ads are assigned unconditionally in onCreate, so they are non-null whenever
        // onCreate completed.
        nativeBannerAd.destroy();
        nativeBannerAd2.destroy();
        super.onDestroy();
    }
    /**
     * This builds the same banner placement as showbanner in a second container, in its own field.
     */
    private void showbanner2() {
        bannerAdView2 = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container2);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView2);

        // Request an ad
        bannerAdView2.loadAd();
    }
    /**
     * Requests the first native banner ad. Its listener only logs, except in onAdLoaded, which
     * inflates the ad into native_banner_ad_container. Nothing is drawn if the load fails.
     */
    private void nativebanner() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + error.getErrorMessage());
            }

            // The identity check makes sure that only the ad held in the field gets inflated. A
            // callback for any other Ad object, or one arriving after the field is cleared,
            // returns without touching the layout.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Only show the ad this listener was set for
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();

    }

    /**
     * The parameter shadows the field of the same name. Callers pass that field, so both refer to
     * the same ad.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // Create native UI using the ad metadata.
        nativeAdLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_layout, nativeBannerAdContainer, false);
        // The layout is inflated with attachToRoot false, so that the container's layout
        // parameters apply, and is then added explicitly here. A second call would add a second
        // copy, since nothing removes earlier children.
        nativeBannerAdContainer.addView(nativeAdLayout);
        RelativeLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 puts the AdChoices icon first in its container, ahead of any views the layout
        // already defines there.
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button respond to clicks. The icon view is passed as the ad's
        // icon, and the rest of the layout is registered as the ad's view.
        nativeBannerAd.registerViewForInteraction(nativeAdLayout, nativeAdIconView, clickableViews);
    }
    /**
     * Same flow as nativebanner, with the same placement id. It uses its own field and listener,
     * and inflates through inflateAd2 into the second container.
     */
    private void nativebanner2() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd2 = new NativeBannerAd(this, getString(R.string.native_banner_id));
        nativeBannerAd2.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + error.getErrorMessage());
            }

            // The check compares against nativeBannerAd2, so a load reported for the first native
            // ad never lands in this container.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Only show the ad this listener was set for
                if (nativeBannerAd2 == null || nativeBannerAd2 != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd2(nativeBannerAd2);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd2.loadAd();

    }

    /**
     * This mirrors inflateAd for the second container. It also reuses the nativeAdLayout field,
     * so that field holds whichever native layout was inflated last.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeBannerAdContainer2 = findViewById(R.id.native_banner_ad_container2);
        // Create native UI using the ad metadata.
        nativeAdLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_layout, nativeBannerAdContainer2, false);
        nativeBannerAdContainer2.addView(nativeAdLayout);
        RelativeLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(nativeAdLayout, nativeAdIconView, clickableViews);

    }
    /**
     * Back does not call super, so this activity is not finished. Instead, TenButtonActivity is
     * started, either after the Google interstitial closes or at once if that ad is not loaded
     * yet.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The close listener is attached just after show(). The navigation and the reload
            // happen only once the user closes the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // Requesting a new ad on close means a later back press can again find a
                    // loaded ad.
                    mInterstitialAd.loadAd(new AdRequest
                            .Builder().addTestDevice("1E46532ED460E8D8451AD9317AD44581").build());
                    startActivity(new Intent(getApplicationContext(), TenButtonActivity.class));
                }
            });

        } else {

            // Without a ready ad, the back press navigates at once, so a slow or failed ad load
            // never traps the user on this screen.
            startActivity(new Intent(getApplicationContext(), TenButtonActivity.class));

        }
    }
}
