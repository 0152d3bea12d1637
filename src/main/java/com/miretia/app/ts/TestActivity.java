/*
 * Runs a timed multiple-choice test: it reads a test description and a question list from the
 * launching intent, shows one question at a time with four tappable options, and stores the tapped
 * option number on the current Question object. A countdown built from the test's duration in
 * minutes drives the timer, with two timed actions keyed at 30 000 ms and 1 000 ms. Submitting
 * grades every question by comparing trimmed answer strings, builds a summary and per-question
 * report, and opens ResultActivity before finishing. The submit button goes through the
 * interstitial ad when one is loaded, and submission then runs when the ad is dismissed.
 * currentIndex and currentQuestion are shared state that the navigation handlers and showQuestion
 * keep in step.
 */
package com.miretia.app.ts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.common.BackConfirmDialog;
import app.test.TestActivityRef;
import app.test.ThirtySecondsWarningRunnable;
import app.test.TimeUpRunnable;
import app.test.model.Question;
import app.test.model.ReportQuestion;
import app.test.model.TestDetails;
import app.test.model.TestReport;
import com.util.TimeFormats;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.freeupscmaterials.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import countdown.CountdownController;
import countdown.CountdownTimer;
import countdown.InvalidFormatException;
import countdown.LifecycleState;
import countdown.MissingFormatSymbolException;
import countdown.TimeFieldSpec;
import countdown.TimeFormatter;
import countdown.TimeGranularity;
import countdown.TimedAction;

/**
 * Fields are public, which lets objects given this activity, such as the tick listener and the
 * timed runnables, read them.
 */
public class TestActivity extends AppCompatActivity {

    public TextView questionTextView;
    public LinearLayout optionOneLayout, optionTwoLayout, optionThreeLayout, optionFourLayout;
    public TextView oneTextView, twoTextView, threeTextView, fourTextView;
    public Question currentQuestion;
    /**
     * Zero-based index into questions; it must stay within 0 to questions.size() - 1, which the
     * next and previous handlers enforce before calling showQuestion.
     */
    public int currentIndex = 0;
    public TextView questionNumberTextView, timerTextView, testTitleTextView, nextTextView, previousTextView;
    public TestDetails testDetails;
    public CountdownController countdownController;
    public ArrayList<Question> questions;
    /**
     * Recreated by each showQuestion call after the previous one is cancelled, so at most one is
     * alive; onDestroy cancels the last one.
     */
    public Timer uiTimer;
    /**
     * Index of the question shown first when the screen opens.
     */
    public final static int defaultIndex = 0;
    public BackConfirmDialog exitHandler;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The banner is created, attached to its container and loaded before the rest of the
        // screen is wired; onDestroy destroys it.
        bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();


        questionTextView = findViewById(R.id.detail_question_tv);
        optionOneLayout = findViewById(R.id.option_one_view);
        optionTwoLayout = findViewById(R.id.option_two_view);
        optionThreeLayout = findViewById(R.id.option_three_view);
        optionFourLayout = findViewById(R.id.option_four_view);

        oneTextView = findViewById(R.id.one_tv);
        twoTextView = findViewById(R.id.two_tv);
        threeTextView = findViewById(R.id.three_tv);
        fourTextView = findViewById(R.id.four_tv);

        questionNumberTextView = findViewById(R.id.question_tv);
        timerTextView = findViewById(R.id.timer_tv);
        testTitleTextView = findViewById(R.id.test_title_tv);

        nextTextView = findViewById(R.id.next_tv);
        previousTextView = findViewById(R.id.previous_tv);

        // testDetails supplies the title, the duration in minutes and the total question count
        // used when grading.
        testDetails = getIntent().getParcelableExtra("test");

        // The list must be present and non-empty: a missing extra gives null here, and get(0) on
        // an empty list throws IndexOutOfBoundsException.
        questions = getIntent().getParcelableArrayListExtra("questions");
        currentQuestion = questions.get(defaultIndex);

