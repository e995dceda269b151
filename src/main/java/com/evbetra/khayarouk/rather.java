/*
 * Runs a would-you-rather screen: it shows pairs of choices with randomly generated percentage
 * splits, plus a banner ad and an interstitial ad. onCreate builds the question list, drops
 * questions whose ids the database helper already returns, shuffles the rest and shows the first
 * pair. Two image click handlers then step through the list using the shared fields counter,
 * answers, statShown and adsCounter. When the list runs short, either handler reloads fresh
 * questions, reshuffles and clears the helper's rows. Menu items show an about toast, a share
 * chooser or a privacy screen.
 */
package com.evbetra.khayarouk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;

public class rather extends AppCompatActivity {

    private static final String TAG="Khayarouk";

     /**
      * Read once in onCreate for the ids to skip. In stats mode each handler writes question ids
      * to it, and every list reload clears it.
      */
     DBHelper mydb;
    ArrayList<HashMap<String, String>> productsList;
    JSONArray products = null;
    private static final String url_update_product = "";

    /**
     * Computed once in onCreate and never refreshed, so a connection change during the session
     * does not switch the click handlers between modes.
     */
    public boolean hasInternetConnection=false;
    /**
     * Set only by the load callback and reset to null on dismiss, on show failure or on load
     * failure. Every show call checks for null first.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;
    private Thread thread;
    /**
     * Index into answers of the pair currently on screen. It starts at 0, but every wrap resets it
     * to 1.
     */
    public int counter;
    /**
     * Raised by the click handlers, and compared with 5 or 4 to decide when to show the
     * interstitial.
     */
    public  int adsCounter;
    /**
     * Holds a LinkedList from GetQuestions until ShuffleQuestions replaces it with a shuffled
     * ArrayList, which makes the frequent get(counter) calls cheap.
     */
    public List<rather.Questions> answers;
    public View view;
    /**
     * True while the percentages for the current pair are visible. In stats mode it makes each
     * pair take two clicks: the first reveals, the second advances.
     */
    public boolean statShown;
    /**
     * Kept as the raw preference string and defaults to "true". Only the exact value "true"
     * enables stats mode.
     */
    public String displayStats;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is drawn without the status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kora);

        // The completion listener is empty, so the banner and interstitial requests below go out
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Banner
        mAdView = findViewById(R.id.adView);
        // The same request object serves both the banner load and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The load is asynchronous, and the result arrives later through this callback on the main
        // thread.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The ad is shown as soon as it loads, so a loaded interstitial appears
                        // over the first question as well as on later clicks.
                        interstitialAd.show(rather.this);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
        // onCreate runs on the main thread and the load callback cannot run before it returns, so
        // this check finds null here and only logs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        // Read once. A preference change takes effect only when the activity is created again.
        displayStats= mPrefs.getString("stats","true");
        statShown=false;

        mydb=new DBHelper(this);
        // These are the ids the helper holds from earlier answers. A null result skips the
        // filtering loop entirely.
        ArrayList<String> myList=mydb.getAllCotacts();
        hasInternetConnection=isNetworkAvailable();

        productsList = new ArrayList<HashMap<String, String>>();
            // The adult preference is read with default "false" and passed through. Every call
            // builds new Questions objects with freshly rolled percentages.
            answers=GetQuestions(mPrefs.getString("adult","false"));

            List<rather.Questions> questionsToBeDeleted=new ArrayList<>();


            // Compares every stored id string with every question id. A question whose id matches
            // any entry is marked for removal; questions with a null id are never removed.
            if(myList!=null) {
                for (String s : myList) {
                    for (rather.Questions questions : answers) {
                        if (questions.getId() != null) {

                            if (questions.getId().equals(s)) {
                                questionsToBeDeleted.add(questions);
                            }
                        }
                    }
                }
            }
            // Questions does not override equals, so removeAll matches the very objects collected
            // above. That works because both lists refer to the same instances.
            answers.removeAll(questionsToBeDeleted);
            // Fewer than 3 left would fail the handlers' counter + 3 <= size rule at once. So the
            // full list is restored and the stored ids are cleared, which starts a new cycle.
            if(answers.size()<3){
                answers=GetQuestions(mPrefs.getString("adult","false"));
                mydb.DeleteAllRows();
            }

        // Must run before the first get(counter), so the opening pair is random rather than always
        // id "9".
        ShuffleQuestions();

        // Three fonts are loaded from assets: one for the percentage labels, one for the "or"
        // label and one for both option texts.
        Typeface textOne= Typefaces.get(this.getApplicationContext(), "fonts/kurvaceous.regular.ttf");
        Typeface or= Typefaces.get(this.getApplicationContext(), "fonts/vtx.ttf");
        Typeface option= Typefaces.get(this.getApplicationContext(), "fonts/ll.ttf");

        final ImageView optionOneTick= this.findViewById(R.id.tickOne);
        final ImageView optionTwoTick= this.findViewById(R.id.tickTwo);

        final TextView optionOne=  this.findViewById(R.id.optionOneText);
        final TextView optionTwo=  this.findViewById(R.id.optionTwoText);
        optionOne.setTypeface(option);
        optionTwo.setTypeface(option);
        TextView orText=  this.findViewById(R.id.orText);
        orText.setTypeface(or);


        final TextView perOne=  this.findViewById(R.id.perOne);
        final TextView perTwo=  this.findViewById(R.id.perTwo);

        perOne.setTypeface(textOne);
        perTwo.setTypeface(textOne);


           // Index 0 is shown only on this first screen. Every later wrap restarts at 1, so the
           // first shuffled question is skipped in later cycles until the next reshuffle.
           counter=0;


       optionOne.setText("" + answers.get(counter).x);
       optionTwo.setText("" + answers.get(counter).y);



        ImageView imgLeftSide = this.findViewById(R.id.optionOne);
        // Handles a tap on the left choice. In stats mode only this handler shows the left tick.
        imgLeftSide.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Preferences are read again on each click, so a changed adult setting
                        // applies at the next reload.
                        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        String vibrateoptions= mPrefs.getString("vibrate","false");
                        vibrateoptions.equals("true");
                        // Stats mode needs both a connection at start-up and the stats preference
                        // set to "true". Otherwise each click simply advances.
                        if (hasInternetConnection && displayStats.equals("true")) {
                            // Second click on a revealed pair: advance, hide the stats and both
                            // ticks, and record the newly shown question's id.
                            if (statShown) {
                                counter++;
                                adsCounter++;

                                // The wrap test comes before reading, so get(counter) stays in
                                // range. With 33 questions, counter 31 gives 34 > 33, so the list
                                // reloads and counter becomes 1.
                                if (counter + 3 > answers.size()) {
                                        counter = 1;
                                    answers = GetQuestions(mPrefs.getString("adult","false"));
                                    ShuffleQuestions();
                                    mydb.DeleteAllRows();
                                }
                                optionOne.setText("" + answers.get(counter).x);
                                optionTwo.setText("" + answers.get(counter).y);

                                perOne.setVisibility(View.GONE);
                                optionOneTick.setVisibility(View.GONE);
                                optionTwoTick.setVisibility(View.GONE);

                                perTwo.setVisibility(View.GONE);

                                // Id "abc" would be recorded as 1 by TryParseInt. All ids in
                                // GetQuestions are numeric strings, so each is stored as its own
                                // number.
                                mydb.insertContact(rather.TryParseInt(answers.get(counter).Id));
                                if (counter + 3 > answers.size()) {
                                    counter = 1;
                                    answers = GetQuestions(mPrefs.getString("adult","false"));
                                    ShuffleQuestions();
                                    mydb.DeleteAllRows();
                                }
                                statShown=false;
                            } else {
                                // First click on a pair: record its id, then slide in both
                                // percentages and the tick for this side.
                                statShown=true;
                                rather.Questions questions = answers.get(counter);
                                if (questions.Id != null) {
                                    mydb.insertContact(rather.TryParseInt(questions.Id));
                                }
                                //stats
                                perOne.setText("" + answers.get(counter).perOne + "%");
                                perTwo.setText("" + answers.get(counter).perTwo + "%");
                                perOne.setVisibility(View.VISIBLE);
                                perTwo.setVisibility(View.VISIBLE);
                                optionOneTick.setVisibility(View.VISIBLE);
                                perOne.startAnimation(inFromRightAnimation());
                                perTwo.startAnimation(inFromRightAnimation());

                                optionOneTick.startAnimation(inFromLeftAnimation());
                            }

                        }else {
                            // Without stats, the next pair is shown before the wrap test. If the
                            // test fires, that pair stays on screen and the reloaded list is used
                            // from the next click.
                            counter++;
                            adsCounter++;
                            optionOne.setText("" + answers.get(counter).x);
                            optionTwo.setText("" + answers.get(counter).y);
                            statShown = false;
                            // With 33 questions, this fires once counter reaches 31. Pair 31 is
                            // already displayed, and the next click shows index 2 of the new
                            // shuffle.
                            if (counter + 3 > answers.size()){
                                counter = 1;
                                answers = GetQuestions(mPrefs.getString("adult","false"));
                                ShuffleQuestions();
                                mydb.DeleteAllRows();
                            }
                        }


                        // The ads count: at 5 a loaded interstitial is shown; otherwise the count
                        // goes up by one more.
                        if(adsCounter==5){
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(rather.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            adsCounter = 5;
                        }else{
                            adsCounter++;
                        }

                    }
                });

        // Handles a tap on the right choice. It mirrors the left handler but shows the right tick,
        // and in non-stats mode it also tries the interstitial on every click.
        ImageView imgRightSide = this.findViewById(R.id.optionTwo);
        imgRightSide.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        String vibrateoptions = mPrefs.getString("vibrate", "false");
                        vibrateoptions.equals("true");
                        if (hasInternetConnection && displayStats.equals("true")) {
                            if (statShown) {
                                counter++;
                                adsCounter++;
                                if (counter + 3 > answers.size()) {
                                    counter = 1;
                                    answers = GetQuestions(mPrefs.getString("adult", "false"));
                                    ShuffleQuestions();
                                    mydb.DeleteAllRows();
                                }
                                optionOne.setText("" + answers.get(counter).x);
                                optionTwo.setText("" + answers.get(counter).y);
                                perOne.setVisibility(View.GONE);
                                optionOneTick.setVisibility(View.GONE);
                                optionTwoTick.setVisibility(View.GONE);
                                perTwo.setVisibility(View.GONE);
                                // After this insert the right handler does not repeat the wrap
                                // test. The test at the top of this branch has already kept
                                // counter in range.
                                mydb.insertContact(rather.TryParseInt(answers.get(counter).Id));
                                statShown = false;
                            } else {
                                statShown = true;

                                rather.Questions questions = answers.get(counter);
                                if(questions.Id!=null) {
                                    mydb.insertContact(rather.TryParseInt(questions.Id));
                                }
                                //stats
                                perOne.setText("" + answers.get(counter).perOne + "%");
                                perTwo.setText("" + answers.get(counter).perTwo + "%");

                                perOne.setVisibility(View.VISIBLE);
                                perTwo.setVisibility(View.VISIBLE);

                                optionTwoTick.setVisibility(View.VISIBLE);
                                perOne.startAnimation(inFromRightAnimation());
                                perTwo.startAnimation(inFromRightAnimation());

                                optionTwoTick.startAnimation(inFromLeftAnimation());
                            }

                        }else {
                            counter++;
                            adsCounter++;
                            statShown = false;
                            optionOne.setText("" + answers.get(counter).x);
                            optionTwo.setText("" + answers.get(counter).y);
                            if (counter + 3 > answers.size()) {
                                counter = 1;
                                answers = GetQuestions(mPrefs.getString("adult", "false"));
                                ShuffleQuestions();
                                mydb.DeleteAllRows();
                            }

                            // In non-stats mode every right tap tries the interstitial, separately
                            // from the adsCounter check below. After a dismissal the field is
                            // null, so these calls only log.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(rather.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }

                        }

                        // The ads count: this handler tests 4 rather than 5, then jumps the count
                        // to 5. It also goes up by one more on other clicks.
                        if(adsCounter==4){
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(rather.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            adsCounter = 5;
                        }else
                            adsCounter++;

                    }
                });

    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null network
     * info, such as in airplane mode, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Parses a decimal id. Bad text, and also null (parseInt throws NumberFormatException for it),
     * falls back to 1, so "42" gives 42 and "x" gives 1.
     */
    public static Integer TryParseInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
        }
        return 1;
    }

    /**
     * Copies answers into a HashSet to drop repeated references to the same object, copies the set
     * back into an ArrayList, shuffles it, and replaces answers.
     */
    public void ShuffleQuestions(){
        // Questions keeps identity equality, so two separate objects with the same id both survive
        // this step.
        Set<rather.Questions> questionsSet = new HashSet<>(answers.size());
        questionsSet.addAll(answers);
        List<rather.Questions> questionsList = new ArrayList<>(questionsSet.size());
        questionsList.addAll(questionsSet);
        Collections.shuffle(questionsList);
        answers=questionsList;
    }

    /**
     * Builds a slide-in from one parent width to the right back to the view's place, over 650 ms
     * and speeding up as it goes. A new instance is made per call, so both labels can animate at
     * once.
     */
    public Animation inFromRightAnimation() {

        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(650);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }
    /**
     * Same slide as inFromRightAnimation but starting one parent width to the left. Used for the
     * tick next to the chosen side.
     */
    public Animation inFromLeftAnimation() {

        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(650);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Returns a new list of 33 questions with ids "9" and "37" through "68". Every call rolls new
     * percentages, so a pair's shown split changes after each reload.
     */
    public List<rather.Questions> GetQuestions(String adult){
        List<rather.Questions> questions= new LinkedList<>();

        // The five-argument form draws the split from the given bounds. Here max 60 and min 40
        // give perOne between 41 and 60.
        questions.add(new rather.Questions("9"," رياض محرز","لو خيروك من أفضل محمد صلاح",40,60));
        questions.add(new rather.Questions("37","كريستيانو رونالدو","لو خيروك من أفضل محمد صلاح",70,38));
        // Equal bounds of 50 make the random term zero, so perOne is always 51 and perTwo 49.
        questions.add(new rather.Questions("38","ريال مدريد","برشلونة ",50,50));
        questions.add(new rather.Questions("39","ميسي","لو خيروك من أفضل رونالدو",70,80));
        // The three-argument form draws two random weights and turns them into a split, with no
        // bounds supplied.
        questions.add(new rather.Questions("40","بونو","صلاح "));
        questions.add(new rather.Questions("41","محرز","زياش",30,70));

        questions.add(new rather.Questions("42","كرتوا","بونو"));
        questions.add(new rather.Questions("43","رونالدينيو","بيمار"));
        questions.add(new rather.Questions("44","مارادونا","ميسي"));
        questions.add(new rather.Questions("45","ميسي"," الضاهرة رونالدو البرازيلي",70,50));
        questions.add(new rather.Questions("46","حكيمي","مبابي",37,26));
        questions.add(new rather.Questions("47"," جيشان"," مورينيو",36,29));


        questions.add(new rather.Questions("48"," مدوب","لاعب"));
        questions.add(new rather.Questions("49"," الانتقام","المسامحة"));
        questions.add(new rather.Questions("50"," كرة السلة","كرة القدم"));
        questions.add(new rather.Questions("51","متفرج","تلعب"));
        questions.add(new rather.Questions("52","الحصول على كرة السلة","الحصول كرة القدم"));

        questions.add(new rather.Questions("53","اكل المطاعم","اكل البيت"));
        questions.add(new rather.Questions("54","العاب ملك النمور الذهبي","العاب بلاي ستيشن 4"));
        questions.add(new rather.Questions("55","الامارات","السعودية"));
        questions.add(new rather.Questions("56","المغرب","مصر"));
        questions.add(new rather.Questions("57","تونس","المغرب",70,50));
        questions.add(new rather.Questions("58","ان تلعب في الخليج","ان تلعب في اوروبا ",39,30));
        questions.add(new rather.Questions("59","تسافر مع صديق","تسافر مع اهلك",37,30));
        questions.add(new rather.Questions("60","تاكل لحم و انت تحب خضار","تاكل خضار و انت تحب لحم"));
        questions.add(new rather.Questions("61","تعمل بوضيفة مرموقة","تكون صاحب عمل حر"));
        questions.add(new rather.Questions("62","الدوري الانجليزي","الدوري الاسباني",36,28));

        questions.add(new rather.Questions("63","تشيلسي","ارسنال"));
        questions.add(new rather.Questions("64","مانشيستر يونايتد","مانشيستر سيتي"));
        questions.add(new rather.Questions("65","الوداد البيضاوي","الرجاء البيضاوي",67,45));
        questions.add(new rather.Questions("66","الزمالك","الاهلي المصري"));
        questions.add(new rather.Questions("67","الاتحاد","الاهلي السعودي"));
        questions.add(new rather.Questions("68","النصر","اتحاد جدة"));

        return questions;
    }

    /**
     * Inflates the menu resource, and returning true makes it display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.men_menu, menu);
        return true;
    }
    /**
     * Every branch, including unmatched items, returns true, which marks the selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Shows a long toast with fixed text.
            case R.id.about:

                Context context = this;
                CharSequence text= "Khayarouk khayarouk Application Created by Sample Developer  ";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(context, text, duration);
                toast.show();
                break;
            // Sends plain text whose subject and body come from string resources. The chooser lets
            // the user pick the receiving app each time.
            case R.id.shareapp:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_link));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Share_Message));
                startActivity(Intent.createChooser(sendIntent, "choose one"));

                break;
           // Opens the Privacy activity on top of this one, so Back returns here.
           case R.id.privacy:


               startActivity(new Intent(this, Privacy.class));

                break;
        }
        return true;
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    private void goToUrl (String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    /**
     * One pair of choices, x and y, with an id and a percentage split perOne/perTwo that always
     * adds up to 100.
     */
    public static class Questions{
        public int max;
        public  int min;
        public int  perOne;
        public int perTwo;
        public String x;
        public  String y;
        /**
         * Package-private, but the handlers read it directly as well as through getId.
         */
        String Id;
        /**
         * The split is random within the bounds: perOne = min + (int)(r * (max - min) + 1) for r
         * in [0, 1).
         */
        public Questions(String id,String X,String Y, int max,int min){
            this.x=X;
            this.y=Y;
            this.Id=id;
            this.max=max;
            this.min=min;
             // With max 70 and min 38: r = 0 gives 38 + 1 = 39, and r near 1 gives 38 + 32 = 70.
             // perTwo is then 61 down to 30.
             this.perOne = min + (int)(Math.random() * (this.max - this.min) + 1.0);
             this.perTwo= 100-this.perOne;
        }

        /**
         * min is left at 0 and max keeps the raw first weight, not a percentage.
         */
        public Questions(String id,String X,String Y) {
            this.x = X;
            this.y = Y;
            this.Id=id;
            Random random = new Random();
            // nextInt(51) gives 0 to 50, so each weight falls between 5 and 55.
            int perOne = random.nextInt(50 + 1) + 5;
            int perTwo = random.nextInt(50 + 1) + 5;
            this.max=perOne;
            // The weights 10 and 30 give (int)(10 / 40.0 * 100) = 25, so perOne is 25 and perTwo
            // is 75. Truncation rounds perOne down.
            this.perOne=(int)((double)perOne / (perOne + perTwo) * 100);
            this.perTwo= 100-this.perOne;

        }

        /**
         * Returns the string id as given. The constructors accept null, and onCreate checks for it
         * before comparing.
         */
        public String getId() {
            return Id;
        }
    }
}
