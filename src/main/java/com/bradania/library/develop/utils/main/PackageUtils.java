/*
 * Looks up installed packages through PackageManager and ActivityManager, mostly via the
 * Application Context from UtilsBase. getApkSignatureHash passes an APK path to getSignatures.
 * That method opens the APK as a zip, reads the META-INF .RSA and .DSA entries in name order, and
 * turns each PKCS7 certificate into hex of its public key and signature. It returns the javaHash
 * of both concatenations as "keyHash,signatureHash". The class also compares dotted version
 * strings, builds an install intent, and checks foreground, service and notification state. It
 * reads app names and versions through getPackageInfo, which returns null for unknown packages.
 */
package com.bradania.library.develop.utils.main;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.bradania.library.develop.utils.UtilsBase;
import com.bradania.library.develop.utils.other.Logger;

import java.io.File;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 应用相关
 */
public class PackageUtils extends UtilsBase {
    /**
     * Appends "0" until target is as long as reference; a target already as long or longer is left
     * alone. "12" padded against "1203" becomes "1200".
     */
    private static void padWithZeros(StringBuffer target, StringBuffer reference) {
        final int missing = reference.length() - target.length();

        for (int i = 0; i < missing; ++i) {
            target.append("0");
        }
    }

    public static Resources createResources(String apkPath) throws Exception {
        // Builds an AssetManager by reflection, points it at the APK with addAssetPath, then
        // constructs Resources with this app's current display metrics and configuration; any
        // reflective failure propagates as the declared Exception.
        Class<?> assetManagerClass = Class.forName("android.content.res.AssetManager");
        Object assetManager = assetManagerClass.getConstructor(new Class[0]).newInstance(new Object[0]);
        assetManagerClass.getDeclaredMethod("addAssetPath", new Class[]{String.class}).invoke(assetManager, new Object[]{apkPath});
        Class<Resources> resourcesClass = Resources.class;
        Resources resources = PackageUtils.getContext().getResources();
        // The constructor is looked up from the runtime classes of the three arguments, so it must
        // match Resources(AssetManager, DisplayMetrics, Configuration) exactly.
        return resourcesClass
                .getConstructor(assetManager.getClass(), resources.getDisplayMetrics().getClass(), resources.getConfiguration().getClass())
                .newInstance(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
    }


    //meta-data需要加128
    //获取metaData
    public static String getMetaData(Context context, String name) {
        // A null or empty key returns null without touching the PackageManager.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        String key = null;
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // The metadata read is that of the package from UtilsBase's Context; the context
                // argument only supplies the PackageManager. A key whose value is not a string
                // yields null from getString.
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(PackageUtils.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle extras = applicationInfo.metaData;
                    if (extras != null) {
                        key = extras.getString(name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException name_not_found_exception) {
            Logger.logError("e",name_not_found_exception);
        }

        return key;
    }

    public static String getApkSignatureHash(String pkgname) {
        try {
            // sourceDir is the installed APK's path; a missing package or any failure reading the
            // archive is logged and gives null.
            final ApplicationInfo applicationInfo = PackageUtils.getContext().getPackageManager().getApplicationInfo(pkgname, PackageManager.GET_META_DATA);
            return getSignatures(applicationInfo.sourceDir);
        } catch (PackageManager.NameNotFoundException name_not_found_exception) {
            Logger.logError("e",name_not_found_exception);
        } catch (Exception e) {
            Logger.logError("e",e);
        }
        return null;
    }

    public static String getSignatures(String archiveFile) throws Exception {
        if (archiveFile == null) {
            return null;
        }
        final List<ZipEntry> signatureEntries = new ArrayList<>();
        ZipFile zipFile = new ZipFile(archiveFile);
        for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = entries.nextElement();
            String entryName = entry.getName();
            // The prefix and the .RSA or .DSA suffixes are matched case-sensitively.
            if (entryName.startsWith("META-INF/") && (entryName.endsWith(".RSA") || entryName.endsWith(".DSA"))) {
                signatureEntries.add(entry);
            }
        }
        // Sorting by name, ignoring case, makes the concatenation order, and so the hash,
        // independent of the zip's entry order.
        Collections.sort(signatureEntries, new Comparator<ZipEntry>() {
            @Override
            public int compare(ZipEntry entry, ZipEntry entry2) {
                int result = 0;
                if (entry != null && entry2 != null) {
                    result = entry.getName().compareToIgnoreCase(entry2.getName());
                }

                return result;
            }
        });
        String publicKeys = "";
        // Both accumulators start as the same empty string and grow separately.
        String signatures = publicKeys;
        for (final ZipEntry entry : signatureEntries) {
            InputStream inputStream = zipFile.getInputStream(entry);
            List<? extends Certificate> certificates;
            try {
                // A CertificateException only drops this entry's certificates; remaining entries
                // are still read.
                certificates = CertificateFactory.getInstance("X.509")
                        .generateCertPath(inputStream, "PKCS7").getCertificates();
            } catch (CertificateException ce) {
                Logger.logError("e",ce);
                certificates = null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }

            if (certificates != null && !certificates.isEmpty()) {
                for (final Certificate certificate : certificates) {
                    if (certificate instanceof X509Certificate) {
                        X509Certificate x509Certificate = (X509Certificate) certificate;
                        publicKeys = appendPublicKey(publicKeys, x509Certificate);
                        signatures = appendSignature(signatures, x509Certificate);
                    }
                }
            }
        }

        zipFile.close();
        // Null when no X.509 certificate contributed, for example when the archive has no matching
        // entries.
        if (TextUtils.isEmpty(publicKeys) || TextUtils.isEmpty(signatures)) {
            return null;
        }
        // Each part is a signed int, so a result can look like "-1045336728,391829507".
        return PackageUtils.javaHash(publicKeys) + "," + PackageUtils.javaHash(signatures);
    }

    //RSA和DSA算法差异部分
    //begin
    private static String appendPublicKey(String input, X509Certificate x509Certificate) {
        StringBuilder sb = new StringBuilder();
        sb.setLength(0);
        byte[] keyBytes = PackageUtils.getPublicKeyModulus(x509Certificate.getPublicKey());
        int length = keyBytes.length;
        int index = 0;

        while (index < length) {
            // Each byte becomes two uppercase hex digits, negative bytes included: (byte) 0x0A
            // gives "0A" and (byte) -1 gives "FF".
            sb.append(String.format("%02X", (byte) keyBytes[index]));
            ++index;
        }
        return input + sb.toString();
    }


    private static String appendSignature(String input, X509Certificate cert) {
        StringBuilder sb = new StringBuilder();
        byte[] signature = cert.getSignature();
        int length = signature.length;
        int index = 0;

        while (index < length) {
            // Same two-digit uppercase hex encoding, applied to the certificate's raw signature
            // bytes.
            sb.append(String.format("%02X", (byte) signature[index]));
            ++index;
        }

        return input + sb.toString();
    }

    private static byte[] getPublicKeyModulus(PublicKey pkey) {
        if (pkey instanceof RSAPublicKey) {
            // toByteArray gives the two's-complement form, so a modulus whose top bit is set gains
            // a leading zero byte and its hex starts with "00".
            return ((RSAPublicKey) pkey).getModulus().toByteArray();
        }

        if (pkey instanceof DSAPublicKey) {
            // For DSA the public value y stands in for the modulus; other key types give null.
            return ((DSAPublicKey) pkey).getY().toByteArray();
        }

        return null;
    }
    //end
    //RSA和DSA算法差异部分

    public static PackageInfo getPackageInfo(String pkgname) {
        final PackageManager pkgmgr = PackageUtils.getContext().getPackageManager();
        PackageInfo pkginfo;
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages removed while keeping their data; a
            // NameNotFoundException is logged and yields null.
            pkginfo = pkgmgr.getPackageInfo(pkgname, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException name_not_found_exception) {
            Logger.logError("e",name_not_found_exception);
            pkginfo = null;
        }

        return pkginfo;
    }

    private static StringBuffer splitVersion(String version) {
        int i = 0;
        // Concatenates the dot-separated parts with the dots removed, so "1.2.10" becomes "1210".
        String[] parts = version.split("\\.");
        StringBuffer buffer = new StringBuffer();
        int count;
        for (count = parts.length; i < count; ++i) {
            buffer.append(parts[i]);
        }

        return buffer;
    }

    public static int javaHash(String content) {
        int hash = 0;
        if (content != null) {
            int length = content.length();
            char[] chars = new char[length];
            content.getChars(0, length, chars, 0);
            // The multiplier grows by 31 each step, since (m << 5) - m = 31m, and walking from the
            // last char makes this String.hashCode with int wraparound: "ab" gives 98 × 1 + 97 ×
            // 31 = 3105. Null gives 0.
            int multiplier = 1;
            for (int index = length - 1; index >= 0; --index) {
                hash += chars[index] * multiplier;
                multiplier = (multiplier << 5) - multiplier;
            }
        }

        return hash;
    }

    public static void installApk(File apkfile) {
        // From Android 7 on, a file URI handed to another app throws, so the app's FileProvider
        // shares the file instead.
        Uri intnt_uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", apkfile)
                : Uri.fromFile(apkfile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity starts from a non-Activity Context, and the read
        // grant lets the installer open the content URI built with the package name plus
        // ".fileprovider" as authority.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(intnt_uri, "application/vnd.android.package-archive");
        PackageUtils.getContext().startActivity(intent);
    }

    /**
     * Returns false if either string is empty. Dot-separated parts are compared as ints from left
     * to right, and a missing part counts as 0. For example, "1.2" against "1.2.1" compares the
     * third parts 0 with 1 and gives true.
     */
    public static boolean isVersionLower(String curversion, String newversion) {
        boolean lower;
        if (!TextUtils.isEmpty(curversion) && !TextUtils.isEmpty(newversion)) {
            int current = 0;
            int latest = 0;
            lower = false;
            String[] curparts = curversion.split("\\.");
            String[] newparts = newversion.split("\\.");

            try {
                // The loop stops at the first part where the two differ, so "1.10" against "1.9"
                // compares 10 with 9 and gives false, and later parts are never read.
                for (int i = 0; i < Math.max(curparts.length, newparts.length) && current == latest; ++i) {
                    current = i < curparts.length ? Integer.parseInt(curparts[i]) : 0;
                    latest = i < newparts.length ? Integer.parseInt(newparts[i]) : 0;
                }
            } catch (NumberFormatException numberformat_exception) {
                // A part that is not numeric, or too long for an int, leaves latest at 0, so the
                // result is false.
                current = 0;
                latest = 0;
            }

            if (current < latest) {
                lower = true;
            }

            return lower;
        }

        return false;
    }


    public static boolean isAppForeground() {
        String packageName = PackageUtils.getContext().getPackageName();
        ActivityManager activityManager = (ActivityManager) PackageUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is examined: the app counts as foreground when that task's top
        // activity belongs to this package.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);

        if (!tasks.isEmpty()) {
            final ComponentName topActivity = tasks.get(0).topActivity;
            return topActivity.getPackageName().equals(packageName);
        }

        return false;
    }

    public static boolean isThirdPartyApp(PackageInfo info) {
        if (info == null || info.applicationInfo == null) {
            return false;
        }
        int flag = info.applicationInfo.flags;
        // Non-system apps count, and so do system apps that have received an update.
        if ((flag & ApplicationInfo.FLAG_SYSTEM) == 0 || ((flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)) {
            return true;
        }

        return false;
    }

    public static boolean isThirdPartyPackage(String packageName) {
        PackageManager pm = PackageUtils.getContext().getPackageManager();
        try {
            // An unknown package is logged and reported as not third-party.
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return isThirdPartyApp(info);
        } catch (PackageManager.NameNotFoundException name_not_found_exception) {
            Logger.logError("e",name_not_found_exception);
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();
        // Gathers every installed package name and then searches that list, so the lookup is
        // linear in the number of installed packages.
        final List<PackageInfo> pack_list = pm.getInstalledPackages(0);
        final List<String> pnames = new ArrayList<>();
        if (pack_list != null) {
            for (int index = 0; index < pack_list.size(); ++index) {
                pnames.add(pack_list.get(index).packageName);
            }
        }

        return pnames.contains(packageName);
    }

    public static boolean isServiceRunning(String cls_name) {
        ActivityManager am = (ActivityManager) PackageUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services are searched, matched by exact class name, so
        // cls_name must be the fully qualified name.
        List<ActivityManager.RunningServiceInfo> its = am.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo s : its) {
            if (s.service.getClassName().equals(cls_name)) {
                return true;
            }
        }
        return false;
    }

    public static String getAppName() {
        // Loads the label declared for this app's application entry, resolving a string resource
        // if needed.
        return getCurrentPackageInfo().applicationInfo.loadLabel(getContext().getPackageManager()).toString();
    }

    public static String getAppNameByPackage(String packageName) {
        // packageName should be installed: getPackageInfo returns null for an unknown one, and the
        // chained call then throws NullPointerException.
        return getPackageInfo(packageName).applicationInfo.loadLabel(getContext().getPackageManager()).toString();
    }

    public static int getVersionCode() {
        return getCurrentPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getCurrentPackageInfo().versionName;
    }

    public static PackageInfo getCurrentPackageInfo() {
        return getPackageInfo(PackageUtils.getContext().getPackageName());
    }

    public static boolean isNotificationEnabled() {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(PackageUtils.getContext());
        // Reports whether the user has blocked notifications for this app, via the compat wrapper.
        return managerCompat.areNotificationsEnabled();
    }
}
