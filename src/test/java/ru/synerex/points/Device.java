package ru.synerex.points;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Plays the device's part under Robolectric for Launch and the tests: starts activities, gives
 * GameActivity its surface, draws the game's frames into a Bitmap and touches the screen.
 */
public final class Device {

    /**
     * Finger overshoot past a star and its offset to either side of the line, in pixels (the game
     * truncates positions to whole pixels), the length of a step of the finger, and how far from a
     * star it turns.
     */
    private static final float PAST = 8, SIDE = 4, STEP = 4, TURN = 12;

    static {
        // Robolectric's surface gives no canvas, so the draw thread that surfaceCreated starts
        // ends at its first frame; frames are drawn by frame() instead.
        final Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // Process-wide and set once at class load. Only a NullPointerException ending a DrawThread
        // is dropped; anything else goes to the previous handler, or to the thread group when
        // there was none.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (!(thread instanceof GameActivity.DrawThread && e instanceof NullPointerException)) {
                (old != null ? old : thread.getThreadGroup()).uncaughtException(thread, e);
            }
        });
    }

    private Device() {
    }

    /** Starts the activity that the intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, and a class that is not an Activity fails here with
        // ClassCastException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        if (activity instanceof GameActivity) {
            GameActivity game = (GameActivity) activity;
            // Robolectric never creates the surface, so its callbacks are run by hand once the
            // activity is set up, as the system would.
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(game.msf).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
        }
        return activity;
    }

    /** Starts the activity that the given one asked for last, or returns null. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // Lets posted work such as startActivity or finish run before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started screen
        // is returned once.
        return intent == null ? null : start(intent);
    }

    /** Runs the game's DrawThread for one frame over a Bitmap of the screen's size. */
    public static Bitmap frame(GameActivity game) {
        final Bitmap bitmap = Bitmap.createBitmap((int) game.width, (int) game.height, Bitmap.Config.ARGB_8888);
        // A holder array lets the proxy's lambda reach the thread that is made after it.
        final GameActivity.DrawThread[] thread = new GameActivity.DrawThread[1];
        // lockCanvas answers with a canvas over the bitmap and unlockCanvasAndPost stops the
        // thread, so run() draws exactly one frame. Other calls return null, but hashCode returns
        // 0, since a null for an int result would throw.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        return new Canvas(bitmap);
                    }
                    if (method.getName().equals("unlockCanvasAndPost")) {
                        thread[0].setRunning(false);
                    }
                    return method.getName().equals("hashCode") ? 0 : null;
                });
        thread[0] = game.new DrawThread(holder, game.getResources());
        thread[0].setRunning(true);
        // run() on this thread, not start(), so the frame is finished when this returns.
        thread[0].run();
        return bitmap;
    }

    /** What the screen shows: the activity's window, the game's frame, and a dialog on top. */
    public static Bitmap screen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A game's screen is its frame alone; its window is not drawn over it.
        Bitmap bitmap = activity instanceof GameActivity ? frame((GameActivity) activity)
                : Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!(activity instanceof GameActivity)) {
            decor.draw(canvas);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        return bitmap;
    }

    /** The page turner that GmenuActivity and HelpActivity show. */
    public static ViewPager pager(Activity activity) {
        return (ViewPager) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the shown view whose text is the given word, in a dialog first, and returns it. */
    public static View tap(Activity activity, String word) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog covers the window, so the word is looked for only there.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        View view = find(root, word);
        if (view == null) {
            throw new IllegalArgumentException("nothing on the screen shows \"" + word + "\"");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(root, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        return view;
    }

    /** Taps the window's root view at x, y. */
    public static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        touch(root, now, MotionEvent.ACTION_DOWN, x, y);
        touch(root, now, MotionEvent.ACTION_UP, x, y);
        // Click handlers posted on the lift run before this returns.
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String word) {
        // A hidden or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // getGlobalVisibleRect is false for a view off the screen, such as a pager page not shown,
        // so such text is never tapped.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Draws one stroke through the given stars (0-based) and lifts the finger. Past each star the
     * finger crosses the line it came along, to the side of the star that comes next (on a
     * straight run, to the side it must be on for the star after), as a finger that passes a
     * star does; where it is not yet on the side of the next line that it will come along, it
     * first turns about the star. The finger lifts before the screen is redrawn.
     */
    public static void stroke(GameActivity game, int... stars) {
        // Needs at least one star, and no two stars in a row at the same place, or length is 0 and
        // the normal is NaN.
        int k = stars.length;
        float[][] p = new float[k][], n = new float[k][];
        float[] side = new float[k];
        for (int i = 0; i < k; i++) {
            p[i] = xy(game, stars[i]);
            if (i > 0) {
                float length = (float) Math.hypot(p[i][0] - p[i - 1][0], p[i][1] - p[i - 1][1]);
                // n[i] is the unit normal of the line into star i: from (100,260) to (380,260),
                // length 280, n = (0,1).
                n[i] = new float[] {(p[i - 1][1] - p[i][1]) / length, (p[i][0] - p[i - 1][0]) / length};
            }
        }
        // The last star has no next one, so either side would do.
        side[k - 1] = 1;
        // side[i] is the side of line i that star i+1 lies on; side[0] is never used. Since side[k
        // - 1] is 1, a straight run takes its sign from above and is never 0.
        for (int i = k - 2; i >= 1; i--) {
            side[i] = Math.signum(dot(n[i], p[i + 1], p[i]));
            if (side[i] == 0) {
                side[i] = -side[i + 1];
            }
        }
        View view = game.msf;
        long down = SystemClock.uptimeMillis();
        float[] at = p[0].clone();
        touch(view, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (int i = 1; i < k; i++) {
            // The finger must already be at least SIDE on the side opposite side[i] of line i. If
            // not, it first goes TURN from the last star, between its current side of line i-1 and
            // the side it needs; it stays put when those cancel.
            if (i > 1 && -side[i] * dot(n[i], at, p[i - 1]) < SIDE) {
                float tx = side[i - 1] * n[i - 1][0] - side[i] * n[i][0];
                float ty = side[i - 1] * n[i - 1][1] - side[i] * n[i][1];
                float turn = (float) Math.hypot(tx, ty);
                if (turn > 0) {
                    move(view, down, at, new float[] {p[i - 1][0] + TURN * tx / turn, p[i - 1][1] + TURN * ty / turn});
                }
            }
            // PAST beyond the star along the line: (388,260) in the example above.
            float px = p[i][0] + PAST * n[i][1], py = p[i][1] - PAST * n[i][0];
            float nx = side[i] * SIDE * n[i][0], ny = side[i] * SIDE * n[i][1];
            // The finger arrives SIDE to one side of that point, at (388,256) for side 1, then
            // crosses in one move to (388,264).
            move(view, down, at, new float[] {px - nx, py - ny});
            at = new float[] {px + nx, py + ny};
            touch(view, down, MotionEvent.ACTION_MOVE, at[0], at[1]);
        }
        touch(view, down, MotionEvent.ACTION_UP, at[0], at[1]);
    }

    /**
     * Signed distance of a from the line through b with unit normal n.
     */
    private static float dot(float[] n, float[] a, float[] b) {
        return n[0] * (a[0] - b[0]) + n[1] * (a[1] - b[1]);
    }

    /** Right after stroke(): slides back over the last star, across the line that led to it. */
    public static void slideBack(GameActivity game) throws InterruptedException {
        // Needs prev_point and last_point as the stroke just drawn left them.
        float[] from = xy(game, game.prev_point);
        float[] to = xy(game, game.last_point);
        float length = (float) Math.hypot(to[0] - from[0], to[1] - from[1]);
        // The finger's last position mirrored through the point PAST beyond the last star:
        // (388,264) through (388,260) gives (388,256), so the one move crosses the line there.
        float x = 2 * (to[0] + PAST * (to[0] - from[0]) / length) - game.lastX;
        float y = 2 * (to[1] + PAST * (to[1] - from[1]) / length) - game.lastY;
        View view = game.msf;
        // The game takes two touches less than 300 ms apart (on the wall clock) for a double tap.
        Thread.sleep(400);
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, game.lastX, game.lastY);
        touch(view, down, MotionEvent.ACTION_MOVE, x, y);
        // One frame while the finger is still down, as the device redraws between the move and the
        // lift.
        frame(game);
        touch(view, down, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * A path through every link of the level once (links are 1-based), as 0-based stars: it
     * starts at the first star with an odd number of links, or at star 0 when there is none.
     */
    public static int[] solve(Level level) {
        int start = 0;
        while (start < level.n && degree(level, start) % 2 == 0) {
            start++;
        }
        boolean[] used = new boolean[level.m];
        List<Integer> stack = new ArrayList<Integer>();
        List<Integer> path = new ArrayList<Integer>();
        // When no star is odd, or there are no stars, the walk starts at star 0.
        stack.add(start < level.n ? start : 0);
        while (!stack.isEmpty()) {
            int p = stack.get(stack.size() - 1);
            int link = -1;
            // Takes the first unused link at the top star. The scan is linear, so a whole walk
            // costs about m * m checks.
            for (int i = 0; i < level.m && link < 0; i++) {
                if (!used[i] && (level.links[i].a - 1 == p || level.links[i].b - 1 == p)) {
                    link = i;
                }
            }
            if (link < 0) {
                // A star with no unused link left goes onto path as the stack unwinds. Path
                // therefore lists the stars back to front, which still uses each link once.
                path.add(stack.remove(stack.size() - 1));
            } else {
                used[link] = true;
                stack.add(level.links[link].a - 1 == p ? level.links[link].b - 1 : level.links[link].a - 1);
            }
        }
        // The path has m + 1 stars only when every link can be reached from the start; links
        // elsewhere are left out.
        int[] stars = new int[path.size()];
        for (int i = 0; i < stars.length; i++) {
            stars[i] = path.get(i);
        }
        return stars;
    }

    static int degree(Level level, int p) {
        int degree = 0;
        for (Link link : level.links) {
            // A link from a star to itself counts twice.
            degree += (link.a - 1 == p ? 1 : 0) + (link.b - 1 == p ? 1 : 0);
        }
        return degree;
    }

    private static float[] xy(GameActivity game, int star) {
        return new float[] {game.level.points[star].x, game.level.points[star].y};
    }

    /** Moves the finger in small steps from at to the target; at ends there. */
    private static void move(View view, long down, float[] at, float[] target) {
        float length = (float) Math.hypot(target[0] - at[0], target[1] - at[1]);
        // At most STEP per move and at least one move: 10 px takes ceil(2.5) = 3 moves.
        int steps = Math.max(1, (int) Math.ceil(length / STEP));
        float x = at[0], y = at[1];
        for (int s = 1; s <= steps; s++) {
            // Interpolates from the start held in x and y, since at is updated only afterwards.
            touch(view, down, MotionEvent.ACTION_MOVE, x + (target[0] - x) * s / steps, y + (target[1] - y) * s / steps);
        }
        at[0] = target[0];
        at[1] = target[1];
    }

    private static void touch(View view, long down, int action, float x, float y) {
        // All events of a gesture share its down time. The event is recycled after dispatch, so a
        // view must not keep it.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
