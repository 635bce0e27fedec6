package com.galdelio.ckb.drive;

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
    static final String HELP = "commands: show | tap ID [N] | hold ID [N] | type ID TEXT | enter ID | swipe ID left|right|up|down | back | wait [SECONDS] | help | quit\n"
            + "  show: the current screen, with its windows and each view's [id]; tap/hold/type/swipe name a view by\n"
            + "  id, or by the exact text it shows when no view has that id (e.g. tap 商城)\n"
            + "  (N picks the N-th view with that id, e.g. a list row); wait lets pending work and timers run.";

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("ckb.server", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("stand-in server on " + System.getProperty("ckb.server"));
        Result result = new JUnitCore().run(AppConsole.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void use() throws Exception {
        AppDriver app = new AppDriver().launch();
        System.out.println(HELP);
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = prompt(in); line != null; line = prompt(in)) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "":
                        continue;
                    case "quit":
                    case "exit":
                        return;
                    case "help":
                        System.out.println(HELP);
                        continue;
                    case "show":
                        break;
                    case "tap":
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
                        app.waitSeconds(words.length > 1 ? Double.parseDouble(words[1]) : 3);
                        break;
                    default:
                        System.out.println("unknown command; " + HELP);
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.print(app.screen());
            for (String sent : app.outside()) {
                System.out.println("sent outside the app: " + sent);
            }
            app.outside().clear();
        }
    }

    private static String prompt(BufferedReader in) throws java.io.IOException {
        System.out.print("> ");
        System.out.flush();
        return in.readLine();
    }
}
