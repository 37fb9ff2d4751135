/*
 * Stand-in for Walle's WalleChannelReader (the APK channel reader, not served): getChannel(context)
 * is the channel written in the installed APK as META-INF/channel, or null when there is none.
 */
package com.meituan.android.walle;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            // Reads a META-INF/channel entry; Walle reads the channel from the APK Signing Block.
            ZipEntry entry = apk.getEntry("META-INF/channel");
            if (entry == null) {
                return null;
            }
            try (InputStream in = apk.getInputStream(entry); Scanner s = new Scanner(in, "UTF-8")) {
                return s.hasNextLine() ? s.nextLine().trim() : null;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
