/*
 * Drives the rather activity under Robolectric by tapping its two option views and menu items.
 * Each test checks what the activity shows, what it logs under the Khayarouk tag and which
 * question ids it records through DBHelper. Online, the first tap on a question reveals
 * percentages and a tick, and the second tap moves on; offline, each tap moves on. Stored ids
 * outlive a launch within a test, so a later launch sees them. The ad classes come from the stubs,
 * whose network check and immediate callbacks fix what gets logged.
 */
package com.evbetra.khayarouk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatherTest {

    /**
     * Kept from the latest launch so a test can pause, stop and destroy that activity before it
     * launches another.
     */
    private ActivityController<rather> controller;

    /**
     * setup runs create, start and resume, so the views, the question list and the ad load are in
     * place once this returns.
     */
    private rather launch() {
        controller = Robolectric.buildActivity(rather.class).setup();
        return controller.get();
    }

    /**
     * Clears the shadowed active network; call it before launch so both the activity and
     * InterstitialAd.load find no connection.
     */
    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static String text(rather activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(rather activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The index is a position in activity.answers, whose x and y must match the two option texts.
     */
    private static void assertQuestion(rather activity, int index) {
        assertEquals(activity.answers.get(index).x, text(activity, R.id.optionOneText));
        assertEquals(activity.answers.get(index).y, text(activity, R.id.optionTwoText));
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Khayarouk")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startsOnTheFirstQuestionWithItsFonts() {
        rather activity = launch();
        assertEquals(33, activity.answers.size());
        assertQuestion(activity, 0);
        assertEquals(activity.getString(R.string.or), text(activity, R.id.orText));
        assertFalse(shown(activity, R.id.perOne) || shown(activity, R.id.tickOne) || shown(activity, R.id.tickTwo));
        assertTrue(shown(activity, R.id.adView));
        assertNotNull(((TextView) activity.findViewById(R.id.orText)).getTypeface());
        // This holds only if a second Typefaces.get for the same path gives a typeface equal to
        // the one the activity applied.
        assertEquals(Typefaces.get(activity, "fonts/ll.ttf"), ((TextView) activity.findViewById(R.id.optionOneText)).getTypeface());
    }

    /**
     * Shared body for both options: option is the view tapped and tick is the mark expected after
     * the reveal.
     */
    private void tapsInStatsMode(int option, int tick) {
        rather activity = launch();
        DBHelper db = new DBHelper(activity);
        activity.findViewById(option).performClick();
        assertQuestion(activity, 0);
        assertTrue(shown(activity, R.id.perOne) && shown(activity, R.id.perTwo) && shown(activity, tick));
        // Labels read like 60%, so stripping the sign leaves ints, and the pair must add up to
        // exactly 100, as 60 and 40 do.
        int one = Integer.parseInt(text(activity, R.id.perOne).replace("%", ""));
        int two = Integer.parseInt(text(activity, R.id.perTwo).replace("%", ""));
        assertEquals(100, one + two);
        // Each tap stores the id of the question on screen after it, so the reveal stores question
        // 0's id.
        assertEquals(List.of(activity.answers.get(0).Id), db.getAllCotacts());

        activity.findViewById(option).performClick();
        assertQuestion(activity, 1);
        assertFalse(shown(activity, R.id.perOne) || shown(activity, tick));
        assertEquals(List.of(activity.answers.get(0).Id, activity.answers.get(1).Id), db.getAllCotacts());

        // The third tap reveals question 1 and stores its id again, which gives three entries with
        // a duplicate at index 2.
        activity.findViewById(option).performClick();
        assertQuestion(activity, 1);
        assertEquals(3, db.getAllCotacts().size());
        assertEquals(activity.answers.get(1).Id, db.getAllCotacts().get(2));
    }

    @Test
    public void tapOptionOneRevealsThenMovesOn() {
        tapsInStatsMode(R.id.optionOne, R.id.tickOne);
    }

    @Test
    public void tapOptionTwoRevealsThenMovesOn() {
        tapsInStatsMode(R.id.optionTwo, R.id.tickTwo);
    }

    @Test
    public void offlineEachTapShowsTheNextQuestion() {
        goOffline();
        rather activity = launch();
        // Starts at 1 because each offline tap advances one question, alternating between option
        // one and option two.
        for (int i = 1; i <= 3; i++) {
            activity.findViewById(i % 2 == 1 ? R.id.optionOne : R.id.optionTwo).performClick();
            assertQuestion(activity, i);
            assertFalse(shown(activity, R.id.perOne));
        }
    }

    @Test
    public void endOfTheListStartsANewRoundAndClearsTheStore() {
        rather activity = launch();
        List<rather.Questions> first = activity.answers;
        // Two taps per question, a reveal then an advance, so 60 taps land on question 30.
        for (int i = 0; i < 2 * 30; i++) {
            activity.findViewById(R.id.optionOne).performClick();
        }
        assertQuestion(activity, 30);

        // Taps 61 and 62 reveal question 30 and then start a new 33-question list shown from index
        // 1, and the store keeps only that question's id.
        activity.findViewById(R.id.optionOne).performClick();
        activity.findViewById(R.id.optionOne).performClick();
        assertTrue(activity.answers != first);
        assertEquals(33, activity.answers.size());
        assertQuestion(activity, 1);
        assertEquals(List.of(activity.answers.get(1).Id), new DBHelper(activity).getAllCotacts());
    }

    @Test
    public void seenQuestionsAreLeftOutOnTheNextLaunch() {
        rather activity = launch();
        activity.findViewById(R.id.optionOne).performClick();
        activity.findViewById(R.id.optionOne).performClick();
        List<String> seen = List.of(activity.answers.get(0).Id, activity.answers.get(1).Id);
        controller.pause().stop().destroy();

        activity = launch();
        // 33 minus the two ids stored by the reveal and the advance gives 31.
        assertEquals(31, activity.answers.size());
        for (rather.Questions question : activity.answers) {
            assertFalse(seen.contains(question.Id));
        }
    }

    @Test
    public void fewerThanThreeUnseenBringsTheWholeListBack() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        List<rather.Questions> all = new rather().GetQuestions("false");
        // Storing 31 of 33 ids leaves 2 unseen, fewer than three, so launch must bring back all 33
        // and empty the store.
        for (rather.Questions question : all.subList(0, 31)) {
            db.insertContact(rather.TryParseInt(question.Id));
        }
        assertEquals(33, launch().answers.size());
        assertTrue(db.getAllCotacts().isEmpty());
    }

    @Test
    public void interstitialLoadsAndIsShownAgainAtTheAdCount() {
        rather activity = launch();
        // The stub posts its load result to the main looper, and this expects it to be delivered
        // by the time launch returns.
        assertTrue(logs().contains("onAdLoaded"));
        assertEquals("Ad banner", text(activity, R.id.adView));
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.optionOne).performClick();
        }
        // After three taps no ad is shown. The fourth tap shows it, and the stub fires showed and
        // dismissed at once, so both messages are logged.
        assertFalse(logs().contains("Ad showed fullscreen content."));
        activity.findViewById(R.id.optionOne).performClick();
        assertTrue(logs().contains("Ad showed fullscreen content."));
        assertTrue(logs().contains("Ad dismissed fullscreen content."));
    }

    @Test
    public void offlineTheInterstitialFailsToLoad() {
        goOffline();
        launch();
        assertFalse(logs().contains("onAdLoaded"));
        // Matches the prefix of the LoadAdError message that the stub builds when no network is
        // active.
        assertTrue(logs().stream().anyMatch(m -> m.startsWith("No active network")));
    }

    @Test
    public void aboutShowsTheCredit() {
        shadowOf(launch()).clickMenuItem(R.id.about);
        // The expected toast text ends in two spaces, and the comparison is exact.
        assertEquals("Khayarouk khayarouk Application Created by Sample Developer  ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheLinkInAChooser() {
        rather activity = launch();
        shadowOf(activity).clickMenuItem(R.id.shareapp);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_link), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.Share_Message), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensThePolicy() {
        rather activity = launch();
        shadowOf(activity).clickMenuItem(R.id.privacy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Builds Privacy from the started intent so its policy view can be checked.
        Privacy privacy = Robolectric.buildActivity(Privacy.class, intent).setup().get();
        assertEquals(activity.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.policy)).getText().toString());
    }
}
