/*
 * Drives the main screen. It picks a layout by whether location services are on, wires buttons,
 * swipes and chart flings to one selected day, and passes that day and a coordinate to
 * MainPresenterImpl. The presenter calls back into the show and update methods to fill the date,
 * location, moon phase, daily percentage, bar graph and pager views. selectedDate is the shared
 * state that each navigation path changes before the presenter recalculates, and weatherExpanded
 * decides whether the weather pager is refreshed on those paths. Leaving for settings or maps
 * stores selectedDate in UserPreferences and finishes this activity, so the next instance restores
 * it from the stored calendar and the intent extras.
 */
package tr.ralsavex.activity.main.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import tr.ralsavex.R;
import tr.ralsavex.activity.base.BaseActivity;
import tr.ralsavex.activity.main.model.MainModelImpl;
import tr.ralsavex.activity.main.model.MoonCycles;
import tr.ralsavex.activity.main.model.SelmebexResult;
import tr.ralsavex.activity.main.presenter.MainPresenterImpl;
import tr.ralsavex.activity.maps.view.MapsActivityViewImpl;
import tr.ralsavex.activity.pro.view.ProActivityImpl;
import tr.ralsavex.activity.settings.view.SettingsActivityViewImpl;
import tr.ralsavex.adapters.MyPagerAdapter;
import tr.ralsavex.adapters.WeatherCoolAdapter;
import tr.ralsavex.datastorage.UserModel;
import tr.ralsavex.datastorage.UserPreferences;
import tr.ralsavex.fragments.PlannerFragment;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherInfoModel;
import tr.ralsavex.util.BarGraph;
import tr.ralsavex.util.ConnectionDetector;
import tr.ralsavex.util.ProductOwnershipManager;
import tr.ralsavex.util.contentmanager.sytetia.SyteTia;