        exitHandler = new BackConfirmDialog(this);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // Every callback except onInterstitialDismissed only logs.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
                // When the ad path is taken, submission waits for this callback, so the results
                // screen opens only after the ad is closed.
                submitTest();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // Loading starts when the screen is created, so the ad can be ready by the time the user
        // submits.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches end in submitTest: directly here, or through
                // onInterstitialDismissed after the ad closes.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    submitTest();
                }

            }
        });

        nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 10 questions the last index is 9; a click at index 9 leaves the index
                // unchanged and shows the toast instead.
                if (questions.size() - 1 > currentIndex) {
                    currentIndex++;
                    currentQuestion = questions.get(currentIndex);

                    showQuestion(currentQuestion, currentIndex);
                } else {
                    Toast.makeText(TestActivity.this, "Last Question", Toast.LENGTH_SHORT).show();
                }

                // The visibility checks run after every click, including one that only showed a
                // toast, so the buttons always match the current index.
                if (currentIndex > 0) {
                    previousTextView.setVisibility(View.VISIBLE);
                }

                // Hides Next once the last question is reached, for example index 9 of 10.
                if ((questions.size() - 1) == currentIndex) {
                    nextTextView.setVisibility(View.GONE);
                }

            }
        });



        previousTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At index 0 the index is left unchanged and a toast is shown.
                if (currentIndex > 0) {
                    currentIndex--;
                    currentQuestion = questions.get(currentIndex);
                    showQuestion(currentQuestion, currentIndex);
                } else {
                    Toast.makeText(TestActivity.this, "First Question", Toast.LENGTH_SHORT).show();
                }

                if (currentIndex == 0) {
                    previousTextView.setVisibility(View.GONE);
                }

                // Shows Next again whenever at least one later question exists, undoing the hide
                // from the last question.
                if (questions.size() - 1 > currentIndex) {
                    nextTextView.setVisibility(View.VISIBLE);
                }

            }
        });

        optionOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is kept on the Question object itself, so it survives navigation and
                // showQuestion restores the highlight from it.
                currentQuestion.selectedOption = 1;
                selectOption(optionOneLayout);
            }
        });

        optionTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentQuestion.selectedOption = 2;
                selectOption(optionTwoLayout);
            }
        });

        optionThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentQuestion.selectedOption = 3;
                selectOption(optionThreeLayout);
            }
        });

        optionFourLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentQuestion.selectedOption = 4;
                selectOption(optionFourLayout);
            }
        });

        testTitleTextView.setText(testDetails.title);

        // Reverse-ordered set that stays empty, so the countdown receives no time bounds.
        Set<Long> timeBounds = new TreeSet<>(Collections.reverseOrder());

        // A TreeSet with Collections.reverseOrder() needs TimedAction to be Comparable, and two
        // actions that compare equal are kept only once.
        Set<TimedAction> timedActions = new TreeSet<>(Collections.reverseOrder());

        // The duration string must parse as an integer or NumberFormatException is thrown; for
        // example "20" gives 20 minutes, or 1 200 000 ms below.
        long durationMinutes = Integer.parseInt(testDetails.duration);
        if (durationMinutes < 0L) {
            throw new IllegalArgumentException("Time shouldn't be negative");
        }

        long startTimeMillis = TimeUnit.MINUTES.toMillis(durationMinutes);

        // The format is fixed, so the field parsing and checks below run against this one pattern
        // every time.
        String format = "HH:MM:SS";

        // Each field spec is parsed from the same format for its own granularity; the four specs
        // drive both the validation and the formatter.
        TimeFieldSpec hoursSpec = TimeFormats.parseField(TimeGranularity.HOURS, format);
        TimeFieldSpec minutesSpec = TimeFormats.parseField(TimeGranularity.MINUTES, format);
        TimeFieldSpec secondsSpec = TimeFormats.parseField(TimeGranularity.SECONDS, format);
        TimeFieldSpec millisSpec = TimeFormats.parseField(TimeGranularity.R_MILLISECONDS, format);

        // At least one of the four fields must be found in the format, or the countdown cannot be
        // built.
        if (hoursSpec.isEmpty() && minutesSpec.isEmpty() && secondsSpec.isEmpty() && millisSpec.isEmpty()) {
            throw new MissingFormatSymbolException("No special symbols like H, M,  S or Lwas found in the format");
        }

        boolean hasHours = hoursSpec.isPresent();
        boolean hasMinutes = minutesSpec.isPresent();
        boolean hasSeconds = secondsSpec.isPresent();
        boolean hasMillis = millisSpec.isPresent();

        // A format must not skip a unit between two present ones: hours with seconds or
        // milliseconds needs minutes, and minutes with milliseconds needs seconds.
        if (hasHours) {
            if ((hasSeconds || hasMillis) && !hasMinutes) {
                throw new InvalidFormatException("Input format has hours with seconds or milliseconds, but does not have minutes");
            }
            if (hasMinutes && hasMillis && !hasSeconds) {
                throw new InvalidFormatException("Input format has hours, minutes, and milliseconds, but does not have seconds");
            }
        } else if (hasMinutes && hasMillis && !hasSeconds) {
            throw new InvalidFormatException("Input format has minutes and milliseconds, but does not have seconds");
        }

        // Smallest time unit present in the format
        TimeGranularity smallestGranularity = minutesSpec.isPresent() ? TimeGranularity.MINUTES : TimeGranularity.HOURS;
        // Each later step overrides the earlier one, so the result is the finest unit present:
        // milliseconds over seconds over minutes, with hours only when none of the smaller three
        // is present.
        smallestGranularity = !secondsSpec.isPresent() ? smallestGranularity : TimeGranularity.SECONDS;
        smallestGranularity = millisSpec.isPresent() ? TimeGranularity.R_MILLISECONDS : smallestGranularity;

        // Drop '#' escape characters that precede a format symbol
        StringBuilder strippedFormat = new StringBuilder();
        for (int i = 0; i < format.length(); i++) {
            char symbol = format.charAt(i);
            // A '#' is dropped only when the next character is one that TimeFormats.isFormatSymbol
            // accepts; a trailing '#' is kept because there is no next character to check.
            if (symbol != '#' || i >= format.length() - 1 || !TimeFormats.isFormatSymbol(format.charAt(i + 1))) {
                strippedFormat.append(symbol);
            }
        }

        // The formatter receives both the raw and the stripped format together with the smallest
        // unit computed above.
        TimeFormatter timeFormatter = new TimeFormatter(hoursSpec, minutesSpec, secondsSpec, millisSpec,
                format, strippedFormat.toString(), smallestGranularity);

        // Tick listener built around this activity and handed to the countdown.
        TestActivityRef tickListener = new TestActivityRef(this);

        // Each timed action pairs a millisecond key with a runnable that is given this activity.
        TimedAction thirtySecondsBeforeFinishingAction = new TimedAction(
                TimeUnit.SECONDS.toMillis(30),new ThirtySecondsWarningRunnable(this));

        timedActions.add(thirtySecondsBeforeFinishingAction);


        TimedAction finishAction = new TimedAction(
                TimeUnit.SECONDS.toMillis(1),
                new TimeUpRunnable(this));

        timedActions.add(finishAction);

        if (startTimeMillis == -1L) {
            throw new IllegalArgumentException("Start time is not provided");
        }

        // The fourth argument is passed as null; the empty time bounds and the two timed actions
        // go in last.
        CountdownTimer countdownTimer = new CountdownTimer(startTimeMillis,timeFormatter,tickListener,null, timeBounds, timedActions);
        countdownController = countdownTimer;

        // Start the countdown unless it is already running
        if (countdownTimer.state != LifecycleState.RESUMED) {
            // A fresh timer starts from the full duration and applies its formatter once; any
            // other non-resumed state resumes from the remaining time. Deadlines use
            // elapsedRealtime, which is monotonic and unaffected by wall-clock changes: 20 minutes
            // started at 5 000 gives an endTime of 1 205 000.
            if (countdownTimer.state == LifecycleState.INACTIVE) {
                countdownTimer.remainingTime = countdownTimer.startTime;
                countdownTimer.applyFormatter(countdownTimer.formatter);
                countdownTimer.endTime = SystemClock.elapsedRealtime() + countdownTimer.startTime;
            } else {
                countdownTimer.endTime = SystemClock.elapsedRealtime() + countdownTimer.remainingTime;
            }
            Handler handler = countdownTimer.handler;
            // The first TICK message is posted on the timer's handler, and the state becomes
            // RESUMED so this block is skipped if reached again.
            handler.sendMessage(handler.obtainMessage(CountdownTimer.TICK));
            countdownTimer.state = LifecycleState.RESUMED;
        }

        // The first question is rendered last, once every view and listener exists.
        showQuestion(currentQuestion, defaultIndex);
    }

    /**
     * Grades all questions, records status "1" for a match and "0" otherwise, then starts
     * ResultActivity with the summary and the per-question list and finishes this activity. It
     * runs from the submit button or from the interstitial dismissal.
     */
    public final void submitTest() {
        // Only the first call creates and shows the dialog.
        showProgressDialog();

        ArrayList<ReportQuestion> reportQuestions = new ArrayList<>();
        int correctCount = 0;

        for (Question question : questions) {

            String reportStatus;

            // The match is exact after trimming both sides, so any case difference counts as
            // wrong; a null selected answer or null answer throws NullPointerException on trim.
            if (question.getSelectedAnswer().trim().equals(question.answer.trim())) {
                correctCount++;
                reportStatus = "1";
            } else {
                reportStatus = "0";
            }

            ReportQuestion reportQuestion = new ReportQuestion(
                    question.question,
                    question.optionOne,
                    question.optionTwo,
                    question.optionThree,
                    question.optionFour,
                    question.explanation,
                    question.answer,
                    question.getSelectedAnswer(),
                    reportStatus,
                    ""
            );

            reportQuestions.add(reportQuestion);
        }

        // Derived from the declared total rather than from questions.size(): a total of "10" with
        // 7 correct gives 3 wrong.
        int wrongCount = Integer.parseInt(testDetails.totalQuestions) - correctCount;

        // The total and correct counts are each passed twice, and the remaining fields are empty
        // strings.
        TestReport testReport = new TestReport(
                testDetails.title,
                "",
                testDetails.totalQuestions,
                String.valueOf(correctCount),
                "",
                "",
                testDetails.totalQuestions,
                "",
                String.valueOf(correctCount),
                String.valueOf(wrongCount),
                ""
        );

        Intent resultIntent = new Intent(TestActivity.this, ResultActivity.class);
        resultIntent.putExtra("details", testReport);
        resultIntent.putParcelableArrayListExtra("report_questions", reportQuestions);

        startActivity(resultIntent);

        // Finishing removes the test from the back stack, so pressing back on the results screen
        // does not return to it.
        finish();
    }

    /**
     * setBackground can replace the view's padding with the drawable's own, so the padding is read
     * first and applied again afterwards.
     */
    public final void unselectOption(LinearLayout optionLayout) {
        int leftPadding = optionLayout.getPaddingLeft();
        int topPadding = optionLayout.getPaddingTop();
        int rightPadding = optionLayout.getPaddingRight();
        int bottomPadding = optionLayout.getPaddingBottom();
        optionLayout.setBackground(getDrawable(R.drawable.rounded_card_answer_option));
        optionLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    /**
     * All four options are cleared first so only the tapped one is highlighted, then the selected
     * drawable is applied with the same padding-preserving steps.
     */
    public final void selectOption(LinearLayout optionLayout) {
        unselectOption(optionOneLayout);
        unselectOption(optionTwoLayout);
        unselectOption(optionThreeLayout);
        unselectOption(optionFourLayout);

        int leftPadding = optionLayout.getPaddingLeft();
        int topPadding = optionLayout.getPaddingTop();
        int rightPadding = optionLayout.getPaddingRight();
        int bottomPadding = optionLayout.getPaddingBottom();
        optionLayout.setBackground(getDrawable(R.drawable.rounded_card_answer_select));
        optionLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }


    /**
     * Renders the question and sets currentIndex and currentQuestion itself, so callers only need
     * to pass a valid index; the shown number is one-based, so index 0 displays "1".
     */
    public final void showQuestion(final Question question, final int questionNumber) {
        // The timer from the previous question is cancelled before a new one is scheduled at the
        // end.
        if (uiTimer != null) {
            uiTimer.cancel();
        }

        currentQuestion = question;
        currentIndex = questionNumber;
        questionNumberTextView.setText((questionNumber + 1) + "");
        questionTextView.setText(question.question);
        oneTextView.setText(question.optionOne);
        twoTextView.setText(question.optionTwo);
        threeTextView.setText(question.optionThree);
        fourTextView.setText(question.optionFour);

        // Restores the highlight from the stored option number; any other value, such as 0 for a
        // question never answered, clears all four options.
        switch (currentQuestion.selectedOption) {

            case 1:
                selectOption(optionOneLayout);
                break;

            case 2:
                selectOption(optionTwoLayout);
                break;

            case 3:
                selectOption(optionThreeLayout);
                break;

            case 4:
                selectOption(optionFourLayout);
                break;

            default:
                unselectOption(optionOneLayout);
                unselectOption(optionTwoLayout);
                unselectOption(optionThreeLayout);
                unselectOption(optionFourLayout);
                break;
        }

        uiTimer = new Timer();
        // Runs immediately and then every 1000 ms, posting to the UI thread each time.
        uiTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }, 0, 1000);
    }


    @Override
    public void onDestroy() {
        // Detaches the countdown before the activity goes away: its sets are cleared, its listener
        // is dropped, every pending handler message is removed and the handler is nulled, so no
        // tick reaches the destroyed screen.
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (countdownController != null) {
            // The cast relies on countdownController holding the CountdownTimer assigned in
            // onCreate.
            CountdownTimer countdownTimer = (CountdownTimer) countdownController;
            countdownTimer.timeBounds.clear();
            countdownTimer.timedActions.clear();
            countdownTimer.pendingTimeBounds.clear();
            countdownTimer.pendingTimedActions.clear();
            countdownTimer.listener = null;
            countdownTimer.handler.removeCallbacksAndMessages(null);
            countdownTimer.handler = null;
        }

        if (uiTimer != null) {
            uiTimer.cancel();
        }

        // A dialog still showing is dismissed so its window is not leaked when the activity is
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = null;

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    /**
     * Later calls do nothing while the field is set, so repeated submits do not stack dialogs.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("Submitting...");
            progressDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the test directly; the confirm dialog is shown with an empty tag.
        exitHandler.show(getSupportFragmentManager(), "");
    }
}
