package com.galdelio.ckb.drive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Drives the app as a person would: starts the manifest's launcher activity, follows the activities
 * that the app itself starts (with their results), and acts on views by their resource id. It
 * decides nothing about what the app shows. Used by the start console and by the job tests.
 */
public class AppDriver {
    /** The request code of a start by the host app: its result goes outside the app. */
    private static final int HOST = -2;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<ActivityController<?>, Integer> requestCodes = new IdentityHashMap<>();
    private final Map<ActivityController<?>, Boolean> stopped = new IdentityHashMap<>();
    private final List<String> outside = new ArrayList<>();
    private final Map<View, Object> pageLoads = new IdentityHashMap<>();
    private final Map<View, String> pageTexts = new IdentityHashMap<>();
    private final Map<ActivityController<?>, List<Object[]>> results = new IdentityHashMap<>();
    private String lastToast;

    /** Starts the app's own launcher entry, StartActivity (the other one is jycm's MainActivity). */
    public AppDriver launch() {
        return launch("StartActivity");
    }

    /**
     * Starts a launcher entry of the manifest (by class name or simple name), as a person taps its
     * icon. Screens still open are closed first, as when the app is closed and opened again; the
     * app's stored data stays.
     */
    public AppDriver launch(String entry) {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            entries.add(info.activityInfo.name);
        }
        String chosen = named(entry, entries);
        if (chosen == null) {
            throw new IllegalArgumentException("no launcher entry " + entry + "; the manifest has " + entries);
        }
        main.setComponent(new ComponentName(app, chosen));
        try { // the person allows what the app asks for
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) {
                shadowOf(app).grantPermissions(asked);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A person touches the screen, so the app runs in touch mode (lists keep no selection).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        closeAbove(-1);
        start(main, -1);
        idle();
        return this;
    }

