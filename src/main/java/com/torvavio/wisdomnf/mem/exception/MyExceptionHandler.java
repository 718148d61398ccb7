/*
 * Installed as a thread's uncaught exception handler, it writes the throwable's stack trace to a
 * timestamped text file under the app's external Crash directory and then ends the process.
 */
package com.torvavio.wisdomnf.mem.exception;

import android.content.Context;

import com.torvavio.wisdomnf.mem.util.takephoto.uitl.FileStorage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

    Context context;

    public MyExceptionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // With no SD card no file is written, but the process still exits.
        if (FileStorage.isSDCardExist()) {
            File logDirectory = context.getExternalFilesDir("Crash");
            if (!logDirectory.exists()) {
                logDirectory.mkdirs();
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // File names are timestamps to the second, so a second crash in the same second reuses
            // the name: createNewFile leaves the existing file and FileOutputStream then truncates
            // it.
            File file = new File(logDirectory, format.format(new Date()) + ".txt");
            try {
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                PrintStream ps = new PrintStream(fos);
                e.printStackTrace(ps);
                ps.close();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (SecurityException e1) {
                e1.printStackTrace();
            }
        }
        // Runs whether or not the log was written, ending the process with status 2; no earlier
        // handler is called.
        System.exit(2);
    }
}
