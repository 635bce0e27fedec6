/*
 * Runs an interactive session over the app: main runs this class as a JUnit test so that
 * RobolectricTestRunner builds the Android sandbox, and the test starts StubServer, publishes its
 * address as ckb.server, then reads commands from standard input. Each line becomes one AppDriver
 * action or one server action. After every command the loop prints the current screen and the
 * intents that left the app, then clears that list so each one is reported once. The server is
 * stopped however the loop ends.
 */
package com.galdelio.ckb.drive;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * The start: runs the stand-in server on a free loopback port, points the app at it through the
 * server-address setting (system property ckb.server), launches the app from its launcher activity
 * in Robolectric, and takes plain commands from standard input (see HELP). Run by start.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {
    /**
     * Printed at start, on help and after an unknown command.
     */
    static final String HELP = "commands: show | tap ID [N] | hold ID [N] | type ID TEXT | enter ID | swipe ID left|right|up|down | back | wait [SECONDS]\n"
            + "  | launch [ENTRY] | start ACTIVITY [--es KEY TEXT] [--ei KEY NUMBER]... | ship ORDER | review MOBILE pass|reject | help | quit\n"
            + "  show: the current screen, with its windows and each view's [id]; tap/hold/type/swipe name a view by\n"
            + "  id, or by the exact text it shows when no view has that id (e.g. tap 商城)\n"
            + "  (N picks the N-th view with that id, e.g. a list row); wait lets pending work and timers run.\n"
            + "  launch: closes the app and starts a launcher entry (StartActivity, the default, or jycm's MainActivity), keeping its stored data.\n"
            + "  start: the host app starts a declared activity with extras, as am start does; its result is printed.\n"
            + "  ship: the seller ships a paid order (its order number); review: the platform passes or rejects\n"
            + "  the merchant application of the user with that mobile.";

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            // Set before JUnitCore runs the test, since use() reads this property; without an
            // argument the port is 0 and the server picks a free one.
            System.setProperty("ckb.console.port", args[0]);
        }
        // Going through JUnitCore is what lets the runner set up the Android classes that
        // AppDriver needs.
        Result result = new JUnitCore().run(AppConsole.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit code 1 when the test failed, so the calling script can tell.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The server starts here, in the app's sandbox, so that the seller's and platform's commands reach it. */
    @Test
    public void use() throws Exception {
        // Integer.getInteger falls back to 0 when the property is missing or not a number.
        StubServer server = StubServer.start(Integer.getInteger("ckb.console.port", 0));
        // Set before the first launch below, so the app finds the server address when it starts.
        System.setProperty("ckb.server", server.url());
        System.out.println("stand-in server on " + server.url());
        try {
            use(server);
        } finally {
            // Runs on quit, at end of input and when use() throws.
            server.stop();
        }
    }

    private static void use(StubServer server) throws Exception {
        // Written before the launch so the picture is there when a screen asks for one.
        AppDriver.writePicture("photo.png"); // the phone's gallery, for the screens that ask for a picture
        AppDriver app = new AppDriver().launch();
        System.out.println(HELP);
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = prompt(in); line != null; line = prompt(in)) {
            // The limit of 3 keeps the rest of the line whole in words[2], so typed text may hold
            // spaces: "type name Li Wei" gives ["type", "name", "Li Wei"].
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    // A blank line trims and splits to [""]; continue skips the screen print.
                    case "":
                        continue;
                    case "quit":
                    case "exit":
                        return;
                    case "help":
                        System.out.println(HELP);
                        continue;
                    // Does nothing itself; the screen is printed after the switch.
                    case "show":
                        break;
                    case "tap":
                        // N defaults to 1; a word that is not a number throws
                        // NumberFormatException, which the catch below prints.
                        app.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                        break;
                    case "hold":
                        app.hold(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "enter":
                        app.enter(words[1]);
                        break;
                    case "swipe":
                        app.swipe(words[1], words.length > 2 ? words[2] : "left");
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        // Three seconds when no number is given.
                        app.waitSeconds(words.length > 1 ? Double.parseDouble(words[1]) : 3);
                        break;
                    case "launch":
                        if (words.length > 1) {
                            app.launch(words[1]);
                        } else {
                            app.launch();
                        }
                        break;
                    case "start":
                        // The whole line is split again without a limit, because every extra needs
                        // its own word; words[1] is the activity.
                        app.startFromHost(words[1], extras(line.trim().split("\\s+")));
                        break;
                    case "ship":
                        // ship answers false when the server holds no paid order with that number.
                        System.out.println(server.ship(words[1]) ? "shipped" : "! no paid order " + words[1]);
                        break;
                    case "review":
                        // Any verdict other than pass or reject is refused before the server is
                        // asked.
                        boolean pass = "pass".equals(words[2]);
                        if (!pass && !"reject".equals(words[2])) {
                            throw new IllegalArgumentException("review MOBILE pass|reject");
                        }
                        System.out.println(server.reviewBusiness(server.userId(words[1]), 5, pass)
                                ? (pass ? "passed" : "rejected") : "! no merchant application under review for " + words[1]);
                        break;
                    // Unknown words print the help and skip the screen print.
                    default:
                        System.out.println("unknown command; " + HELP);
                        continue;
                }
            } catch (RuntimeException e) {
                // A failed command (no such view, a bad number, a missing word) is printed with "!
                // " and the session goes on; the screen is still printed.
                System.out.println("! " + e);
            }
            System.out.print(app.screen());
            for (String sent : app.outside()) {
                System.out.println("sent outside the app: " + sent);
            }
            // Cleared so that the next command reports only what it sent.
            app.outside().clear();
        }
    }

    /** The extras of a start command's words after the activity: --es KEY TEXT, --ei KEY NUMBER. */
    private static Bundle extras(String[] words) {
        // The extras are read in threes after "start ACTIVITY".
        Bundle extras = new Bundle();
        // Starts at 2 because words[0] is "start" and words[1] is the activity; each extra takes
        // three words. "start Pay --ei amount 5 --es note hi" puts amount=5 at i=2 and note="hi"
        // at i=5; an incomplete last triple throws. A text extra cannot hold spaces.
        for (int i = 2; i < words.length; i += 3) {
            if ("--ei".equals(words[i]) && i + 2 < words.length) {
                extras.putInt(words[i + 1], Integer.parseInt(words[i + 2]));
            } else if ("--es".equals(words[i]) && i + 2 < words.length) {
                extras.putString(words[i + 1], words[i + 2]);
            } else {
                throw new IllegalArgumentException("extras are --es KEY TEXT or --ei KEY NUMBER");
            }
        }
        return extras;
    }

    /**
     * The prompt is flushed so it shows before the read blocks; readLine gives null at end of
     * input, which ends the loop.
     */
    private static String prompt(BufferedReader in) throws java.io.IOException {
        System.out.print("> ");
        System.out.flush();
        return in.readLine();
    }
}