    /**
     * Starts a declared activity (by class name or simple name) with these extras, as the host
     * app that embeds a module screen would (Android's am start); the result that the activity
     * finishes with is sent outside the app, to the host.
     */
    public AppDriver startFromHost(String activity, Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        List<String> declared = new ArrayList<>();
        try {
            for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities) {
                declared.add(info.name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String name = named(activity, declared);
        if (name == null) {
            throw new IllegalArgumentException("the manifest declares no activity " + activity);
        }
        start(new Intent().setComponent(new ComponentName(app, name)).putExtras(extras), HOST);
        return idle();
    }

    /** The name in names that is the given class name or ends with it as a simple name, or null. */
    private static String named(String given, List<String> names) {
        for (String name : names) {
            if (name.equals(given) || name.endsWith("." + given)) {
                return name;
            }
        }
        return null;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Intents that the app sent outside itself (dialer, browser, other apps), oldest first. */
    public List<String> outside() {
        return outside;
    }

    /** The text of the newest toast, or null. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts an activity as Android would, keeping to its launch mode and the intent's flags. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        int mode;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            mode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
        int flags = intent.getFlags();
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean singleTask = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closeAbove(-1);
        }
        int existing = -1;
        for (int i = stack.size() - 1; i >= 0 && existing < 0; i--) {
            if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                existing = i;
            }
        }
        if (existing >= 0 && (singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            closeAbove(existing);
            if (!singleTask && !singleTop) {
                closeAbove(existing - 1);
            }
        }
        if (existing >= 0 && existing == stack.size() - 1 && (singleTop || singleTask)) {
            ActivityController<? extends Activity> top = stack.get(existing);
            if (stopped.remove(top) != null) {
                top.restart();
            } else {
                top.pause();
            }
            top.newIntent(intent).resume();
            return;
        }
        if (!stack.isEmpty() && !stopped.containsKey(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requestCodes.put(controller, requestCode);
        // setup() without its visible(): Robolectric idles the looper there with its clock standing
        // still, so work that posts itself until time passes (a pull-to-refresh scroller of a screen
        // below) would run for ever. The window is shown here and such work gets a frame's time.
        controller.create().start().postCreate(null).resume();
        Activity shown = controller.get();
        shown.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(shown, "mDecor", shown.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, shown, "makeVisible");
        controller.topActivityResumed(true);
        for (int frame = 0; frame < 600 && runMainLooper(); frame++) {
            // the new screen's first layout and posted work, as visible() would run them
        }
        if (stack.size() > 1 && !controller.get().isFinishing()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 2);
            if (stopped.put(below, true) == null) {
                below.stop();
            }
        }
    }

    /** Destroys the activities above the given place in the stack (-1: all), as clearing flags do. */
    private void closeAbove(int keep) {
        while (stack.size() - 1 > keep) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            requestCodes.remove(controller);
            if (stopped.remove(controller) == null) {
                controller.pause().stop();
            }
            controller.destroy();
        }
    }

    /** Starts what the app asked for, in the order it asked, and closes what it finished. */
    private boolean follow() {
        boolean changed = false;
        for (int guard = 0; guard < 50; guard++) {
            Activity top = current();
            List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
            for (ShadowActivity.IntentForResult next = top == null ? null
                    : shadowOf(top).getNextStartedActivityForResult(); next != null;
                    next = shadowOf(top).getNextStartedActivityForResult()) {
                asked.add(0, next); // newest comes first
            }
            for (ShadowActivity.IntentForResult next : asked) {
                ComponentName component = resolve(next.intent);
                if (component == null) {
                    outside.add(next.intent.toString());
                } else {
                    next.intent.setComponent(component);
                    start(next.intent, next.requestCode);
                }
            }
            if (asked.isEmpty() && !closeFinished()) {
                break;
            }
            changed = true;
        }
        return changed;
    }

    private ComponentName resolve(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component != null) {
            return app.getPackageName().equals(component.getPackageName())
                    || component.getClassName().startsWith("com.") ? component : null;
        }
        Intent own = new Intent(intent).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(own, 0);
        return found.isEmpty() ? null : new ComponentName(app, found.get(0).activityInfo.name);
    }

    /**
     * Destroys finished activities. A result goes to the activity below, at once when the finished
     * one was on top, else when that activity comes to the front again.
     */
    private boolean closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            int requestCode = requestCodes.remove(controller);
            ShadowActivity shadow = shadowOf(activity);
            if (stopped.remove(controller) == null) {
                if (wasTop) {
                    controller.pause();
                }
                controller.stop();
            }
            controller.destroy();
            if (requestCode == HOST) {
                outside.add("result " + shadow.getResultCode() + " to the host");
            } else if (requestCode >= 0 && i > 0) {
                results.computeIfAbsent(stack.get(i - 1), k -> new ArrayList<>()).add(new Object[] {
                        requestCode, shadow.getResultCode(), shadow.getResultIntent()});
            }
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                List<Object[]> pending = results.remove(below);
                for (Object[] result : pending == null ? new ArrayList<Object[]>() : pending) {
                    shadowOf(below.get()).callOnActivityResult((Integer) result[0], (Integer) result[1],
                            (Intent) result[2]);
                }
                if (stopped.remove(below) != null) {
                    below.restart();
                }
                below.resume();
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the main looper's due work, a task at a time; work that keeps posting itself (an
     * animation waiting for the clock) gets a frame's time, as on a device, instead of running on.
     */
    private static boolean runMainLooper() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        boolean ran = false;
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
            ran = true;
        }
        if (!looper.isIdle()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
        return ran;
    }

    /** Runs the app's pending work (main looper, background requests and replies) until it is quiet. */
    public AppDriver idle() {
        long deadline = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = workersBusy();
            busy |= runMainLooper();
            busy |= follow() | finishPageLoads();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return this;
    }

    /** Ends the page loads of the screen's web views, as a device's browser engine would report them. */
    private boolean finishPageLoads() {
        boolean any = false;
        for (View root : windows()) {
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View view : all) {
                if (view instanceof WebView) {
                    ShadowWebView web = shadowOf((WebView) view);
                    Object load = web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
                            : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL()
                            : web.getLastLoadData();
                    if (load != null && web.getWebViewClient() != null && pageLoads.put(view, load) != load) {
                        String url = web.getLastLoadedUrl();
                        web.getWebViewClient().onPageStarted((WebView) view, url, null);
                        web.getWebViewClient().onPageFinished((WebView) view, url);
                        if (url != null && url.startsWith("http")) {
                            pageTexts.put(view, fetch(url));
                        }
                        any = true;
                    }
                }
            }
        }
        return any;
    }

    /** A small PNG of this name in the app's Pictures folder, where the picture picker looks: the phone's gallery. */
    public static void writePicture(String name) throws IOException {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8"
                    + "z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
    }

    /** The text of a web page, as the browser engine loads it. */
    private static String fetch(String url) {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        } catch (IOException e) {
            return "(the page did not load: " + e + ")";
        }
    }

    /**
     * Whether a background worker of the app (RxJava, OkHttp, AsyncTask, a plain thread, image
     * loading) or the server is at work rather than waiting for work.
     */
    private static boolean workersBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            Thread.State state = thread.getState();
            if ((state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)
                    && (name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("AsyncTask")
                    || name.startsWith("Thread-") || name.startsWith("stub-server") || name.startsWith("glide"))) {
                return true;
            }
        }
        return false;
    }

    /** Lets the app's clock run on by the given seconds (delayed work, timers), then idles. */
    public AppDriver waitSeconds(double seconds) {
        idle();
        long step = 50;
        for (long done = 0; done < seconds * 1000; done += step) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(step));
            runMainLooper();
            follow();
        }
        return idle();
    }

    /** The windows a person sees on the current screen, topmost first: popups, dialogs, the screen. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = current();
        PopupWindow popup = popup();
        if (popup != null) {
            roots.add(popup.getContentView());
        }
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top != null) {
            roots.add(top.getWindow().getDecorView());
        }
        return roots;
    }

    /** The shown dialogs of the current screen, topmost first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null && owner(dialog.getContext()) == current()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView() != null
                && owner(popup.getContentView().getContext()) == current() ? popup : null;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The n-th (from 1) shown view with this id name, searching the topmost window first; where no
     * view has that id, the n-th shown view that reads exactly that text.
     */
    public View find(String idName, int n) {
        for (int byText = 0; byText < 2; byText++) {
            int count = 0;
            for (View root : windows()) {
                List<View> all = new ArrayList<>();
                collect(root, all);
                for (View view : all) {
                    boolean match = byText == 0 ? idName.equals(idName(view))
                            : view instanceof TextView && idName.equals(String.valueOf(((TextView) view).getText()));
                    if (match && view.isShown() && ++count == n) {
                        return view;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no view '" + idName + "'" + (n > 1 ? " #" + n : "") + " on "
                + (current() == null ? "no screen" : current().getClass().getSimpleName()));
    }

    public View find(String idName) {
        return find(idName, 1);
    }

    public AppDriver tap(String idName) {
        return tap(idName, 1);
    }

    /** Taps the view as a finger would: the tap goes to the view or row under it that takes it. */
    public AppDriver tap(String idName, int n) {
        View view = find(idName, n);
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() || at.hasOnClickListeners()) {
                if (at.isEnabled()) { // a disabled control takes the touch and does nothing
                    at.performClick();
                }
                return idle();
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return idle();
            }
        }
        view.performClick();
        return idle();
    }

    /**
     * Presses and holds on the view (a long click), as for a row's delete menu. As on a device, a
     * long click that its listener does not consume is followed by a click when the finger lifts.
     */
    public AppDriver hold(String idName, int n) {
        View view = find(idName, n);
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                long id = list.getItemIdAtPosition(position);
                if (list.getOnItemLongClickListener() == null
                        || !list.getOnItemLongClickListener().onItemLongClick(list, at, position, id)) {
                    list.performItemClick(at, position, id);
                }
                return idle();
            }
            if (at.isLongClickable()) {
                if (!at.performLongClick()) {
                    at.performClick();
                }
                return idle();
            }
        }
        return idle();
    }

    /** Drags a finger across the view (left, right, up or down), as on a pager or a pull-to-refresh list. */
    public AppDriver swipe(String idName, String direction) {
        View view = find(idName);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        float dx = 0, dy = 0;
        switch (direction) {
            case "left": dx = -view.getWidth() * 0.7f; break;
            case "right": dx = view.getWidth() * 0.7f; break;
            case "up": dy = -view.getHeight() * 0.8f; break;
            case "down": dy = view.getHeight() * 0.8f; break;
            default: throw new IllegalArgumentException("swipe left, right, up or down");
        }
        x -= dx / 2;
        y -= dy / 2;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int step = Math.min(i, steps);
            MotionEvent event = MotionEvent.obtain(down, down + i * 20L, action,
                    x + dx * step / steps, y + dy * step / steps, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        return idle();
    }

    /** Types into a text field, replacing what it held. */
    public AppDriver type(String idName, String text) {
        View view = find(idName);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("'" + idName + "' is a " + view.getClass().getSimpleName()
                    + ", not a text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        return idle();
    }

    /** Presses the keyboard's action key (search, done, ...) on a text field. */
    public AppDriver enter(String idName) {
        View view = find(idName);
        if (!(view instanceof TextView)) {
            throw new IllegalArgumentException("'" + idName + "' takes no keyboard input");
        }
        // The window typed into has the focus, as on a device, so an Enter key that the action sends
        // on to the field reaches it.
        view.getViewRootImpl().windowFocusChanged(true);
        idle();
        ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return idle();
    }

    public String text(String idName) {
        View view = find(idName);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Presses the back key on the topmost dialog or screen. */
    public AppDriver back() {
        PopupWindow popup = popup();
        if (popup != null) {
            popup.dismiss();
            return idle();
        }
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(0).onBackPressed();
            return idle();
        }
        Activity top = current();
        if (top != null) {
            top.onBackPressed();
        }
        return idle();
    }

    /** What a person sees: the screen's class, then each shown view with an id or a text. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("screen: ").append(top == null ? "(none: the app has closed)" : top.getClass().getName())
                .append('\n');
        String toast = toast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("toast: ").append(toast).append('\n');
        }
        lastToast = toast;
        List<View> roots = windows();
        for (int w = 0; w < roots.size(); w++) {
            View root = roots.get(w);
            if (root != (top == null ? null : top.getWindow().getDecorView())) {
                out.append("-- window: ").append(root.getClass().getSimpleName()).append('\n');
            } else if (roots.size() > 1) {
                out.append("-- under it: the screen\n");
            }
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View view : all) {
                if (view.isShown()) {
                    describe(view, out);
                }
            }
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            text = tv.getText() == null ? "" : tv.getText().toString();
            if (text.isEmpty() && view instanceof EditText && tv.getHint() != null) {
                text = "(hint: " + tv.getHint() + ")";
            }
        }
        if (view instanceof WebView) { // the page as a person reads it
            ShadowWebView web = shadowOf((WebView) view);
            text = pageTexts.containsKey(view) ? pageTexts.get(view)
                    : web.getLastLoadData() != null ? web.getLastLoadData().data
                    : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadedUrl();
            text = text == null ? null : text.replaceAll("<[^>]*>", " ").trim();
        }
        boolean hasText = text != null && !text.trim().isEmpty();
        if (id == null && !hasText) {
            return;
        }
        out.append("  ");
        if (id != null) {
            out.append('[').append(id).append("] ");
        }
        out.append(view.getClass().getSimpleName());
        if (hasText) {
            out.append(" \"").append(text.replace('\n', ' ')).append('"');
        }
        if (view instanceof Checkable) {
            out.append(((Checkable) view).isChecked() ? " (checked)" : " (unchecked)");
        }
        if (!view.isEnabled()) {
            out.append(" (disabled)");
        }
        out.append('\n');
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            Resources resources = view.getResources();
            return resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