public class MainActivityViewImpl extends BaseActivity implements MainActivityView,
        View.OnClickListener, View.OnLongClickListener, GestureDetector.OnGestureListener,
        OnChartGestureListener, DatePickerFragment.OnDatePickCallback {

    /**
     * Set in initializeViews from the model's current date plus one day. advanceDate refuses to
     * move past it for users who are neither premium nor holding the product permission.
     */
    private static Calendar freeDateLimit;
    /**
     * Set in initializeViews to the model's current date plus 14 days.
     */
    private static Calendar proDateLimit;
    //Weather Layout
    private final ConstraintSet collapsedConstraints = new ConstraintSet();
    /**
     * Cloned from the opened layout resource in initializeViews, while collapsedConstraints is
     * cloned from the live main_layout. toggleWeatherPanel applies one or the other to switch the
     * panel.
     */
    private final ConstraintSet expandedConstraints = new ConstraintSet();
    MainPresenterImpl presenter;
    Calendar selectedDate;
    GestureDetectorCompat gestureDetector;
    ConnectionDetector connectionDetector;
    /**
     * Set by the first back press and cleared 2000 ms later, so only a second press inside that
     * window finishes the activity.
     */
    boolean exitPending = false;
    ViewPager weatherPager;
    BarGraph barGraph;
    MyPagerAdapter rstPagerAdapter;
    WeatherCoolAdapter weatherAdapter;
    /**
     * Last weather list given to updateWeatherFragment. The date-change paths pass it back in so
     * the pager can be re-indexed without new data.
     */
    List<List<WeatherInfoModel>> weatherInfoList;
    private UserModel currentUser;
    AppCompatTextView dateView;
    AppCompatTextView dateTextView;

    AppCompatTextView locationTextView;
    AppCompatTextView moonPhaseTextView;
    AppCompatTextView moonPhaseIconView;
    AppCompatButton previousButton;
    AppCompatButton nextButton;
    AppCompatTextView settingsButton;
    AppCompatTextView locationButton;
    AppCompatTextView plannerButton;
    AppCompatTextView dailyRateText;
    AppCompatImageView weatherOpenArrow;
    AppCompatImageView weatherOpenImage;
    ConstraintLayout mainLayout;
    /**
     * Coordinate used for calculations. It comes from the intent when returning from another
     * activity and is otherwise replaced by showLocationName once the presenter resolves a
     * location.
     */
    private LatLng coordinate;
    private boolean fromMaps;
    /**
     * True only when getLayoutResourceId chose the location_disabled layout. onResume reads it to
     * decide whether to relaunch the activity.
     */
    private boolean locationDisabled;
    /**
     * Counts retries from the location dialog. Any value above zero adds the closed-area hint to
     * that dialog's message.
     */
    private int locationRetryCount;

    /**
     * Tracks whether the expanded constraint set is applied. It flips only after a permitted
     * toggle completes.
     */
    private boolean weatherExpanded = false;

    /**
     * Spins the arrow image, then on animation end either shows the pro dialog or animates
     * main_layout between the two constraint sets. Opening turns the arrow 0 to 180 degrees and
     * closing turns it 180 to 360. Without the product permission it turns a full 0 to 360 so the
     * arrow ends where it started.
     */
    private void toggleWeatherPanel(){
        final AutoTransition autoTransition = new AutoTransition();
        final float fromDegrees = !weatherExpanded ? 0f : 180f;
        final float toDegrees = !weatherExpanded ? 180f : 360f;
        RotateAnimation rotateAnimation;

        if(!ProductOwnershipManager.INSTANCE.hasPermission()){
            rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        else{
            rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setDuration(300);
        // The arrow keeps its 180-degree pose only after opening. Closing drops the transform, and
        // a full 360 turn looks the same as no turn.
        rotateAnimation.setFillAfter(!weatherExpanded);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without permission the panel never changes and weatherExpanded stays false, so
                // the date paths never refresh weather for such users.
                if(!ProductOwnershipManager.INSTANCE.hasPermission()){
                    showProAlertDialog(getResources().getString(R.string.weather_block));
                    return;
                }

                // The date and moon panel is hidden while the transition runs and shown again in
                // onTransitionEnd.
                mainLayout.getViewById(R.id.includePercentDateMoon).setVisibility(View.INVISIBLE);
                autoTransition.setDuration(150);
                autoTransition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {

                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {

                        // Waits 200 ms after the layout settles before asking the presenter for
                        // fresh weather, and only when a network connection is reported.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //This line updates the weather available screens.
                                if (connectionDetector.isConnected((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)))
                                    presenter.updateWeatherData();
                            }
                        }, 200);
                        mainLayout.getViewById(R.id.includePercentDateMoon).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {

                    }

                    @Override
                    public void onTransitionPause(Transition transition) {

                    }

                    @Override
                    public void onTransitionResume(Transition transition) {

                    }
                });

                // Must run before the constraint set is applied so that TransitionManager records
                // the start state and animates the change over 150 ms.
                TransitionManager.beginDelayedTransition(mainLayout, autoTransition);

                if(!ProductOwnershipManager.INSTANCE.hasPermission()){
                    return;
                }

                // weatherExpanded still holds the old state here. True means the panel is open and
                // is being collapsed.
                if(weatherExpanded){
                    collapsedConstraints.applyTo(mainLayout);

                    View rootView = mainLayout.getViewById(R.id.includePercentDateMoon);

                    // Collapsing brings back the daily rate, moon phase text and appCompatTextView
                    // at full opacity, undoing the GONE and zero alpha set when expanding.
                    rootView.getRootView().findViewById(R.id.dailyRate).setVisibility(View.VISIBLE);
                    rootView.getRootView().findViewById(R.id.dailyRate).setAlpha(1f);

                    rootView.getRootView().findViewById(R.id.moonPhaseText).setVisibility(View.VISIBLE);
                    rootView.getRootView().findViewById(R.id.moonPhaseText).setAlpha(1f);

                    rootView.getRootView().findViewById(R.id.appCompatTextView).setVisibility(View.VISIBLE);
                    rootView.getRootView().findViewById(R.id.appCompatTextView).setAlpha(1f);
                }
                else{
                    expandedConstraints.applyTo(mainLayout);

                    View rootView = mainLayout.getViewById(R.id.includePercentDateMoon);

                    // Expanding hides the same three views with both GONE and zero alpha, so the
                    // restore branch must reset both.
                    rootView.getRootView().findViewById(R.id.dailyRate).setVisibility(View.GONE);
                    rootView.getRootView().findViewById(R.id.dailyRate).setAlpha(0f);

                    rootView.getRootView().findViewById(R.id.moonPhaseText).setVisibility(View.GONE);
                    rootView.getRootView().findViewById(R.id.moonPhaseText).setAlpha(0f);

                    rootView.getRootView().findViewById(R.id.appCompatTextView).setVisibility(View.GONE);
                    rootView.getRootView().findViewById(R.id.appCompatTextView).setAlpha(0f);

                }

                // Flipped only after the new constraints are applied, so the branch above always
                // reads the state from before the toggle.
                weatherExpanded = !weatherExpanded;

                if(currentUser.isPremium() || ProductOwnershipManager.INSTANCE.hasPermission()){
                    setVisibility(R.id.adView, View.GONE);
                }
                // A new adapter is built on every permitted toggle. This is the only place
                // weatherAdapter is assigned, and updateWeatherFragment and
                // showWeatherUpdateButton use it afterwards.
                weatherAdapter = new WeatherCoolAdapter(MainActivityViewImpl.this, presenter);
                weatherPager.setAdapter(weatherAdapter);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        weatherOpenImage.startAnimation(rotateAnimation);
    }

    /**
     * Moves selectedDate one day forward. Premium users and holders of the permission always
     * advance. Other users advance only while selectedDate is not after freeDateLimit, and see the
     * day-block dialog instead. The date is left unchanged in that case, but callers still notify
     * the presenter.
     */
    private void advanceDate(){
        if(currentUser.isPremium() || ProductOwnershipManager.INSTANCE.hasPermission()){
            selectedDate.add(Calendar.DAY_OF_YEAR, 1);
        }
        else{
            if(selectedDate.after(freeDateLimit)){
                showProAlertDialog(getResources().getString(R.string.dayBlockText));
            }
            else{
                selectedDate.add(Calendar.DAY_OF_YEAR, 1);
            }
        }
    }

    /**
     * Moving back has no lower bound for any user.
     */
    private void rewindDate(){
        selectedDate.add(Calendar.DAY_OF_YEAR, -1);
    }

    /**
     * Counts launches in UserPreferences and shows the rate dialog once the count is at least 3
     * and three days have passed since the stored first launch. Three days is 3*24*60*60*1000 =
     * 259,200,000 ms, which fits in an int. The not-show-again flag set by the rate dialog skips
     * everything, including the counter.
     */
    public void app_launched() {
        if (UserPreferences.getInstance().readNotShowAgain())
            return;
        Long firstLaunch = UserPreferences.getInstance().readFirstLaunchDate();
        if (firstLaunch == 0)
            UserPreferences.getInstance().setFirstLaunchDate(System.currentTimeMillis());
        int launch_count = UserPreferences.getInstance().readLaunchCount();
        launch_count++;
        UserPreferences.getInstance().setLaunchCount(launch_count);
        if (launch_count >= 3)
            if (System.currentTimeMillis() >= (firstLaunch + (3 * 24 * 60 * 60 * 1000)))
                showRateDialog();


    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutResourceId() {
        // Besides choosing the layout, this sets fromMaps and connectionDetector, which
        // initializeViews and onResume read later.
        fromMaps = getIntent().getBooleanExtra("isMaps", false);
        connectionDetector = ConnectionDetector.getInstance();
        // The full layout is used when location services are on or when a coordinate is already
        // supplied from maps. Only that branch creates gestureDetector, so it stays null on the
        // location_disabled layout.
        if (connectionDetector.isLocationEnabled(getContext().getContentResolver()) || fromMaps) {
            gestureDetector = new GestureDetectorCompat(this, this);
            return R.layout.activity_main_view_impl_closed;
        } else {
            locationDisabled = true;
            return R.layout.location_disabled;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initializeViews() {


        //Runs the content updater.
        SyteTia updater = new SyteTia();
        // Runs the SyteTia updater before any view lookup.
        updater.invoke_2();

        dateView = findViewById(R.id.date);
        locationTextView = findViewById(R.id.locationText);
        previousButton = findViewById(R.id.pButton);
        nextButton = findViewById(R.id.nButton);
        settingsButton = findViewById(R.id.settingButton);
        locationButton = findViewById(R.id.locationButton);
        plannerButton = findViewById(R.id.btnPlanner);
        weatherOpenArrow = findViewById(R.id.weatherOpenArrow);
        dateTextView = findViewById(R.id.dateText);
        moonPhaseTextView = findViewById(R.id.moonPhaseText);
        moonPhaseIconView = findViewById(R.id.moonPhasePic);
        dailyRateText = findViewById(R.id.dailyText);
        weatherOpenImage = findViewById(R.id.weatherOpenImage);
        mainLayout = findViewById(R.id.main_layout);
        weatherPager = findViewById(R.id.container);
        // A non-empty error extra is shown through alert instead of the loading dialog.
        if (getIntent().getStringExtra("error") != null && !getIntent().getStringExtra("error").equalsIgnoreCase("")) {
            alert(getIntent().getStringExtra("error"));
        } else {
            showDialog();
        }
        showLocationLoader();

        // Initialises the mobile ads SDK with the app id before the presenter loads banner and
        // interstitial ads at the end of this method.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //View pager initialization for planet RTS graphs.
        rstPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        ViewPager graphPager = findViewById(R.id.pager);
        graphPager.setAdapter(rstPagerAdapter);

        // currentUser must be read before uiInitialization, which checks its time format
        // preference.
        currentUser = UserPreferences.getInstance().readUser();
        if (currentUser.isPremium())
            setVisibility(R.id.adView, View.GONE);

        //Time labels follow the user's time format preference.
        uiInitialization();
        //Bargraph components initialized and loaded here.
        BarChart barChart = findViewById(R.id.bargraph);
        barChart.setNoDataText("");
        barChart.invalidate();
        barGraph = new BarGraph(barChart, this);
        AVLoadingIndicatorView avi = findViewById(R.id.avi);
        //Presenter implementation is initialized.
        presenter = new MainPresenterImpl(this, this);
        //Button listeners are set here.
        setButtonClickListeners();

        CircleIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(graphPager);

        //Weather layout constraints
        collapsedConstraints.clone(mainLayout);
        // collapsedConstraints comes from the inflated closed layout and expandedConstraints from
        // the opened layout resource. Both layouts need to contain the views these sets position.
        expandedConstraints.clone(this, R.layout.activity_main_view_impl_opened);

        //Coming from another activity, the passed coordinate and the stored date are used;
        //otherwise the device's current location is requested.

        int callingActivity = getIntent().getIntExtra("callingActivity", 4);

        // Returning from maps, or with callingActivity 2, restores the stored calendar and uses
        // the passed coordinate right away. Otherwise it starts from now and waits for the
        // presenter to report a location. The default extra value 4 selects the second branch.
        if (fromMaps || callingActivity == 2) {
            coordinate = getIntent().getParcelableExtra("coordinate");
            selectedDate = UserPreferences.getInstance().readCalendarBeforeLeaveActivity();
            showDate(selectedDate);
            presenter.getAddressInformation(coordinate);
            presenter.calculate(selectedDate, coordinate);
        } else {
            selectedDate = Calendar.getInstance();
            showDate(selectedDate);
            presenter.getLocation();
        }

        // freeDateLimit is rebuilt on every initializeViews, so the free window always starts from
        // the model's current date.
        freeDateLimit = MainModelImpl.getInstance().getCurrentDate();
        freeDateLimit.add(Calendar.DAY_OF_MONTH, 1);  // 1 = tomorrow

        proDateLimit = MainModelImpl.getInstance().getCurrentDate();
        proDateLimit.add(Calendar.DAY_OF_MONTH, 14);

        // Remote config flags decide whether the banner and the interstitial are loaded.
        boolean adsRemoteState = FirebaseRemoteConfig.getInstance().getBoolean("smart_banner_main");
        boolean adsRemoteStateInter = FirebaseRemoteConfig.getInstance().getBoolean("smart_inter_maps");
        presenter.loadInterstitialAds(adsRemoteStateInter);
        presenter.loadBanner(findViewById(R.id.adView), adsRemoteState);

    }


    @Override
    public void onBackPressed() {

        // The tag matches the one used when the planner button adds the fragment.
        Fragment frag = (PlannerFragment) getSupportFragmentManager().findFragmentByTag("PlannerFragment");
        // A visible planner fragment is removed before the exit logic runs, so the first back
        // press closes the planner instead of arming exit.
        if (frag != null && frag.isVisible()) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            int count = fragmentManager.getBackStackEntryCount();

            //Remove the planner fragment
            transaction.remove(frag);
            transaction.commit();
        } else {
            if (exitPending) {
                finish();
            } else {
                exitPending = true;
                Toast.makeText(this, R.string.double_click_exit, Toast.LENGTH_SHORT).show();
                // Clears exitPending after 2000 ms. A second press inside that window finishes the
                // activity, and a later press shows the toast again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        //No implementation
    }

    /**
     * A fling on the bar chart moves the date like a screen fling. Left to right, where the start
     * x is less than the end x, goes to the previous day. Right to left goes to the next day.
     * Equal x values do nothing.
     */
    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        if (me1.getRawX() < me2.getRawX()) {
            rewindDate();
            // The weather pager is re-indexed from the cached list before the presenter
            // recalculates the new day.
            if(weatherExpanded){
                updateWeatherFragment(selectedDate, weatherInfoList);
            }
            presenter.goToPreviousDay(selectedDate);
        } else if (me1.getRawX() > me2.getRawX()) {
            advanceDate();
            if(weatherExpanded){
                updateWeatherFragment(selectedDate, weatherInfoList);
            }
            presenter.goToNextDay(selectedDate);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        //No implementation
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        //No implementation
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        //No implementation
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        //No implementation
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        //No implementation
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        //No implementation
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Either event can be null, and then the fling is ignored. Returning false leaves the
        // event unconsumed.
        if (e1 != null && e2 != null) {
            if (e1.getRawX() < e2.getRawX()) {
                rewindDate();

                if(weatherExpanded){
                    updateWeatherFragment(selectedDate, weatherInfoList);
                }
                presenter.goToPreviousDay(selectedDate);
            } else if (e1.getRawX() > e2.getRawX()) {
                advanceDate();

                if(weatherExpanded){
                    updateWeatherFragment(selectedDate, weatherInfoList);
                }
                presenter.goToNextDay(selectedDate);
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        //No implementation
    }

    @Override
    public void onShowPress(MotionEvent e) {
        //No implementation
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press on the date opens the picker. Returning true consumes the event, so the
        // plain click that resets the date to today does not also fire.
        if (view.getId() == R.id.date) {
            showDatePicker(selectedDate);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If location services were off when the layout was chosen and are now on, the activity is
        // relaunched with the same intent so getLayoutResourceId picks the full layout. Arrivals
        // from maps are excluded because they never used the disabled layout.
        if (!fromMaps && locationDisabled && connectionDetector.isLocationEnabled(getContext().getContentResolver())) {
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // gestureDetector exists only on the full layout, so on location_disabled touches go
        // straight to the superclass.
        if(gestureDetector != null) {
            this.gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            //Footbar Buttons
            case R.id.settingButton:
                //calendar manuplication
                UserPreferences.getInstance().saveCalendarBeforeLeaveActivity(selectedDate);

                Intent intent = new Intent(this, SettingsActivityViewImpl.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("coordinate", presenter.exportLocationCoordinate());
                startActivity(intent);
                finish();
                break;
            case R.id.locationButton:
            case R.id.locationText:
                // Premium users and holders of the permission go straight to maps. Others see the
                // interstitial if one is loaded, and otherwise go to maps.
                if (UserPreferences.getInstance().readUser().isPremium() || ProductOwnershipManager.INSTANCE.hasPermission()) {
                    startMapsActivity();
                }
                else {
                    if (presenter.mInterstitialAd.isLoaded()) {
                        presenter.mInterstitialAd.show();
                    } else {
                        startMapsActivity();
                    }
                }
                break;
            // The retry view in the location_disabled layout, with id activate, shares this
            // handler to ask the user to enable location.
            case R.id.activate:
                displayLocationSettingsRequest();
                break;
            case R.id.date:
                // A plain click on the date jumps back to the current moment and lets the
                // presenter recalculate for today.
                selectedDate = Calendar.getInstance();
                if(weatherExpanded){
                    updateWeatherFragment(selectedDate, weatherInfoList);
                }
                presenter.goToToday(selectedDate);
                break;
            case R.id.weatherOpenArrow:
                toggleWeatherPanel();
              break;
            //Header Buttons
            case R.id.pButton:
                rewindDate();

                if(weatherExpanded){
                    updateWeatherFragment(selectedDate, weatherInfoList);
                }
                presenter.goToPreviousDay(selectedDate);
                break;
            case R.id.nButton:
                advanceDate();
                if(weatherExpanded){
                    updateWeatherFragment(selectedDate, weatherInfoList);
                }
                presenter.goToNextDay(selectedDate);
                break;

            //Planner button
            case R.id.btnPlanner:
                final FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                PlannerFragment plannerFragment = PlannerFragment.newInstance();
                // Replaces the content of main_layout with the planner under the tag that
                // onBackPressed looks for, and also records a back stack entry.
                transaction.replace(R.id.main_layout, plannerFragment, "PlannerFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }

    @Override
    public void onDatePicked(Calendar c) {
        // The presenter gets the picked calendar before showDate resets its time of day in place.
        // Both refer to the same object, so the presenter holds the same instance.
        presenter.calculate(c, coordinate);
        selectedDate = c;
        showDate(c);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    @Override
    public void setButtonClickListeners() {
        dateView.setOnClickListener(this);
        dateView.setOnLongClickListener(this);
        locationTextView.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        plannerButton.setOnClickListener(this);
        weatherOpenArrow.setOnClickListener(this);
    }

    @Override
    public void setVisibility(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
    }

    @Override
    public void showBarGraph(float[] values, boolean isPremium) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drawing runs on the UI thread because the presenter can call this from another
                // thread.
                barGraph.barChart(values, isPremium);
            }
        });
    }

    @Override
    public void showDailyPercentage(final int percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dailyRateText.setText(percentage + "%");
            }
        });
    }

    @Override
    public void showDate(Calendar c) {

        // Fields are read before c is overwritten below. MONTH is zero based, so month index 2
        // gives ay 3.
        final int yil = c.get(Calendar.YEAR);
        final int ay = c.get(Calendar.MONTH) + 1;
        final int gun = c.get(Calendar.DAY_OF_MONTH);

        // Rebuilds the date as text and parses it back, which sets c to midnight of that day in
        // the default time zone. If parsing fails, c keeps its old time and only the stack trace
        // is printed.
        String strDate = yil + "-" + ay + "-" + gun;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            c.setTime(format.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Names are taken in the default locale. The day uses the short form and the month the
        // long form, stacked under the day number.
        final String dayName = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        final String monthName = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dateTextView.setText(gun + "\n" + monthName + "\n" + dayName);
            }
        });
        // Also makes selectedDate the same object as c, so later adds on selectedDate change the
        // caller's calendar too.
        selectedDate = c;
    }

    @Override
    public void showDatePicker(Calendar c) {
        DatePickerFragment frag = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // The picker gets the current calendar through arguments and reports back through
        // onDatePicked.
        bundle.putSerializable("calendar", c);
        frag.setArguments(bundle);
        frag.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showInfoDialog(final String msg) {
        // Any loading dialog is closed before the location dialog is built on the UI thread.
        dismissDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dia = new Dialog(getContext());
                dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dia.setContentView(R.layout.location_not_found);
                dia.setCancelable(false);

                AppCompatTextView msgText = dia.findViewById(R.id.msg);

                //setting text according to location closing cycles.
                String dialogMsg = locationRetryCount > 0 ? msg + "\n" + getResources().getString(R.string.location_closed_area) : msg;


                //Text shall contain information about granting the application necessary permissions.
                if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // When neither fine nor coarse location permission is granted, the permission
                    // text replaces the whole message, including the retry hint.
                    dialogMsg = getResources().getString(R.string.permission_allow);
                }

                msgText.setText(dialogMsg);
                AppCompatTextView retryText = dia.findViewById(R.id.activate);

                retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each retry counts up, closes this dialog, asks the presenter for the
                        // location again and shows the loading dialog.
                        locationRetryCount++;
                        dia.dismiss();
                        presenter.getLocation();
                        showDialog();
                    }
                });
                dia.show();
            }
        });

    }

    @Override
    public void showLocationName(final String locName, LatLng coordinates) {

        //Checks whether the rate dialog should be shown.
        app_launched();
        // Stored before the text update so later picks and calculations use the newly resolved
        // coordinate.
        coordinate = coordinates;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                locationTextView.setText(locName);
            }
        });

    }

    @Override
    public void showLocationSettingsActivation() {
        dismissDialog();
        displayLocationSettingsRequest();
    }

    @Override
    public void showMoonPhase(final MoonCycles cycles) {
        final String phaseName = cycles.getPhaseName();
        final String sign = cycles.getPhaseIcon();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                moonPhaseTextView.setText(phaseName);
                // The moon icon is a text glyph, so it needs the weather font from assets, which
                // is loaded on every call.
                Typeface weatherFont = Typeface.createFromAsset(getAssets(), "fonts/weather.ttf");
                moonPhaseIconView.setTypeface(weatherFont);
                moonPhaseIconView.setText(sign);
            }
        });
    }

    @Override
    public void showProAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.dialog_pro_block, null);
        builder.setView(dialogView);
        builder.setTitle(getResources().getString(R.string.sorry));

        AppCompatTextView txt = dialogView.findViewById(R.id.txtMessage);
        txt.setText(msg);

        // The weather pro image is shown only when msg equals the weather_block string, ignoring
        // case, which is what toggleWeatherPanel passes.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.weather_block))) {
            AppCompatImageView proImage = dialogView.findViewById(R.id.imgPro);
            proImage.setImageDrawable(getResources().getDrawable(R.drawable.weather_pro));
            dialogView.findViewById(R.id.imgPro).setVisibility(View.VISIBLE);
        }
        builder.setCancelable(true);
        // The positive button has an empty handler and only closes the dialog.
        builder.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The negative button opens the pro screen with callingActivity 0 and finishes this
        // activity.
        builder.setNegativeButton(R.string.aboutPro, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(MainActivityViewImpl.this, ProActivityImpl.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("callingActivity", 0);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog i = builder.create();
        i.show();
    }

    public void showRateDialog() {
        Resources res = getResources();
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(MainActivityViewImpl.this);
        alt_bld.setCancelable(true);
        alt_bld.setNegativeButton(R.string.rateIt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tries the store app's details URI first and falls back to the store's
                        // web page if no activity can handle it.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                })
                .setPositiveButton(R.string.remindLater,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Remind later restarts the three-day wait that app_launched
                                // measures from the first launch date.
                                UserPreferences.getInstance().setFirstLaunchDate(System.currentTimeMillis());
                            }
                        });

        alt_bld.setNeutralButton(R.string.noTanks,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No thanks sets the flag that makes app_launched return at once on later
                        // calls.
                        UserPreferences.getInstance().setNotShowAgain(true);
                    }
                });
        final View dialogView = this.getLayoutInflater().inflate(R.layout.rate_app, null);
        ((TextView) dialogView.findViewById(R.id.rateText)).setText(getString(R.string.rateDetail));
        alt_bld.setView(dialogView);
        final AlertDialog alert = alt_bld.create();
        alert.show();
    }

    @Override
    public void showToastMessage(final String msg) {
        // An empty message is replaced by the generic weather error string.
        String msgText = msg.equalsIgnoreCase("") ? getResources().getString(R.string.error_weather_receive) : msg;
        Toast toast = Toast.makeText(this, msgText, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void showWeatherUpdateButton() {
        // weatherAdapter is only assigned when the weather panel is toggled, so this relies on
        // that having happened.
        this.weatherAdapter.showUpdateButton();
    }

    @Override
    public void startMapsActivity() {
        Intent intent = new Intent(this, MapsActivityViewImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("coordinate", presenter.exportLocationCoordinate());
        //Calendar stored to be reflected to maps and settings activity
        //temporarily.
        UserPreferences.getInstance().saveCalendarBeforeLeaveActivity(selectedDate);
        startActivity(intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void uiInitialization() {
        // Preference value 1 switches the nine hour labels, at 3-hour steps, to 12-hour text. 0
        // and 24 both read 12am. Other values keep the labels from the layout.
        if (currentUser.getTimeTypePref() == 1) {
            //Localization
            final TextView h0 = findViewById(R.id.hour0T);
            final TextView h3 = findViewById(R.id.hour3T);
            final TextView h6 = findViewById(R.id.hour6T);
            final TextView h9 = findViewById(R.id.hour9T);
            final TextView h12 = findViewById(R.id.hour12T);
            final TextView h15 = findViewById(R.id.hour15T);
            final TextView h18 = findViewById(R.id.hour18T);
            final TextView h21 = findViewById(R.id.hour21T);
            final TextView h24 = findViewById(R.id.hour24T);
            h0.setText("12am");
            h3.setText("3am");
            h6.setText("6am");
            h9.setText("9am");
            h12.setText("12pm");
            h15.setText("3pm");
            h18.setText("6pm");
            h21.setText("9pm");
            h24.setText("12am");
        }
    }

    @Override
    public void updateRSTData(SelmebexResult selmebexResult) {
        rstPagerAdapter.updateViewPager(selmebexResult);
    }

    @Override
    public void updateWeatherFragment(Calendar calendar, List<List<WeatherInfoModel>> x){
        // Nothing happens without a connection. Even weatherInfoList is left as it was.
        if (connectionDetector.isConnected((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE))) {
            Calendar today = Calendar.getInstance();
            int currentDay = today.get(Calendar.DAY_OF_YEAR);
            int selectedDay = calendar.get(Calendar.DAY_OF_YEAR);


            // Offset of the selected day from today, counted by DAY_OF_YEAR and carried over an
            // adjacent year boundary. For example, today 100 and selected 102 gives index 2 into
            // the weather list.
            int displayDay = selectedDay - currentDay;
            // Across a year boundary, the length of the earlier year is added or removed. With
            // today at day 365 of a 365-day year and the selected day at 2 of the next year, 2 -
            // 365 + 365 = 2. With today at day 1 and the selected day at 365 of the previous
            // 365-day year, 364 - 365 = -1.
            if (calendar.get(Calendar.YEAR) > today.get(Calendar.YEAR)) {
                displayDay += today.getActualMaximum(Calendar.DAY_OF_YEAR);
            } else if (calendar.get(Calendar.YEAR) < today.get(Calendar.YEAR)) {
                displayDay -= calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }

            weatherInfoList = x;
            // Data is passed only when the panel is open, a list exists and the offset is a valid
            // index. Otherwise the adapter gets the offset with null, for example for a past day
            // or a day beyond the forecast.
            if(weatherExpanded && x != null && displayDay < x.size() && displayDay >= 0){
                weatherAdapter.updateViewPager(displayDay, x.get(displayDay));
            }
            else{
                weatherAdapter.updateViewPager(displayDay, null);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLocationLoader() {
        //No implementation
    }

    @Override
    public void showLocationLoader() {
        //No implementation
    }

}
