package com.galvara.cjdq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Not a test: starts the app as Android would. Robolectric creates MyApplication and SGJ_Home, the
 * launcher activity; each screen is printed. The system property "steps" acts on the screen in turn:
 * "tap ID", "type ID TEXT" or "back", separated by ";". Activities that a screen starts are opened.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), SGJ_Home.class));
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] words = step.trim().split(" ", 3);
            Activity top = screens.peek();
            if (words[0].equals("back")) {
                top.finish();
            } else if (words.length > 1) {
                View view = top.findViewById(top.getResources().getIdentifier(words[1], "id", top.getPackageName()));
                if (words[0].equals("tap")) {
                    view.performClick();
                } else {
                    ((TextView) view).setText(words.length > 2 ? words[2] : "");
                }
            } else {
                continue;
            }
            System.out.println("> " + step.trim());
            settle();
            Intent next = null;
            //the permission request is also a started activity: only the app's own ones open
            for (Intent started; (started = shadowOf(top).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null) {
                    next = started;
                }
            }
            while (!screens.isEmpty() && screens.peek().isFinishing()) {
                screens.pop();
            }
            if (next != null) {
                open(next);
            } else {
                print(screens.peek());
            }
        }
    }

    /** Lets the main looper run for a second, so that the server's answers arrive. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        screens.push(activity);
        settle();
        print(activity);
    }

    private void print(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + "]");
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        String name = view.getId() > 0 && view.getId() >> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            System.out.println("  " + (name.isEmpty() ? "" : name + ": ") + ((TextView) view).getText());
        } else if (!name.isEmpty()) {
            System.out.println("  " + name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
