package com.cocos.game.quickgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.cocos.game.Script;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the program, not a test: launches MyActivity, then plays the script named by -Dscript,
 * one call a line ("name" or "name argument"), printing the log and any dialog a call leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Script.start();
        AlertDialog shown = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] call = line.trim().split(" ", 2);
            System.out.println("> " + line);
            Script.call(call[0], call.length > 1 ? call[1] : "");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            }
        }
    }
}
