/*
 * Immutable value holding one install-state snapshot: a status code, bytes downloaded, total bytes
 * to download, an error code and a package name. Each of the five single-letter overrides of
 * InstallState returns one of these fields, and equals, hashCode and toString are all built from
 * the same five values. equals accepts any InstallState and reads the other side through those
 * accessors, so an instance of another InstallState subclass with the same values also compares
 * equal.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // packageName is the only field checked for null; rejecting null here lets equals,
        // hashCode and toString dereference it without further checks.
        if (packageName != null) {
            this.packageName = packageName;
        } else {
            throw new NullPointerException("Null packageName");
        }
    }

    @Override
    public final int c() {
        return this.installStatus;
    }

    @Override
    public final long a() {
        return this.bytesDownloaded;
    }

    @Override
    public final long e() {
        return this.totalBytesToDownload;
    }

    @Override
    public final int b() {
        return this.installErrorCode;
    }

    @Override
    public final String d() {
        return this.packageName;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallState) {
            InstallState installState = (InstallState) o;
            return this.installStatus == installState.c() && this.bytesDownloaded == installState.a() && this.totalBytesToDownload == installState.e() && this.installErrorCode == installState.b() && this.packageName.equals(installState.d());
        }
        return false;
    }

    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each step XORs in one field and multiplies by 1000003. A long is folded to an int by
        // XORing its upper and lower 32 bits, so a bytesDownloaded of 0x100000002 contributes 1 ^
        // 2 = 3.
        return ((((((((status ^ 1000003) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String pkg = this.packageName;
        // The capacity is only a sizing hint; StringBuilder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(pkg.length() + 164);
        sb.append("InstallState{installStatus=");
        sb.append(status);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", installErrorCode=");
        sb.append(errorCode);
        sb.append(", packageName=");
        sb.append(pkg);
        sb.append("}");
        return sb.toString();
    }

}
