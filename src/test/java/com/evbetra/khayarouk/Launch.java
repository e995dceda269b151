/*
 * Resolves the package's launcher activity, builds it through its full lifecycle, then replays
 * each requested tap against the live activity and prints the screen state after it. The
 * controller field is the shared state: launch replaces it, and each tap and each print read the
 * current activity from it. print also drains the latest toast and the next started intent, so
 * each is reported once, and it builds any started Privacy screen to show its policy text.
 */
package com.evbetra.khayarouk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a phone would and performs the taps given in -Dtaps (1, 2, about, share,
 * privacy, restart), printing what the screen shows after each. -Doffline=true starts it with no
 * active network. Run with: mvn -q test -Dtest=Launch -Dtaps=1,1,2,about,share,privacy
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    private ActivityController<? extends Activity> controller;

    @Test
    public void run() throws Exception {
        // Sends the app's Log output to stdout, so the activity's ad logs appear between the
        // printed screens.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is false unless the property equals "true", ignoring case; a null
        // active network makes the activity's network check report offline, so taps skip the
        // percentage reveal.
        if (Boolean.getBoolean("offline")) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        launch(app);
        print();
        // An unset property gives "", which splits into one empty string that the check below
        // skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> " + tap);
            Activity activity = controller.get();
            switch (tap) {
                case "1":
                    activity.findViewById(R.id.optionOne).performClick();
                    break;
                case "2":
                    activity.findViewById(R.id.optionTwo).performClick();
                    break;
                case "about":
                    shadowOf(activity).clickMenuItem(R.id.about);
                    break;
                case "share":
                    shadowOf(activity).clickMenuItem(R.id.shareapp);
                    break;
                case "privacy":
                    shadowOf(activity).clickMenuItem(R.id.privacy);
                    break;
                // The old activity is finished and driven through pause, stop and destroy before a
                // new one is built, so onCreate runs again against whatever the earlier instance
                // stored.
                case "restart":
                    activity.finish();
                    controller.pause().stop().destroy();
                    launch(app);
                    break;
                default:
                    System.out.println("unknown tap: " + tap);
            }
            print();
        }
    }

    private void launch(Application app) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, not a name written here; setup runs
        // create, start, resume and visible in order.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launcher, intent).setup();
    }

    private void print() {
        Activity activity = controller.get();
        System.out.println("option one: " + text(activity, R.id.optionOneText) + percent(activity, R.id.perOne, R.id.tickOne));
        System.out.println("option two: " + text(activity, R.id.optionTwoText) + percent(activity, R.id.perTwo, R.id.tickTwo));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Clearing the toast keeps a later print from reporting the same one again.
            ShadowToast.reset();
        }
        // getNextStartedActivity removes the intent from the queue, so each started activity
        // prints once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started);
            // The share chooser wraps the send intent in EXTRA_INTENT; for other intents this is
            // null.
            Intent chosen = started.getParcelableExtra(Intent.EXTRA_INTENT);
            if (chosen != null) {
                System.out.println("  chooser over: " + chosen + " " + chosen.getExtras());
            }
            if (started.getComponent() != null && started.getComponent().getClassName().equals(Privacy.class.getName())) {
                // Robolectric does not launch started activities itself, so the Privacy screen is
                // built here to read its text.
                Activity privacy = Robolectric.buildActivity(Privacy.class, started).setup().get();
                System.out.println("privacy screen: " + text(privacy, R.id.policy));
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String percent(Activity activity, int per, int tick) {
        String shown = "";
        // Percentages and ticks are visible only in the reveal state, so hidden views add nothing
        // to the line.
        if (activity.findViewById(per).getVisibility() == View.VISIBLE) {
            shown += "  [" + text(activity, per) + "]";
        }
        if (((ImageView) activity.findViewById(tick)).getVisibility() == View.VISIBLE) {
            shown += "  (tick)";
        }
        return shown;
    }
}
