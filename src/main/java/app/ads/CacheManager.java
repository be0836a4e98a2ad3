/*
 * Gathers several jobs into one class whose four Object fields, host, sdk, logger and lock, mean
 * something different for each constructor. Methods cast those fields back to what their own
 * constructor stored, so a method only works on an instance built that way. The jobs are script
 * scopes chained by parent links, a dependency sort with pooled lists, a file cache whose disk
 * work holds lock, stored ids and a user id, a per-ad-unit winner map, a singleton of four
 * WorkManager constraint trackers, and an ad controller for a main and a backup network. Ad state
 * such as the interstitial counter lives in static holder fields that every instance shares.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import androidx.appcompat.widget.d0_2;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.util.Pools;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.sdk.g_2;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.mobileads.MoPubRewardedAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.evsania.psikotesoffline.R;
import com.unity3d.ads.UnityAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.quiz.feedback.AdsSettings;

import ads.listeners.AppLovinEmptyLoadListener;
import ads.listeners.AppLovinMaxRewardedListener;
import ads.listeners.ConsentHolder;
import ads.listeners.ConsentInfoUpdateFailureListener;
import ads.listeners.ConsentInfoUpdateSuccessListener;
import ads.listeners.InterstitialAdHolder;
import ads.listeners.IronRewardedListener;
import ads.listeners.IronSourceRewardedListener;
import ads.listeners.RewardedAdHolder;
import ads.listeners.RewardedAdLoader;
import ads.listeners.StartAppAdEventListener;
import ads.listeners.StartAppVideoListener;
import ads.listeners.UnityAdsEmptyListener;
import ads.listeners.StartAppInterstitialDisplayListener;
import ads.listeners.UnityRewardedListener;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;

import w6.fr;

/**
 * Which fields are set, and to what, depends entirely on the constructor chosen.
 */
public class CacheManager {
    /**
     * Only getInstance assigns this, and it always holds an instance built by the tracker
     * constructor.
     */
    public static CacheManager instance;
    /**
     * In the scope variant, host is the parent scope, sdk the evaluator, logger the variable map
     * and lock the map of names that may not change. In the file-cache variant, sdk is the q4.h_2
     * passed in, logger its l field and lock a monitor. In the ad variant, host is the activity,
     * sdk the ad layout and logger the AdsSettings.
     */
    public Object host;
    public Object sdk;
    public Object logger;
    public Object lock;

    /**
     * The method is synchronized on the class, so two racing first calls still build one instance.
     * Later calls return that instance and ignore their arguments, so the trackers keep the
     * context and executor of the first call.
     */
    public static synchronized CacheManager getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new CacheManager(context, taskExecutor);
        }
        return instance;
    }

    /**
     * Keeps the service, callback and component in sdk, logger and lock, and puts a fresh Object
     * in host.
     */
    public CacheManager(ICustomTabsService service, ICustomTabsCallback callback, ComponentName component) {
        this.host = new Object();
        this.sdk = service;
        this.logger = callback;
        this.lock = component;
    }

    /**
     * Registers a node without a dependency list, so topologicalVisit treats it as a leaf.
     */
    public void addIfAbsent(Object node) {
        // The null entry is stored only when the map has no entry for the node. This
        // leaves any existing entry and its value untouched.
        if (((SimpleArrayMap) sdk).indexOfKey(node) < 0) {
            ((SimpleArrayMap) sdk).put(node, null);
        }
    }

    /**
     * Depth-first post-order walk. sorted is the output order, and each node is added only
     * after all of its dependencies. path holds the nodes on the current path. With A depending
     * on B and B on C, the output is C, B, A.
     */
    public void topologicalVisit(Object node, ArrayList sorted, HashSet path) {
        // Nodes already output are skipped, so shared dependencies are added once. With A
        // depending on B and C, and both of those on D, D is added while B is visited, and the
        // visit from C returns here.
        if (sorted.contains(node)) {
            return;
        }
        // Meeting a node that is still on the current path means a cycle. The walk stops with a
        // RuntimeException, and sorted keeps whatever was added before it.
        if (path.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        // The node goes on the path before its dependencies are visited, so a dependency chain
        // that leads back to it meets the cycle check.
        path.add(node);
        // The dependency list comes from the SimpleArrayMap in sdk. A node never added, or added
        // only through addIfAbsent, yields null and counts as having no dependencies.
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) sdk).getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                topologicalVisit(dependencies.get(i), sorted, path);
            }
        }
        // Taking the node off the path before adding it to sorted lets another branch reach it
        // later without a false cycle report. That later visit then returns at the sorted check.
        path.remove(node);
        sorted.add(node);
    }

    /**
     * Lists come from the pool of 10 that the type 3 constructor puts in host.
     */
    public ArrayList getList() {
        // A null from the pool becomes a fresh empty list, so callers never get null.
        ArrayList list = (ArrayList) ((Pools.Pool) host).acquire();
        return list == null ? new ArrayList() : list;
    }

    /**
     * The list is emptied before it goes back to the pool, so the pool never holds stale entries.
     */
    public void clearList(ArrayList list) {
        // Pools.SimplePool.release throws IllegalStateException for a list already in the pool, so
        // release each acquired list only once. When the pool is full, release returns false and
        // the list is dropped.
        list.clear();
        ((Pools.Pool) host).release(list);
    }

    /**
     * Evaluates each element of valueList in the order of the integer iterator from valueList.m(),
     * passing this scope to sdk.f. It returns the first result that is an a7.d_2. Otherwise it
     * returns the last result, or a7.l_2.I when the iterator is empty.
     */
    public a7.l_2 visitAll(com.google.android.gms.internal.measurement.c_2 valueList) {
        a7.l_2 result = a7.l_2.I;
        Iterator<Integer> indices = valueList.m();
        while (indices.hasNext()) {
            int index = indices.next();
            // Each result replaces the previous one, so only the final or stopping result reaches
            // the caller.
            result = ((d0_2) sdk).f(this, valueList.k(index));
            if (result instanceof a7.d_2) {
                break;
            }
        }

        return result;
    }

    /**
     * Evaluates one value in this scope with the evaluator kept in sdk.
     */
    public a7.l_2 visit(a7.l_2 scriptValue) {
        return ((d0_2) sdk).f(this, scriptValue);
    }

    /**
     * The child shares this scope's evaluator and starts with empty value and lock maps. Names it
     * defines stay local, and lookups fall back to this scope.
     */
    public CacheManager createChild() {
        return new CacheManager(this, (d0_2) sdk);
    }

    /**
     * Searches this scope's map in logger, then each parent in turn through host. Example: the
     * root holds x and a child holds y. Looking up x in the child misses locally and returns the
     * root's x. Looking up z reaches the root, whose host is null, and throws.
     */
    public a7.l_2 lookup(String name) {
        if (((Map) logger).containsKey(name)) {
            // define and assign never store null, so a present key always maps to a real value.
            return (a7.l_2) ((Map) logger).get(name);
        }
        if (this.host == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        } else {
            return ((CacheManager) this.host).lookup(name);
        }
    }

    /**
     * Scope constructor. logger holds this scope's values and lock holds the names that define and
     * assign will not change. host is the parent scope, or null for a root, and sdk is the
     * evaluator.
     */
    public CacheManager(CacheManager parent, d0_2 evaluator) {
        this.logger = new HashMap();
        this.lock = new HashMap();
        this.host = parent;
        this.sdk = evaluator;
    }

    /**
     * Walks the same chain as lookup but answers false at the root instead of throwing. This lets
     * assign test a name before choosing where to write.
     */
    public boolean isDefined(String name) {
        if (((Map) logger).containsKey(name)) {
            return true;
        }

        if (host != null) {
            return ((CacheManager) host).isDefined(name);
        }

        return false;
    }

    /**
     * Always acts on this scope, even when a parent has the name, so it shadows the parent's
     * value. A name found in lock is left alone with no error.
     */
    public void define(String name, a7.l_2 scriptValue) {
        if (((Map) lock).containsKey(name)) {
            return;
        }
        // A null value deletes only the local entry, which may bring a parent's value back into
        // view for later lookups.
        if (scriptValue == null) {
            ((Map) logger).remove(name);
            return;
        }
        ((Map) logger).put(name, scriptValue);
    }

    /**
     * Writes to the nearest scope that holds the name. Example: the root holds x=1. Assigning x=5
     * in a child with no local x finds x in the root and recurses there, so the root becomes x=5.
     * Assigning y, defined nowhere, stores y in the child.
     */
    public void assign(String name, a7.l_2 scriptValue) {
        // The local map is checked first, so a local entry always takes the write even when a
        // parent has the same name.
        if (!((Map) logger).containsKey(name) && this.host != null && ((CacheManager) this.host).isDefined(name)) {
            ((CacheManager) this.host).assign(name, scriptValue);
        } else {
            // Once the write lands in this scope, lock and null act as in define: locked names are
            // skipped silently and null removes the entry.
            if (((Map) lock).containsKey(name)) {
                return;
            }
            if (scriptValue == null) {
                ((Map) logger).remove(name);
                return;
            }
            ((Map) logger).put(name, scriptValue);
        }

    }

    /**
     * Returns the value read through sdkContext.c when it is non-empty. Otherwise it draws a new
     * value and passes it to t4.f_2.d under a fixed key before returning it.
     */
    public static String getTestGroup(q4.h_2 sdkContext) {
        String testGroup = sdkContext.c(t4.e_2.k);
        if (TextUtils.isEmpty(testGroup)) {
            // Math.random() lies in [0, 1), so the result runs from 1 to 100. For example, 0.0
            // gives 1, 0.4567 gives 45 + 1 = 46, and 0.999 gives 99 + 1 = 100.
            testGroup = String.valueOf((int) (Math.random() * 100.0) + 1);
            t4.f_2.d("com.applovin.sdk.device_test_group", testGroup, sdkContext.r.a, null);
        }
        return testGroup;
    }

    /**
     * Keeps the four values in host, sdk, logger and lock in argument order.
     */
    public CacheManager(j3.a_2 first, j3.a_2 second, j3.b_2 third, j3.b_2 fourth) {
        this.host = first;
        this.sdk = second;
        this.logger = third;
        this.lock = fourth;
    }

    /**
     * Returns the whole body in memory, or null when the domain check fails, the status is outside
     * 2xx, a buffer write fails, or an IOException occurs. The status goes into stats.g as soon as
     * it is known, and an IOException goes into stats.h. The domain check runs only when
     * checkWhitelisted is true.
     */
    public ByteArrayOutputStream download(String url, List<String> allowedList, boolean checkWhitelisted, u4.f_2 stats) {
        // Skip if domain isn't whitelisted
        if (checkWhitelisted && !Utils.isDomainWhitelisted(url, allowedList)) {
            ((g_2) logger).e("FileManager", "Domain is not whitelisted, skipping precache for url: " + url);
            return null;
        }

        // If universal SSL is enabled and the URL is plain text, upgrade to HTTPS
        if (((q4.h_2) sdk).b(t4.c_2.q2).booleanValue() && !url.contains("https://")) {
            ((g_2) logger).c("FileManager", "Plaintext HTTP operation requested; upgrading to HTTPS due to universal SSL setting...", null);
            url = url.replace("http://", "https://");
        }
        ((g_2) logger).e("FileManager", "Loading " + url + "...");

        // These are declared outside the try so the finally block can reach whatever was opened
        // before a failure.
        ByteArrayOutputStream outputStream = null;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        try {
            outputStream = new ByteArrayOutputStream();

            URL resourceURL = new URL(url);
            urlConnection = (HttpURLConnection) resourceURL.openConnection();
            // Both timeouts come from settings read through sdk.b and are in milliseconds, as
            // HttpURLConnection expects.
            urlConnection.setConnectTimeout(((q4.h_2) sdk).b(t4.c_2.o2).intValue());
            urlConnection.setReadTimeout(((q4.h_2) sdk).b(t4.c_2.p2).intValue());
            urlConnection.setDefaultUseCaches(true);
            urlConnection.setUseCaches(true);
            urlConnection.setAllowUserInteraction(false);
            // HttpURLConnection follows redirects only within the same protocol, so a redirect
            // between http and https ends the request with that redirect's status, which fails the
            // 2xx test.
            urlConnection.setInstanceFollowRedirects(true);

            // Connect
            int responseCode = urlConnection.getResponseCode();
            // The code is recorded before the range test, so a rejected status is still visible in
            // stats.
            stats.g = responseCode;

            // Check if response would have caused an error stream
            if (responseCode < 200 || responseCode >= 300) {
                // For example, 200 and 299 pass, while 199, 304 and 404 return null with only
                // stats.g set.
                return null;
            }

            // The body is read in 1024-byte chunks until read returns -1 at end of stream. A
            // zero-length read writes nothing and loops again.
            inputStream = urlConnection.getInputStream();
            byte[] buffer = new byte[1024];

            while (true) {
                int len = inputStream.read(buffer, 0, 1024);
                if (len < 0) {
                    break;
                }

                try {
                    // A failing write passes the buffer to Utils.close and returns null instead of
                    // a partial body.
                    outputStream.write(buffer, 0, len);
                } catch (Exception e) {
                    Utils.close(outputStream, (q4.h_2) sdk);
                    return null;
                }
            }

            ((g_2) logger).e("FileManager", "Loaded resource at " + url);
            // The finally block still runs after this return and passes the input stream, this
            // buffer and the connection to the close and disconnect helpers.
            return outputStream;
        } catch (IOException e) {
            ((g_2) logger).f("FileManager", "Error loading " + url, e);
            // Only IOException is caught here, so other runtime exceptions from the connection
            // pass to the caller after the finally block runs.
            stats.h = e;
            return null;
        } finally {
            // This runs on every exit, including the early null returns, so the connection always
            // reaches Utils.disconnect.
            Utils.close(inputStream, (q4.h_2) sdk);
            Utils.close(outputStream, (q4.h_2) sdk);
            Utils.disconnect(urlConnection, (q4.h_2) sdk);
        }
    }

    /**
     * Returns the stored name relative to the cache directory, or null when url is not a valid
     * string or the file can be neither found nor fetched. Example: a url whose path ends in
     * /media/clip.mp4, with persistentDir "p/", yields "p/clip.mp4".
     */
    public String cacheUrl(Context context, String url, String persistentDir, List<String> allowedList, boolean checkWhitelisted, u4.f_2 stats) {
        String cacheName = null;
        // Nothing to do if the URL is null/empty
        if (!StringUtils.isValidString(url)) {
            ((g_2) logger).e("FileManager", "Nothing to cache, skipping...");
        } else {
            Uri uri = Uri.parse(url);
            // getLastPathSegment gives null for a url without a path. getCacheFile then returns
            // null, ensureCached still calls download, cacheStream refuses the null file, and the
            // method returns null.
            cacheName = uri.getLastPathSegment();
            // The prefix is added only when both parts are valid, so an invalid persistentDir
            // leaves just the segment.
            if (StringUtils.isValidString(cacheName) && StringUtils.isValidString(persistentDir)) {
                cacheName = persistentDir + cacheName;
            }
            // getCacheFile may rewrite a name that contains "icon", while the returned cacheName
            // keeps the unrewritten form.
            File outFile = getCacheFile(cacheName, context);
            if (ensureCached(outFile, url, allowedList, checkWhitelisted, stats)) {
                ((g_2) logger).e("FileManager", "Caching succeeded for file " + cacheName);
            } else {
                // Failure is reported to the caller only through this null.
                cacheName = null;
            }
        }
        return cacheName;
    }

    /**
     * A valid stored value always wins over id. Otherwise id is used, or a lowercase random UUID
     * when id is not valid, and the result is persisted. Later calls then return the same id.
     */
    public String getOrCreateId(t4.e_2<String> key, String id) {
        String storedId = t4.f_2.b(key.a, null, key.b, t4.f_2.a(q4.h_2.e0));
        if (StringUtils.isValidString(storedId)) {
            return storedId;
        }
        if (!StringUtils.isValidString(id)) {
            // Locale.US keeps the lowercasing free of locale rules such as the Turkish dotted i.
            id = UUID.randomUUID().toString().toLowerCase(Locale.US);
        }

        t4.f_2.d(key.a, id, t4.f_2.a(q4.h_2.e0), null);
        return id;
    }

    /**
     * Keeps userId in sdk and sends a Bundle labelled "user_info" through host.D.c. The token in
     * lock is cast to String, so lock must already hold it; the type 8 constructor sets lock
     * before it calls this.
     */
    public void setUserId(String userId) {
        // The id goes to t4.f_2.d only when the flag read through t4.c_2.V2 is true. sdk and the
        // bundle are updated either way.
        if (((q4.h_2) host).b(t4.c_2.V2).booleanValue()) {
            t4.f_2.d("com.applovin.sdk.user_id", userId, ((q4.h_2) host).r.a, null);
        }
        this.sdk = userId;
        Bundle bundle = new Bundle();
        // A null id enters the bundle as whatever emptyIfNull returns, while sdk keeps the null.
        bundle.putString("user_id", StringUtils.emptyIfNull(userId));
        bundle.putString("applovin_random_token", (String) lock);
        ((q4.h_2) host).D.c(bundle, "user_info");
    }

    /**
     * Writes stream to outPath and reports whether that worked.
     */
    public boolean cacheStream(ByteArrayOutputStream stream, File outPath) {
        // A null path is refused before anything else, so no message is produced for it.
        if (outPath == null)
            return false;

        ((g_2) logger).e("FileManager", "Caching " + outPath.getAbsolutePath() + "...");

        // Nothing was downloaded
        if (stream == null || stream.size() <= 0) {
            ((g_2) logger).c("FileManager", "No data for " + outPath.getAbsolutePath(), null);
            return false;
        }

        // We got a valid stream, let's save it to disk
        else if (writeToFile(stream, outPath)) {
            ((g_2) logger).e("FileManager", "Caching completed for " + outPath);
            return true;
        } else {
            ((g_2) logger).f("FileManager", "Unable to cache " + outPath.getAbsolutePath(), null);
            return false;
        }

    }

    /**
     * Makes sure an empty .nomedia file exists in the cache directory. An existing file is left
     * alone. A false return from createNewFile and an IOException both end with the same failure
     * message.
     */
    public void createNoMediaFile(Context context) {
        try {
            // Makes sure the cache directory exists
            getCacheFile(".nomedia", context);

            // getCacheDir gives the same directory that getCacheFile just created, so this file's
            // parent now exists.
            File noMediaFile = new File(getCacheDir(context), ".nomedia");
            if (noMediaFile.exists())
                return;

            ((g_2) logger).e("FileManager", "Creating .nomedia file at " + noMediaFile.getAbsolutePath());
            // createNewFile returns true only when it made the file. A false result falls through
            // to the failure message.
            if (noMediaFile.createNewFile())
                return;

            ((g_2) logger).f("FileManager", "Failed to create .nomedia file", null);
        } catch (IOException e) {
            ((g_2) logger).f("FileManager", "Failed to create .nomedia file", e);
        }
    }

    /**
     * Returns a File in the cache directory without creating the file itself. It returns null for
     * an invalid name or when mkdirs throws.
     */
    public File getCacheFile(String filename, Context context) {
        if (!StringUtils.isValidString(filename)) {
            ((g_2) logger).e("FileManager", "Nothing to look up, skipping...");
            return null;
        }
        // Otherwise try and return the handle to the cached resource
        ((g_2) logger).e("FileManager", "Looking up cached resource: " + filename);
        // Names containing "icon" are flattened into the directory itself. For example,
        // "ads/icon.png" becomes "ads_icon_png".
        if (filename.contains("icon")) {
            filename = filename.replace("/", "_").replace(".", "_");
        }
        // The directory is created while holding the monitor also held by writeToFile, deleteFile
        // and the listing, so these steps never interleave.
        synchronized (lock) {
            File cacheDir = getCacheDir(context);
            File cacheFile = new File(cacheDir, filename);
            // Start building chain of subdirs if needed
            try {
                // mkdirs returns false rather than throwing when the directory exists or can't be
                // made. Only a thrown error, such as a SecurityException, leads to null; a false
                // result still returns the File.
                cacheDir.mkdirs();
            } catch (Throwable error) {
                ((g_2) logger).f("FileManager", "Unable to make cache directory at " + cacheDir, error);
                return null;
            }
            return cacheFile;
        }
    }

    /**
     * Always the "al" folder inside the app's private files directory. Nothing is created here.
     */
    public File getCacheDir(Context context) {
        return new File(context.getFilesDir(), "al");
    }

    /**
     * Returns -1 both for a negative setting and when the cache is off, so callers need one test.
     * Example: a setting of 86400 with the cache on gives 86400; a setting of -5, or the cache
     * off, gives -1.
     */
    public long getExpiryMillis() {
        long expiry = ((q4.h_2) sdk).b(t4.c_2.D0).longValue();
        if (expiry >= 0 && isCacheEnabled()) {
            return expiry;
        } else {
            return -1;
        }
    }

    /**
     * Returns every entry in the cache directory, subdirectories included, in the order listFiles
     * gives. Arrays.asList wraps that array, so the list is fixed-size.
     */
    public List<File> listCacheFiles(Context context) {
        File cacheDir = getCacheDir(context);
        // A missing directory, or a plain file at that path, gives an empty list rather than an
        // error.
        if (!cacheDir.isDirectory()) {
            return Collections.emptyList();
        }
        synchronized (lock) {
            File[] fileList = cacheDir.listFiles();
            return Arrays.asList(fileList);
        }
    }

    /**
     * Sums file sizes in bytes and, along the way, deletes files older than the expiry. Files
     * named in the list read through t4.c_2.I0 are never expired here but still count toward the
     * size.
     */
    public long getCacheSize(Context context) {
        long expiryMillis = getExpiryMillis();
        // -1 is the value getExpiryMillis uses for no expiry, so any other value enables the age
        // check.
        boolean expirationEnabled = expiryMillis != -1;
        // Both times are truncated to whole seconds before they are subtracted.
        long nowTimeInSecs = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        synchronized (lock) {
            List<String> filesToIgnore = ((q4.h_2) sdk).l(t4.c_2.I0);
            long cachedFileSize = 0;
            for (File file : listCacheFiles(context)) {
                boolean hasExpired = false;
                // Check if file has expired if the file isn't in the ignore list
                if (expirationEnabled && !filesToIgnore.contains(file.getName())) {
                    long modifiedSecs = TimeUnit.MILLISECONDS.toSeconds(file.lastModified());
                    // Example: now is 10,000 s and the file was modified at 9,000 s, so its age is
                    // 1,000. If getExpiryMillis returns 600 the file has expired; if it returns
                    // 1,000 it has not, because the test is strictly greater.
                    hasExpired = nowTimeInSecs - modifiedSecs > expiryMillis;
                    if (hasExpired) {
                        ((g_2) logger).e("FileManager", "File " + file.getName() + " has expired, removing...");
                        // From here hasExpired means the file was actually removed. A failed
                        // delete sets it false, so that file is still counted in the size.
                        hasExpired = deleteFile(file);
                    }
                }
                // Update cached file size as long as the file wasn't removed by the expiration process
                if (hasExpired) {
                    ((q4.h_2) sdk).p.a(u4.g_2.h);
                } else {
                    // Sizes add up as long, so totals beyond 2 GB don't wrap.
                    cachedFileSize += file.length();
                }
            }

            return cachedFileSize;
        }
    }

    /**
     * True only for an existing regular file. A directory with that name, or a name getCacheFile
     * rejects, gives false. getCacheFile may run mkdirs, so a check can also create the cache
     * directory.
     */
    public boolean isCached(String filename, Context context) {
        synchronized (lock) {
            File cacheFile = getCacheFile(filename, context);
            return cacheFile != null && cacheFile.exists() && !cacheFile.isDirectory();
        }
    }

    /**
     * The type picks the role: 7 sets up the winner map for clearPreviousWinner, 8 the stored ids
     * and user id, and any other value the file cache. sdkInstance.l goes into sdk for 7 and into
     * logger for the file cache, the fields those methods cast to g_2.
     */
    public CacheManager(q4.h_2 sdkInstance, int type) {
        if (type != 7) {
            if (type != 8) {
                // File cache: host holds a tag string and lock is a private monitor guarding the
                // file operations.
                host = "FileManager";
                lock = new Object();
                sdk = sdkInstance;
                logger = sdkInstance.l;
                return;
            }
            // Order matters. host must hold sdkInstance before loadStoredUserId reads it, and lock
            // must hold the token before setUserId reads it.
            host = sdkInstance;
            String compassId = t4.f_2.b("com.applovin.sdk.compass_id", null, String.class, t4.f_2.a(q4.h_2.e0));
            // getOrCreateId prefers a value already stored under its key, so compassId is used
            // only when nothing valid is stored there.
            logger = getOrCreateId(t4.e_2.i, compassId);
            String randomToken = sdkInstance.b(t4.c_2.f);
            lock = getOrCreateId(t4.e_2.j, randomToken);
            // Runs last, after both ids are in place, and stores the user id it finds, or null, in
            // sdk.
            setUserId(loadStoredUserId());
            return;
        }
        // 4 is only the initial capacity; the map grows as ad units are added.
        logger = new HashMap<>(4);
        lock = new Object();
        host = sdkInstance;
        sdk = sdkInstance.l;
    }

    /**
     * Type 3 stores a SimpleArrayMap in sdk for addIfAbsent and topologicalVisit. Type 9 sets only lock to
     * an empty immutable list and leaves the other fields null.
     */
    public CacheManager(int type) {
        if (type == 3) {
            host = new Pools.SimplePool<>(10);
            sdk = new SimpleArrayMap<>();
            logger = new ArrayList<>();
            lock = new HashSet<>();
            return;
        }
        // Type 4 gives four empty containers: two ArrayMaps, a SparseArray and a LongSparseArray
        // with initial capacity 10.
        if (type == 4) {
            host = new ArrayMap<>();
            sdk = new SparseArray<>();
            logger = new LongSparseArray<>(10);
            lock = new ArrayMap<>();
            return;
        }
        if (type == 9) {
            lock = Collections.emptyList();
            return;
        }
        // Any other type fills three pools of 256 and a 32-slot SolverVariable array whose slots
        // start null.
        host = new Pools.SimplePool<>(256);
        sdk = new Pools.SimplePool<>(256);
        logger = new Pools.SimplePool<>(256);
        lock = new SolverVariable[32];
    }

    /**
     * Reads the chosen main network from AdsSettings and applies that network's privacy settings.
     * It then finds the view with id layAds, keeps it in sdk and makes it visible. host keeps the
     * activity for the show and load methods, and lock keeps its base context. A main network not
     * listed in the switch gets no privacy calls, but the layout step still runs.
     */
    public CacheManager(Activity activity) {
        logger = new AdsSettings(activity);
        sdk = new RelativeLayout(activity);
        host = activity;
        lock = activity.getBaseContext();
        String selectMainAds = ((AdsSettings) logger).getSelectMainAds();
        // Only the main network receives these calls; the backup network set in AdsSettings gets
        // none here.
        switch (selectMainAds) {
            case "IRON":
                // IronSource receives consent and two metadata strings; "is_child_directed" is
                // passed as the text of true.
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell", "false");
                IronSource.setMetaData("is_child_directed", String.valueOf(true));
                break;
            case "ADMOB": {
                // Builds the r8.c_2 parameters with its a field set to true, then stores the
                // consent object in the static ConsentHolder.consentInformation, which all code
                // reading that field shares.
                r8.c_2.a_2 parametersBuilder = new r8.c_2.a_2();
                parametersBuilder.a = true;
                r8.c_2 parameters = new r8.c_2(parametersBuilder, null);
                z6.z0_2 consentInformation = z6.i0_2.a(activity).b();
                ConsentHolder.consentInformation = consentInformation;
                ConsentInfoUpdateSuccessListener successListener = new ConsentInfoUpdateSuccessListener(activity);
                ConsentInfoUpdateFailureListener failureListener = new ConsentInfoUpdateFailureListener();
                z6.c1_2 consentManager = consentInformation.b;
                // The fr task, built from the consent manager, activity, parameters and both
                // listeners, is handed to the executor in the c field of the b field.
                consentManager.c.execute(new fr(consentManager, activity, parameters, successListener, failureListener));
                break;
            }
            case "APPLOVIN-M":
                // AppLovin receives three settings: user consent true, age-restricted true, and
                // do-not-sell false.
                AppLovinPrivacySettings.setHasUserConsent(true, activity);
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, activity);
                AppLovinPrivacySettings.setDoNotSell(false, activity);
                break;
            case "STARTAPP":
                // StartApp receives consent true, stamped with the current time in milliseconds,
                // under the type "pas".
                StartAppSDK.setUserConsent(activity, "pas", System.currentTimeMillis(), true);
                break;
            default:
                break;
        }
        // Replaces the RelativeLayout made above with the layAds view from the activity. The cast
        // on the next line requires that view to be a RelativeLayout.
        sdk = activity.findViewById(R.id.layAds);
        ((RelativeLayout) sdk).setVisibility(View.VISIBLE);
    }

    /**
     * Builds one tracker per constraint: charging, battery not low, network state and storage not
     * low. Each gets the application context, so the trackers hold no activity.
     */
    public CacheManager(Context context, TaskExecutor taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        host = new BatteryChargingTracker(applicationContext, taskExecutor);
        sdk = new BatteryNotLowTracker(applicationContext, taskExecutor);
        logger = new NetworkStateTracker(applicationContext, taskExecutor);
        lock = new StorageNotLowTracker(applicationContext, taskExecutor);
    }

    // Shows the main network's interstitial once the interval is reached, falling back to the backup network
    public void showInterstitial() {
        // Nothing happens, not even counting, unless the status is exactly "on"; the comparison is
        // case-sensitive.
        if (((AdsSettings) logger).getStatusAds().equals("on")) {
            String selectMainAds = ((AdsSettings) logger).getSelectMainAds();
            // Each network branch follows one pattern. Below the interval, the shared static
            // counter is raised by one. At or past it, the main ad is shown if available, else the
            // backup's, a new main ad is requested and the counter is reset. Example with interval
            // 2: calls see 0, 1, then 2, so the third call shows and resets, giving one ad every
            // three calls. Interval 0 shows on every call.
            switch (selectMainAds) {
                case "GOOGLE-ADS": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainId = ((AdsSettings) logger).getMainInterstitialAds();
                    String backupId = ((AdsSettings) logger).getBackupInterstitialAds();
                    int interval = ((AdsSettings) logger).getIntervalInterstitial();
                    int counter = InterstitialAdHolder.interstitialCounter;
                    // The counter is static, so calls from every instance and every screen move
                    // the same count.
                    if (counter >= interval) {
                        InterstitialAd googleAdsInterstitial = InterstitialAdHolder.googleAdsInterstitial;
                        if (googleAdsInterstitial != null) {
                            // Requesting a new ad right after the show prepares one for when the
                            // counter next fills.
                            googleAdsInterstitial.show(activity);
                            InterstitialAdHolder.loadGoogleAdsInterstitial(activity, backupAds, mainId, backupId);
                        } else {
                            // Backup names not listed here reach default and show nothing. The
                            // counter is still reset below, so that turn passes without an ad.
                            switch (backupAds) {
                                case "IRON":
                                    IronSource.showInterstitial(backupId);
                                    break;
                                case "MOPUB":
                                    // MoPub is checked with isReady before showing and is then
                                    // asked to load again whether or not it showed.
                                    if (InterstitialAdHolder.mopubInterstitial.isReady()) {
                                        InterstitialAdHolder.mopubInterstitial.show();
                                    }
                                    InterstitialAdHolder.mopubInterstitial.load();
                                    break;
                                case "UNITY":
                                    // Unity is shown only when ready for backupId and is not asked
                                    // to load here.
                                    if (UnityAds.isReady(backupId)) {
                                        UnityAds.show(activity, backupId);
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinInterstitialAdDialog dialog = InterstitialAdHolder.appLovinInterstitialDialog;
                                    if (dialog != null) {
                                        // The dialog plays the ad stored in
                                        // InterstitialAdHolder.appLovinInterstitialAd; a null
                                        // dialog skips the show.
                                        dialog.showAndRender(InterstitialAdHolder.appLovinInterstitialAd);
                                    }
                                    break;
                                }
                                case "APPLOVIN-M":
                                    // MAX shows only when ready, and loadAd follows so the next
                                    // turn can have an ad.
                                    if (InterstitialAdHolder.maxInterstitial.isReady()) {
                                        InterstitialAdHolder.maxInterstitial.showAd();
                                    }
                                    InterstitialAdHolder.maxInterstitial.loadAd();
                                    break;
                                case "FACEBOOK": {
                                    com.facebook.ads.InterstitialAd facebookInterstitial = InterstitialAdHolder.facebookInterstitial;
                                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                        InterstitialAdHolder.facebookInterstitial.show();
                                    }
                                    break;
                                }
                                case "STARTAPP":
                                    StartAppAd.showAd(activity);
                                    break;
                                default:
                                    break;
                            }
                            // The Google ad is requested again even when the backup showed, so the
                            // main network is tried first on the next turn.
                            InterstitialAdHolder.loadGoogleAdsInterstitial(activity, backupAds, mainId, backupId);
                        }
                        // The reset happens whether or not any ad was actually shown.
                        InterstitialAdHolder.interstitialCounter = 0;
                    } else {
                        InterstitialAdHolder.interstitialCounter = counter + 1;
                    }
                    break;
                }
                case "IRON": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainId = ((AdsSettings) logger).getMainInterstitialAds();
                    String backupId = ((AdsSettings) logger).getBackupInterstitialAds();
                    int interval = ((AdsSettings) logger).getIntervalInterstitial();
                    int counter = InterstitialAdHolder.interstitialCounter;
                    if (counter >= interval) {
                        // For IronSource, the choice between backup and main comes from the holder
                        // flag useIronSourceBackup, not from a readiness check here.
                        if (InterstitialAdHolder.useIronSourceBackup) {
                            switch (backupAds) {
                                case "GOOGLE-ADS": {
                                    InterstitialAd googleAdsInterstitial = InterstitialAdHolder.googleAdsInterstitial;
                                    if (googleAdsInterstitial != null) {
                                        googleAdsInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "ADMOB": {
                                    InterstitialAd admobInterstitial = InterstitialAdHolder.admobInterstitial;
                                    if (admobInterstitial != null) {
                                        admobInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "MOPUB":
                                    if (InterstitialAdHolder.mopubInterstitial.isReady()) {
                                        InterstitialAdHolder.mopubInterstitial.show();
                                    }
                                    InterstitialAdHolder.mopubInterstitial.load();
                                    break;
                                case "UNITY":
                                    if (UnityAds.isReady(backupId)) {
                                        UnityAds.show(activity, backupId);
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinInterstitialAdDialog dialog = InterstitialAdHolder.appLovinInterstitialDialog;
                                    if (dialog != null) {
                                        dialog.showAndRender(InterstitialAdHolder.appLovinInterstitialAd);
                                    }
                                    break;
                                }
                                case "APPLOVIN-M":
                                    if (InterstitialAdHolder.maxInterstitial.isReady()) {
                                        InterstitialAdHolder.maxInterstitial.showAd();
                                    }
                                    break;
                                case "FACEBOOK": {
                                    com.facebook.ads.InterstitialAd facebookInterstitial = InterstitialAdHolder.facebookInterstitial;
                                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                        InterstitialAdHolder.facebookInterstitial.show();
                                    }
                                    break;
                                }
                                case "STARTAPP":
                                    StartAppAd.showAd(activity);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // The main IronSource placement is requested by mainId without a
                            // readiness check.
                            IronSource.showInterstitial(mainId);
                        }
                        // Both paths request a new IronSource interstitial before the reset.
                        InterstitialAdHolder.loadIronSourceInterstitial(activity, backupAds, mainId, backupId);
                        InterstitialAdHolder.interstitialCounter = 0;
                    } else {
                        InterstitialAdHolder.interstitialCounter = counter + 1;
                    }
                    break;
                }
                case "ADMOB": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainId = ((AdsSettings) logger).getMainInterstitialAds();
                    String backupId = ((AdsSettings) logger).getBackupInterstitialAds();
                    int interval = ((AdsSettings) logger).getIntervalInterstitial();
                    // The five keyword values are read only to be passed to loadAdmobInterstitial
                    // along with the ids.
                    String secondId = ((AdsSettings) logger).getHighPayingKeyword1();
                    String thirdId = ((AdsSettings) logger).getHighPayingKeyword2();
                    String fourthId = ((AdsSettings) logger).getHighPayingKeyword3();
                    String fifthId = ((AdsSettings) logger).getHighPayingKeyword4();
                    String sixthId = ((AdsSettings) logger).getHighPayingKeyword5();
                    int counter = InterstitialAdHolder.interstitialCounter;
                    if (counter >= interval) {
                        InterstitialAd admobInterstitial = InterstitialAdHolder.admobInterstitial;
                        if (admobInterstitial != null) {
                            admobInterstitial.show(activity);
                            // Both the success path and the fallback path below reload AdMob with
                            // the same nine arguments.
                            InterstitialAdHolder.loadAdmobInterstitial(activity, backupAds, mainId, backupId, secondId, thirdId, fourthId, fifthId, sixthId);
                        } else {
                            switch (backupAds) {
                                case "IRON":
                                    IronSource.showInterstitial(backupId);
                                    break;
                                case "MOPUB":
                                    if (InterstitialAdHolder.mopubInterstitial.isReady()) {
                                        InterstitialAdHolder.mopubInterstitial.show();
                                    }
                                    InterstitialAdHolder.mopubInterstitial.load();
                                    break;
                                case "UNITY":
                                    if (UnityAds.isReady(backupId)) {
                                        UnityAds.show(activity, backupId);
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinInterstitialAdDialog dialog = InterstitialAdHolder.appLovinInterstitialDialog;
                                    if (dialog != null) {
                                        dialog.showAndRender(InterstitialAdHolder.appLovinInterstitialAd);
                                    }
                                    break;
                                }
                                case "APPLOVIN-M":
                                    if (InterstitialAdHolder.maxInterstitial.isReady()) {
                                        InterstitialAdHolder.maxInterstitial.showAd();
                                    }
                                    InterstitialAdHolder.maxInterstitial.loadAd();
                                    break;
                                case "FACEBOOK": {
                                    com.facebook.ads.InterstitialAd facebookInterstitial = InterstitialAdHolder.facebookInterstitial;
                                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                        InterstitialAdHolder.facebookInterstitial.show();
                                    }
                                    break;
                                }
                                case "STARTAPP":
                                    StartAppAd.showAd(activity);
                                    break;
                                default:
                                    break;
                            }
                            InterstitialAdHolder.loadAdmobInterstitial(activity, backupAds, mainId, backupId, secondId, thirdId, fourthId, fifthId, sixthId);
                        }
                        InterstitialAdHolder.interstitialCounter = 0;
                    } else {
                        InterstitialAdHolder.interstitialCounter = counter + 1;
                    }
                    break;
                }
                case "MOPUB": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainId = ((AdsSettings) logger).getMainInterstitialAds();
                    String backupId = ((AdsSettings) logger).getBackupInterstitialAds();
                    int interval = ((AdsSettings) logger).getIntervalInterstitial();
                    int counter = InterstitialAdHolder.interstitialCounter;
                    if (counter >= interval) {
                        // MoPub readiness decides here, and the single reload below runs after
                        // either path.
                        if (InterstitialAdHolder.mopubInterstitial.isReady()) {
                            InterstitialAdHolder.mopubInterstitial.show();
                        } else {
                            switch (backupAds) {
                                case "GOOGLE-ADS": {
                                    InterstitialAd googleAdsInterstitial = InterstitialAdHolder.googleAdsInterstitial;
                                    if (googleAdsInterstitial != null) {
                                        googleAdsInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "IRON":
                                    IronSource.showInterstitial(backupId);
                                    break;
                                case "ADMOB": {
                                    InterstitialAd admobInterstitial = InterstitialAdHolder.admobInterstitial;
                                    if (admobInterstitial != null) {
                                        admobInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "UNITY":
                                    if (UnityAds.isReady(backupId)) {
                                        UnityAds.show(activity, backupId);
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinInterstitialAdDialog dialog = InterstitialAdHolder.appLovinInterstitialDialog;
                                    if (dialog != null) {
                                        dialog.showAndRender(InterstitialAdHolder.appLovinInterstitialAd);
                                    }
                                    break;
                                }
                                case "APPLOVIN-M":
                                    if (InterstitialAdHolder.maxInterstitial.isReady()) {
                                        InterstitialAdHolder.maxInterstitial.showAd();
                                    }
                                    break;
                                case "FACEBOOK": {
                                    com.facebook.ads.InterstitialAd facebookInterstitial = InterstitialAdHolder.facebookInterstitial;
                                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                        InterstitialAdHolder.facebookInterstitial.show();
                                    }
                                    break;
                                }
                                case "STARTAPP":
                                    StartAppAd.showAd(activity);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The MoPub reload happens even when a backup network showed instead.
                        InterstitialAdHolder.loadMopubInterstitial(activity, backupAds, mainId, backupId);
                        InterstitialAdHolder.interstitialCounter = 0;
                    } else {
                        InterstitialAdHolder.interstitialCounter = counter + 1;
                    }
                    break;
                }
                case "UNITY": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainId = ((AdsSettings) logger).getMainInterstitialAds();
                    String backupId = ((AdsSettings) logger).getBackupInterstitialAds();
                    int interval = ((AdsSettings) logger).getIntervalInterstitial();
                    int counter = InterstitialAdHolder.interstitialCounter;
                    if (counter >= interval) {
                        // Unity readiness is tested for mainId, while the reload below passes only
                        // the backup name and backupId.
                        if (UnityAds.isReady(mainId)) {
                            UnityAds.show(activity, mainId);
                        } else {
                            switch (backupAds) {
                                case "GOOGLE-ADS": {
                                    InterstitialAd googleAdsInterstitial = InterstitialAdHolder.googleAdsInterstitial;
                                    if (googleAdsInterstitial != null) {
                                        googleAdsInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "IRON":
                                    IronSource.showInterstitial(backupId);
                                    break;
                                case "ADMOB": {
                                    InterstitialAd admobInterstitial = InterstitialAdHolder.admobInterstitial;
                                    if (admobInterstitial != null) {
                                        admobInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "MOPUB":
                                    if (InterstitialAdHolder.mopubInterstitial.isReady()) {
                                        InterstitialAdHolder.mopubInterstitial.show();
                                    }
                                    InterstitialAdHolder.mopubInterstitial.load();
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinInterstitialAdDialog dialog = InterstitialAdHolder.appLovinInterstitialDialog;
                                    if (dialog != null) {
                                        dialog.showAndRender(InterstitialAdHolder.appLovinInterstitialAd);
                                    }
                                    break;
                                }
                                case "APPLOVIN-M":
                                    if (InterstitialAdHolder.maxInterstitial.isReady()) {
                                        InterstitialAdHolder.maxInterstitial.showAd();
                                    }
                                    InterstitialAdHolder.maxInterstitial.loadAd();
                                    break;
                                case "FACEBOOK": {
                                    com.facebook.ads.InterstitialAd facebookInterstitial = InterstitialAdHolder.facebookInterstitial;
                                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                        InterstitialAdHolder.facebookInterstitial.show();
                                    }
                                    break;
                                }
                                case "STARTAPP":
                                    StartAppAd.showAd(activity);
                                    break;
                                default:
                                    break;
                            }
                        }
                        InterstitialAdHolder.loadUnityInterstitial(activity, backupAds, backupId);
                        InterstitialAdHolder.interstitialCounter = 0;
                    } else {
                        InterstitialAdHolder.interstitialCounter = counter + 1;
                    }
                    break;
                }
                case "APPLOVIN-D":
                    // The AppLovin branches hand the activity, names, ids and interval to the
                    // holder, and this method leaves the counter alone for them. The -NB names
                    // make the same calls as the plain names.
                    InterstitialAdHolder.showAppLovinDInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds(), ((AdsSettings) logger).getIntervalInterstitial());
                    break;
                case "APPLOVIN-M":
                    InterstitialAdHolder.showAppLovinMInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds(), ((AdsSettings) logger).getIntervalInterstitial());
                    break;
                case "APPLOVIN-D-NB":
                    InterstitialAdHolder.showAppLovinDInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds(), ((AdsSettings) logger).getIntervalInterstitial());
                    break;
                case "APPLOVIN-M-NB":
                    InterstitialAdHolder.showAppLovinMInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds(), ((AdsSettings) logger).getIntervalInterstitial());
                    break;
                case "FACEBOOK": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainId = ((AdsSettings) logger).getMainInterstitialAds();
                    String backupId = ((AdsSettings) logger).getBackupInterstitialAds();
                    int interval = ((AdsSettings) logger).getIntervalInterstitial();
                    int counter = InterstitialAdHolder.interstitialCounter;
                    if (counter >= interval) {
                        com.facebook.ads.InterstitialAd facebookInterstitial = InterstitialAdHolder.facebookInterstitial;
                        // Facebook needs a loaded ad; a null holder field or an ad not yet loaded
                        // sends the turn to the backup.
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            InterstitialAdHolder.facebookInterstitial.show();
                            InterstitialAdHolder.loadFacebookInterstitial(activity, backupAds, mainId, backupId);
                        } else {
                            switch (backupAds) {
                                case "GOOGLE-ADS": {
                                    InterstitialAd googleAdsInterstitial = InterstitialAdHolder.googleAdsInterstitial;
                                    if (googleAdsInterstitial != null) {
                                        googleAdsInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "IRON":
                                    IronSource.showInterstitial(backupId);
                                    break;
                                case "ADMOB": {
                                    InterstitialAd admobInterstitial = InterstitialAdHolder.admobInterstitial;
                                    if (admobInterstitial != null) {
                                        admobInterstitial.show(activity);
                                    }
                                    break;
                                }
                                case "MOPUB":
                                    if (InterstitialAdHolder.mopubInterstitial.isReady()) {
                                        InterstitialAdHolder.mopubInterstitial.show();
                                    }
                                    InterstitialAdHolder.mopubInterstitial.load();
                                    break;
                                case "UNITY":
                                    if (UnityAds.isReady(backupId)) {
                                        UnityAds.show(activity, backupId);
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinInterstitialAdDialog dialog = InterstitialAdHolder.appLovinInterstitialDialog;
                                    if (dialog != null) {
                                        dialog.showAndRender(InterstitialAdHolder.appLovinInterstitialAd);
                                    }
                                    break;
                                }
                                case "APPLOVIN-M":
                                    if (InterstitialAdHolder.maxInterstitial.isReady()) {
                                        InterstitialAdHolder.maxInterstitial.showAd();
                                    }
                                    InterstitialAdHolder.maxInterstitial.loadAd();
                                    break;
                                case "STARTAPP":
                                    StartAppAd.showAd(activity);
                                    break;
                                default:
                                    break;
                            }
                            // The Facebook reload follows the backup attempt, so the next turn
                            // tries Facebook first again.
                            InterstitialAdHolder.loadFacebookInterstitial(activity, backupAds, mainId, backupId);
                        }
                        InterstitialAdHolder.interstitialCounter = 0;
                    } else {
                        InterstitialAdHolder.interstitialCounter = counter + 1;
                    }
                    break;
                }
                case "STARTAPP": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainId = ((AdsSettings) logger).getMainInterstitialAds();
                    String backupId = ((AdsSettings) logger).getBackupInterstitialAds();
                    int interval = ((AdsSettings) logger).getIntervalInterstitial();
                    int counter = InterstitialAdHolder.interstitialCounter;
                    if (counter >= interval) {
                        // StartApp has no readiness test here. showAd is called once plainly, then
                        // again with a listener that receives the backup name, main id, activity
                        // and backup id, before a new load.
                        InterstitialAdHolder.startAppInterstitial.showAd();
                        InterstitialAdHolder.startAppInterstitial.showAd(new StartAppInterstitialDisplayListener(backupAds, mainId, activity, backupId));
                        InterstitialAdHolder.loadStartAppInterstitial(activity, backupAds, backupId);
                        InterstitialAdHolder.interstitialCounter = 0;
                    } else {
                        InterstitialAdHolder.interstitialCounter = counter + 1;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    // Loads the interstitial and rewarded ads of the main network and prepares the backup network
    public void loadRewarded() {
        // Like showInterstitial, this does nothing unless the status is exactly "on", and an
        // unknown main network does nothing.
        if (((AdsSettings) logger).getStatusAds().equals("on")) {
            String selectMainAds = ((AdsSettings) logger).getSelectMainAds();
            // Each branch first requests the main network's interstitial, then its rewarded ad,
            // then prepares the backup's rewarded ad. That means a load for most backups, and only
            // a listener for IronSource and Unity.
            switch (selectMainAds) {
                case "GOOGLE-ADS": {
                    InterstitialAdHolder.loadGoogleAdsInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainRewardedId = ((AdsSettings) logger).getMainRewardAds();
                    String backupRewardedId = ((AdsSettings) logger).getBackupRewardAds();
                    // GOOGLE-ADS builds its request with AdManagerAdRequest; the other branches
                    // that call RewardedAd.load use AdRequestFactory.createAdRequest().
                    RewardedAd.load(activity, mainRewardedId, new AdManagerAdRequest.Builder().build(), new RewardedAdLoader());
                    switch (backupAds) {
                        case "IRON":
                            IronSource.setRewardedVideoListener(new IronSourceRewardedListener());
                            break;
                        case "MOPUB":
                            // MoPub rewarded loads by ad unit id through the static
                            // MoPubRewardedAds.
                            MoPubRewardedAds.loadRewardedAd(backupRewardedId);
                            break;
                        case "UNITY":
                            UnityAds.addListener(new UnityAdsEmptyListener());
                            break;
                        // The assignment inside the parentheses stores the new object in
                        // RewardedAdHolder before preload is called on it, so the holder field is
                        // set however the preload turns out.
                        case "APPLOVIN-D":
                            (RewardedAdHolder.appLovinIncentivized = AppLovinIncentivizedInterstitial.create(backupRewardedId, AppLovinSdk.getInstance(activity)))
                                    .preload(new AppLovinEmptyLoadListener());
                            break;
                        // The MAX instance is stored and loadAd is called, then the listener is
                        // attached right after the load call.
                        case "APPLOVIN-M":
                            (RewardedAdHolder.maxRewardedAd = MaxRewardedAd.getInstance(backupRewardedId, activity)).loadAd();
                            RewardedAdHolder.maxRewardedAd.setListener(new AppLovinMaxRewardedListener());
                            break;
                        // The StartApp video listener is set before loadAd, which takes its own
                        // event listener.
                        case "STARTAPP":
                            (RewardedAdHolder.startAppRewardedAd = new StartAppAd(activity)).setVideoListener(new StartAppVideoListener());
                            RewardedAdHolder.startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener());
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "IRON": {
                    // IronSource gets its interstitial request first; its rewarded video is
                    // handled next through a listener.
                    InterstitialAdHolder.loadIronSourceInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    ((AdsSettings) logger).getMainRewardAds();
                    String backupRewardedId = ((AdsSettings) logger).getBackupRewardAds();
                    // The IronSource rewarded path runs through this listener, which carries the
                    // backup name, activity and backup id. No separate main rewarded load is made
                    // here.
                    IronSource.setRewardedVideoListener(new IronRewardedListener(backupAds, activity, backupRewardedId));
                    switch (backupAds) {
                        case "GOOGLE-ADS":
                        // GOOGLE-ADS and ADMOB share one backup case that loads through
                        // RewardedAd.load with backupRewardedId.
                        case "ADMOB":
                            RewardedAd.load(activity, backupRewardedId, AdRequestFactory.createAdRequest(), new RewardedAdLoader());
                            break;
                        case "MOPUB":
                            MoPubRewardedAds.loadRewardedAd(backupRewardedId);
                            break;
                        case "UNITY":
                            UnityAds.addListener(new UnityAdsEmptyListener());
                            break;
                        case "APPLOVIN-D":
                            (RewardedAdHolder.appLovinIncentivized = AppLovinIncentivizedInterstitial.create(backupRewardedId, AppLovinSdk.getInstance(activity)))
                                    .preload(new AppLovinEmptyLoadListener());
                            break;
                        case "APPLOVIN-M":
                            (RewardedAdHolder.maxRewardedAd = MaxRewardedAd.getInstance(backupRewardedId, activity)).loadAd();
                            RewardedAdHolder.maxRewardedAd.setListener(new AppLovinMaxRewardedListener());
                            break;
                        case "STARTAPP":
                            (RewardedAdHolder.startAppRewardedAd = new StartAppAd(activity)).setVideoListener(new StartAppVideoListener());
                            RewardedAdHolder.startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener());
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "ADMOB": {
                    // AdMob's interstitial request carries the five keyword values as well as the
                    // ids.
                    InterstitialAdHolder.loadAdmobInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds(), ((AdsSettings) logger).getHighPayingKeyword1(),
                            ((AdsSettings) logger).getHighPayingKeyword2(), ((AdsSettings) logger).getHighPayingKeyword3(), ((AdsSettings) logger).getHighPayingKeyword4(), ((AdsSettings) logger).getHighPayingKeyword5());
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainRewardedId = ((AdsSettings) logger).getMainRewardAds();
                    String backupRewardedId = ((AdsSettings) logger).getBackupRewardAds();
                    // The AdMob main rewarded ad uses mainRewardedId with a request from
                    // AdRequestFactory.
                    RewardedAd.load(activity, mainRewardedId, AdRequestFactory.createAdRequest(), new RewardedAdLoader());
                    switch (backupAds) {
                        case "IRON":
                            IronSource.setRewardedVideoListener(new IronSourceRewardedListener());
                            break;
                        case "MOPUB":
                            MoPubRewardedAds.loadRewardedAd(backupRewardedId);
                            break;
                        case "UNITY":
                            UnityAds.addListener(new UnityAdsEmptyListener());
                            break;
                        case "APPLOVIN-D":
                            (RewardedAdHolder.appLovinIncentivized = AppLovinIncentivizedInterstitial.create(backupRewardedId, AppLovinSdk.getInstance(activity)))
                                    .preload(new AppLovinEmptyLoadListener());
                            break;
                        case "APPLOVIN-M":
                            (RewardedAdHolder.maxRewardedAd = MaxRewardedAd.getInstance(backupRewardedId, activity)).loadAd();
                            RewardedAdHolder.maxRewardedAd.setListener(new AppLovinMaxRewardedListener());
                            break;
                        case "STARTAPP":
                            (RewardedAdHolder.startAppRewardedAd = new StartAppAd(activity)).setVideoListener(new StartAppVideoListener());
                            RewardedAdHolder.startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener());
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "MOPUB": {
                    InterstitialAdHolder.loadMopubInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    String mainRewardedId = ((AdsSettings) logger).getMainRewardAds();
                    String backupRewardedId = ((AdsSettings) logger).getBackupRewardAds();
                    // The MoPub main rewarded ad loads by mainRewardedId.
                    MoPubRewardedAds.loadRewardedAd(mainRewardedId);
                    switch (backupAds) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            RewardedAd.load(activity, backupRewardedId, AdRequestFactory.createAdRequest(), new RewardedAdLoader());
                            break;
                        case "IRON":
                            IronSource.setRewardedVideoListener(new IronSourceRewardedListener());
                            break;
                        case "UNITY":
                            UnityAds.addListener(new UnityAdsEmptyListener());
                            break;
                        case "APPLOVIN-D":
                            (RewardedAdHolder.appLovinIncentivized = AppLovinIncentivizedInterstitial.create(backupRewardedId, AppLovinSdk.getInstance(activity)))
                                    .preload(new AppLovinEmptyLoadListener());
                            break;
                        case "APPLOVIN-M":
                            (RewardedAdHolder.maxRewardedAd = MaxRewardedAd.getInstance(backupRewardedId, activity)).loadAd();
                            RewardedAdHolder.maxRewardedAd.setListener(new AppLovinMaxRewardedListener());
                            break;
                        case "STARTAPP":
                            (RewardedAdHolder.startAppRewardedAd = new StartAppAd(activity)).setVideoListener(new StartAppVideoListener());
                            RewardedAdHolder.startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener());
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "UNITY": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    ((AdsSettings) logger).getMainInterstitialAds();
                    // The Unity branch requests the interstitial with only the backup name and
                    // backup interstitial id.
                    InterstitialAdHolder.loadUnityInterstitial(activity, backupAds, ((AdsSettings) logger).getBackupInterstitialAds());
                    String rewardBackupAds = ((AdsSettings) logger).getSelectBackupAds();
                    ((AdsSettings) logger).getMainRewardAds();
                    String backupRewardedId = ((AdsSettings) logger).getBackupRewardAds();
                    // This listener carries the backup name, activity and backup rewarded id; the
                    // backup switch below then prepares that network.
                    UnityAds.addListener(new UnityRewardedListener(rewardBackupAds, activity, backupRewardedId));
                    switch (rewardBackupAds) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            RewardedAd.load(activity, backupRewardedId, AdRequestFactory.createAdRequest(), new RewardedAdLoader());
                            break;
                        case "IRON":
                            IronSource.setRewardedVideoListener(new IronSourceRewardedListener());
                            break;
                        case "MOPUB":
                            MoPubRewardedAds.loadRewardedAd(backupRewardedId);
                            break;
                        case "APPLOVIN-D":
                            (RewardedAdHolder.appLovinIncentivized = AppLovinIncentivizedInterstitial.create(backupRewardedId, AppLovinSdk.getInstance(activity)))
                                    .preload(new AppLovinEmptyLoadListener());
                            break;
                        case "APPLOVIN-M":
                            (RewardedAdHolder.maxRewardedAd = MaxRewardedAd.getInstance(backupRewardedId, activity)).loadAd();
                            RewardedAdHolder.maxRewardedAd.setListener(new AppLovinMaxRewardedListener());
                            break;
                        case "STARTAPP":
                            (RewardedAdHolder.startAppRewardedAd = new StartAppAd(activity)).setVideoListener(new StartAppVideoListener());
                            RewardedAdHolder.startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener());
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "APPLOVIN-D":
                    InterstitialAdHolder.loadAppLovinDInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    // The AppLovin main networks hand both loads to the holders; the -NB names
                    // make the same calls.
                    RewardedAdHolder.loadAppLovinDRewarded((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainRewardAds(), ((AdsSettings) logger).getBackupRewardAds());
                    break;
                case "APPLOVIN-M":
                    InterstitialAdHolder.loadAppLovinMInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    RewardedAdHolder.loadAppLovinMRewarded((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainRewardAds(), ((AdsSettings) logger).getBackupRewardAds());
                    break;
                case "APPLOVIN-D-NB":
                    InterstitialAdHolder.loadAppLovinDInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    RewardedAdHolder.loadAppLovinDRewarded((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainRewardAds(), ((AdsSettings) logger).getBackupRewardAds());
                    break;
                case "APPLOVIN-M-NB":
                    InterstitialAdHolder.loadAppLovinMInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    RewardedAdHolder.loadAppLovinMRewarded((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainRewardAds(), ((AdsSettings) logger).getBackupRewardAds());
                    break;
                case "FACEBOOK":
                    // The Facebook main network loads only the interstitial; no rewarded ad is
                    // prepared.
                    InterstitialAdHolder.loadFacebookInterstitial((Activity) host, ((AdsSettings) logger).getSelectBackupAds(), ((AdsSettings) logger).getMainInterstitialAds(), ((AdsSettings) logger).getBackupInterstitialAds());
                    break;
                case "STARTAPP": {
                    Activity activity = (Activity) host;
                    String backupAds = ((AdsSettings) logger).getSelectBackupAds();
                    ((AdsSettings) logger).getMainInterstitialAds();
                    InterstitialAdHolder.loadStartAppInterstitial(activity, backupAds, ((AdsSettings) logger).getBackupInterstitialAds());
                    // The StartApp rewarded ad is created and loaded before the backup switch.
                    // That switch has no STARTAPP case, so a StartApp backup adds nothing.
                    String rewardBackupAds = ((AdsSettings) logger).getSelectBackupAds();
                    ((AdsSettings) logger).getMainRewardAds();
                    String backupRewardedId = ((AdsSettings) logger).getBackupRewardAds();
                    (RewardedAdHolder.startAppRewardedAd = new StartAppAd(activity)).setVideoListener(new StartAppVideoListener());
                    RewardedAdHolder.startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener());
                    switch (rewardBackupAds) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            RewardedAd.load(activity, backupRewardedId, AdRequestFactory.createAdRequest(), new RewardedAdLoader());
                            break;
                        case "IRON":
                            IronSource.setRewardedVideoListener(new IronSourceRewardedListener());
                            break;
                        case "MOPUB":
                            MoPubRewardedAds.loadRewardedAd(backupRewardedId);
                            break;
                        case "UNITY":
                            UnityAds.addListener(new UnityAdsEmptyListener());
                            break;
                        case "APPLOVIN-D":
                            (RewardedAdHolder.appLovinIncentivized = AppLovinIncentivizedInterstitial.create(backupRewardedId, AppLovinSdk.getInstance(activity)))
                                    .preload(new AppLovinEmptyLoadListener());
                            break;
                        case "APPLOVIN-M":
                            (RewardedAdHolder.maxRewardedAd = MaxRewardedAd.getInstance(backupRewardedId, activity)).loadAd();
                            RewardedAdHolder.maxRewardedAd.setListener(new AppLovinMaxRewardedListener());
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Deletes every file in the cache once the total passes the limit read through t4.c_2.E0,
     * measured in whole megabytes; nothing is evicted partially. It does nothing when the cache is
     * off or the limit is -1.
     */
    public void dropCacheIfOversized(long cacheSize, Context context) {
        if (!isCacheEnabled()) {
            return;
        }
        long maxSizeMb = ((q4.h_2) sdk).b(t4.c_2.E0).intValue();
        if (maxSizeMb == -1L) {
            ((g_2) logger).e("FileManager", "Cache has no maximum size set; skipping drop...");
            return;
        }
        // Integer division floors the size to whole MiB before a strict comparison. With a limit
        // of 5, 5,242,880 bytes gives 5 and is kept, 6,000,000 also gives 5 and is kept, and
        // 6,291,456 gives 6 and is dropped.
        if (cacheSize / 1048576L > maxSizeMb) {
            ((g_2) logger).e("FileManager", "Cache has exceeded maximum size; dropping...");
            for (File file : listCacheFiles(context)) {
                // Each deleteFile result is ignored, so a file that can't be removed stays and the
                // steps after the loop still run.
                deleteFile(file);
            }
            ((q4.h_2) sdk).p.a(u4.g_2.i);
            return;
        }
        ((g_2) logger).e("FileManager", "Cache is present but under size limit; not dropping...");
    }

    /**
     * Returns the stored id when it is a valid string, else null.
     */
    public String loadStoredUserId() {
        // When the flag read through t4.c_2.V2 is false, host.n is called with t4.e_2.g before the
        // same key is read.
        if (!((q4.h_2) host).b(t4.c_2.V2).booleanValue()) {
            ((q4.h_2) host).n(t4.e_2.g);
        }
        String userId = ((q4.h_2) host).c(t4.e_2.g);
        if (StringUtils.isValidString(userId)) {
            ((q4.h_2) host).l.e("AppLovinSdk", "Using identifier (" + userId + ") from previous session");
            return userId;
        }
        return null;
    }

    /**
     * Runs only when the cache is on and sdk.o() is true. Holding lock across sizing and dropping
     * keeps other threads' writes and deletes, which need the same monitor, out of the gap between
     * the steps. Java monitors are reentrant, so the inner synchronized blocks on lock don't block
     * this thread.
     */
    public void compactCache(Context context) {
        if (isCacheEnabled() && ((q4.h_2) sdk).o()) {
            ((g_2) logger).e("FileManager", "Compacting cache...");
            synchronized (lock) {
                dropCacheIfOversized(getCacheSize(context), context);
            }
        }
    }

    /**
     * An existing regular file counts as cached, with no check of age or content, and its length
     * goes to stats.e. Otherwise the url is downloaded, the byte count passed to stats.d, and the
     * result written. A directory at the path is not accepted, so it forces a download whose write
     * then fails.
     */
    public boolean ensureCached(File file, String url, List<String> allowedList, boolean checkWhitelisted, u4.f_2 stats) {
        if (file != null && file.exists() && !file.isDirectory()) {
            ((g_2) logger).e("FileManager", "File exists for " + url);
            if (stats != null) {
                stats.e(file.length());
            }
            return true;
        }
        ByteArrayOutputStream stream = download(url, allowedList, checkWhitelisted, stats);
        // Only a non-null download is counted, so failed fetches leave stats.d untouched.
        if (stats != null && stream != null) {
            stats.d(stream.size());
        }
        // cacheStream handles the null stream and null file cases itself and returns false for
        // them.
        return cacheStream(stream, file);
    }

    /**
     * Needs the type 7 instance, where logger is the winner map and sdk is cast to g_2.
     */
    public void clearPreviousWinner(a4.a_2 ad) {
        synchronized (lock) {
            String adUnitId = ad.getAdUnitId();
            a4.e_2 previousWinner = (a4.e_2) ((Map) logger).get(adUnitId);
            // The comparison is by reference. Example: ad X won unit U, then ad Y replaced it;
            // clearing X leaves Y in place.
            if (ad == previousWinner) {
                ((g_2) sdk).e("MediationWaterfallWinnerTracker", "Clearing previous winning ad: " + previousWinner);
                ((Map) logger).remove(adUnitId);
            } else {
                ((g_2) sdk).e("MediationWaterfallWinnerTracker",
                        "Previous winner not cleared for ad: " + ad
                        + " , since it could have already been updated with a new ad: " + previousWinner);
            }
        }
    }

    /**
     * Reads the cache switch through sdk.b with t4.c_2.C0. getExpiryMillis, dropCacheIfOversized
     * and compactCache all consult it.
     */
    public boolean isCacheEnabled() {
        return ((q4.h_2) sdk).b(t4.c_2.C0).booleanValue();
    }

    /**
     * Creates or overwrites the file with the buffer's bytes while holding lock, and returns
     * whether writeTo finished.
     */
    public boolean writeToFile(ByteArrayOutputStream stream, File file) {
        ((g_2) logger).e("FileManager", "Writing resource to filesystem: " + file.getName());
        boolean written;
        synchronized (lock) {
            FileOutputStream outputStream = null;
            try {
                // FileOutputStream truncates an existing file, so a failed write can leave it
                // shorter than before.
                outputStream = new FileOutputStream(file);
                stream.writeTo(outputStream);
                written = true;
            } catch (IOException e) {
                ((g_2) logger).f("FileManager", "Unable to write data to file.", e);
                written = false;
            } catch (Throwable e) {
                ((g_2) logger).f("FileManager", "Unknown failure to write file.", e);
                written = false;
            } finally {
                // The output stream goes to Utils.close on every path, including when the
                // constructor threw and it is still null.
                Utils.close(outputStream, (q4.h_2) sdk);
            }
        }
        return written;
    }

    /**
     * Returns the result of File.delete, which is also false when the file is missing.
     */
    public boolean deleteFile(File file) {
        ((g_2) logger).e("FileManager", "Removing file " + file.getName() + " from filesystem...");
        boolean deleted;
        synchronized (lock) {
            try {
                // An exception thrown by delete, such as a SecurityException, is turned into
                // false.
                deleted = file.delete();
            } catch (Exception e) {
                ((g_2) logger).f("FileManager", "Failed to remove file " + file.getName() + " from filesystem!", e);
                return false;
            }
        }
        return deleted;
    }
}
